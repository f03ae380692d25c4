/*
 * Runs the leader's 321 pages under Dj's screen qualifiers against a server rule loaded from
 * single data, after opening the 321 main page for a leader account before each test. Pages are
 * opened directly by their intents. Results of child pages such as the place picker and the search
 * are fed back through Robolectric's receiveResult, and what a page starts is read from the next
 * started intent. Submissions are checked through the records the page wrote into the rule's
 * store, looked up by a field and value. Validation is checked through the order of the toasts a
 * page shows.
 */
package cn.galravan.xinyu.ui.view.three21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.three21.LocationPoi;
import cn.galravan.xinyu.model.entity.element.three21.Notice;
import cn.galravan.xinyu.model.entity.element.three21.SearchValue;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.three21.act.ActivityWebPage;
import cn.galravan.xinyu.ui.view.three21.common.LocationPage;
import cn.galravan.xinyu.ui.view.three21.common.SearchPage;
import cn.galravan.xinyu.ui.view.three21.common.YTermDialog;
import cn.galravan.xinyu.ui.view.three21.create.LeaderCreateLocationPage;
import cn.galravan.xinyu.ui.view.three21.create.NewLeaderCreate321Page;
import cn.galravan.xinyu.ui.view.three21.notice.NoticeDetailPage;
import cn.galravan.xinyu.ui.view.three21.notice.NoticeListPage;
import cn.galravan.xinyu.ui.view.three21.personinfo.StuManagementPage;
import cn.galravan.xinyu.ui.view.topic.dj.Dj;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;
import cn.galravan.xinyu.ui.view.topic.three21.Three21Screens;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuSearchPage;
import cn.galravan.xinyu.ui.view.topic.three21.record.ActivityDetailPage;

/**
 * The other version's 321 pages of a leader: the notices, the search of dormitories and classes,
 * the place picker, the term picker, the activity web page, the activity record, the signing in
 * and out at an activity's place and the leader's students.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Dj.SCREEN)
public class Three21Test {

    /**
     * Type id expected on records whose activity type was picked as 其他.
     */
    private static final String OTHER = "06d34953-742f-11e8-9bc4-00ffdda7e881";
    /**
     * Type id expected on records whose activity type was picked as 进班级.
     */
    private static final String CLAZZ = "06d34953-742f-11e8-9bc4-00ffdda7e875";

    @Rule
    public ServerRule server = new ServerRule("single.json");

    @Before
    public void logIn() {
        // Set before the main page opens, so every page the tests open afterwards shares Dj's
        // animation setting.
        Dj.noAnimations();
        // the 321 login of a leader, which keeps his account and school for the 321 requests
        Three21Screens.openMain("20189001");
    }

    /**
     * Builds a place whose id and name are both the given name, at fixed coordinates, so tests can
     * find the place on the page and in stored records by that name alone.
     */
    private static LocationPoi place(String name) {
        LocationPoi poi = new LocationPoi();
        poi.setmId(name);
        poi.setmName(name);
        poi.setLatitude(30.5);
        poi.setLongitude(114.3);
        return poi;
    }

    /** Taps the row that opens the place picker and picks the place there. */
    private static void pickPlace(Activity page, String row, String name) {
        // Tapping the row must start the place picker; instead of running the picker, the chosen
        // place is delivered straight back as an OK result under the data extra, and the looper is
        // idled so the page shows it.
        Dj.tap(page, row);
        Intent picker = Screens.nextStarted();
        assertEquals(LocationPage.class.getName(), picker.getComponent().getClassName());
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data", place(name)));
        Screens.idle();
    }

    @Test
    public void theNoticesOfTheSchoolOpenANotice() {
        NoticeListPage page = Screens.open(NoticeListPage.class, NoticeListPage.newIntent(App.getInstance()));
        // The list must show the first notice before the second row's title, school and date are
        // checked.
        Dj.assertShows(page, "三进两联一交友活动通知");
        assertTrue(Dj.texts(page).containsAll(java.util.Arrays.asList("期末安全提醒", "示例学院", "2018-12-01")));
        Dj.tap(page, "期末安全提醒");
        // Tapping a notice starts the detail page with that notice as a parcelable under the
        // object extra, and its id ties it to the tapped row.
        Intent next = Screens.nextStarted();
        assertEquals(NoticeDetailPage.class.getName(), next.getComponent().getClassName());
        Notice notice = next.getParcelableExtra(BaseActivity.INTENT_EXTRA_OBJECT);
        assertEquals("n1", notice.getId());
    }

    @Test
    public void aNoticeShowsItsTitleSchoolTimeAndText() {
        // Built from JSON so the page gets the same fields the server returns; the school and time
        // are shown joined on one line, separated by three spaces.
        Notice notice = new com.google.gson.Gson().fromJson("{\"id\":\"n1\",\"name\":\"期末安全提醒\","
                + "\"universityName\":\"示例学院\",\"createTime\":\"2018-12-01\",\"description\":\"寒假离校前请检查宿舍水电。\"}", Notice.class);
        NoticeDetailPage page = Screens.open(NoticeDetailPage.class, NoticeDetailPage.newIntentWithNotice(App.getInstance(), notice));
        assertTrue(Dj.texts(page).containsAll(java.util.Arrays.asList("详情", "期末安全提醒", "示例学院   2018-12-01", "寒假离校前请检查宿舍水电。")));
    }

    @Test
    public void theDormitoriesFoundByNameArePickedOne() {
        // Type 1 makes the page search dormitories, as the query hint confirms.
        SearchPage page = Screens.open(SearchPage.class, SearchPage.newIntent(App.getInstance(), 1));
        SearchView search = page.findViewById(R.id.search_view);
        assertEquals("请输入搜索的宿舍", search.getQueryHint().toString());
        // Passing true submits the query, and only names matching it are listed, so the other
        // building's dormitory is absent.
        search.setQuery("1号楼", true);
        Dj.assertShows(page, "1号楼102");
        assertTrue(Dj.texts(page).contains("1号楼101"));
        assertFalse(Dj.texts(page).contains("2号楼201"));
        // Confirming with nothing picked is refused with a toast; after a pick, the picked value
        // comes back as the page's result under the data extra.
        Dj.tap(page, "确定");
        assertEquals("请选择要添加的项", Dj.toast());
        Dj.tap(page, "1号楼102");
        Dj.tap(page, "确定");
        SearchValue picked = shadowOf(page).getResultIntent().getParcelableExtra("data");
        assertEquals("d2", picked.getId());

        // a name that no dormitory has
        SearchPage again = Screens.open(SearchPage.class, SearchPage.newIntent(App.getInstance(), 1));
        ((SearchView) again.findViewById(R.id.search_view)).setQuery("9号楼", true);
        // A query with no match shows the error view rather than an empty list.
        assertTrue(Screens.waitUntil(() -> again.findViewById(R.id.cl_err).isShown()));
    }

    @Test
    public void aDormitoryIsPickedFromASecondSearchWithFewerResults() {
        SearchPage page = Screens.open(SearchPage.class, SearchPage.newIntent(App.getInstance(), 1));
        SearchView search = page.findViewById(R.id.search_view);
        search.setQuery("1号楼", true);
        Dj.assertShows(page, "1号楼102");
        Dj.tap(page, "1号楼102");
        // After a pick from a first search and another from a second, the result holds the later
        // pick, as its name shows.
        search.setQuery("2号楼", true);
        Dj.assertShows(page, "2号楼201");
        Dj.tap(page, "2号楼201");
        Dj.tap(page, "确定");
        SearchValue picked = shadowOf(page).getResultIntent().getParcelableExtra("data");
        assertEquals("2号楼201", picked.getName());
    }

    @Test
    public void thePlacePickerShowsTheErrorWhenNoLocationComes() {
        // With no location delivered, the picker ends in its error state and toasts the locating
        // failure while keeping its title.
        LocationPage page = Screens.open(LocationPage.class, LocationPage.newIntent(App.getInstance()));
        MultiStateView state = page.findViewById(R.id.multiStateView);
        assertTrue("the stand-in's locating fails", Screens.waitUntil(() -> state.getViewState() == MultiStateView.VIEW_STATE_ERROR));
        assertTrue(Dj.toast().startsWith("服务端网络定位失败"));
        assertTrue(Dj.texts(page).contains("位置选择"));
    }

    @Test
    public void confirmingThePlacePickerBeforeAPlaceIsPickedKeepsItOpen() {
        LocationPage page = Screens.open(LocationPage.class, LocationPage.newIntent(App.getInstance()));
        // Confirming before any place is chosen leaves the page open.
        Dj.tap(page, "确定");
        assertFalse(page.isFinishing());
    }

    @Test
    public void theTermPickerGivesAYearOrAYearAndTerm() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Slot 0 receives the year and slot 1 the term; the year callback never writes slot 1, so
        // it stays null after a year-only pick.
        String[] picked = new String[2];
        YTermDialog.OnTermSelectListener listener = new YTermDialog.OnTermSelectListener() {
            @Override
            public void onYearSelected(String year) {
                picked[0] = year;
            }

            @Override
            public void onTermSelected(String year, String term) {
                picked[0] = year;
                picked[1] = term;
            }
        };
        // Passing -1 for both values gives a year-only picker with the month wheel hidden, and
        // submitting it unchanged yields the current calendar year.
        YTermDialog years = YTermDialog.newInstance("请选择年份", -1, -1);
        years.setListener(listener);
        years.show(host.getSupportFragmentManager(), "year");
        Screens.idle();
        assertFalse("a year alone", years.getDialog().findViewById(R.id.np_month).isShown());
        Dj.tapInDialog("提交");
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), picked[0]);
        assertNull(picked[1]);

        // Given a year and term 1, both wheels are shown; setting the second wheel to 2 yields the
        // term text 第二学期 with the year kept.
        YTermDialog terms = YTermDialog.newInstance("请选择学期", 2018, 1);
        terms.setListener(listener);
        terms.show(host.getSupportFragmentManager(), "term");
        Screens.idle();
        ((android.widget.NumberPicker) terms.getDialog().findViewById(R.id.np_month)).setValue(2);
        Dj.tapInDialog("提交");
        assertEquals("2018", picked[0]);
        assertEquals("第二学期", picked[1]);
    }

    @Test
    public void theActivityPagesLinksOpenTheRecordFormAndTheDetail() {
        ActivityWebPage page = Screens.open(ActivityWebPage.class,
                ActivityWebPage.createIntent(App.getInstance(), "http://server.example/share/a1"));
        WebView web = page.findViewById(R.id.wv_content);
        assertEquals("http://server.example/share/a1", shadowOf(web).getLastLoadedUrl());
        // The page's WebViewClient routes links: uploadActivity and activityDetail links are taken
        // over by the app, and any other link stays in the web view.
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // a leader who signs no place in uploads the record of the activity
        assertTrue(client.shouldOverrideUrlLoading(web, "http://server.example/uploadActivity?id=a9"));
        Intent record = Screens.nextStarted();
        assertEquals(NewLeaderCreate321Page.class.getName(), record.getComponent().getClassName());
        assertEquals("a9", record.getStringExtra(BaseActivity.INTENT_EXTRA_TYPE));
        assertTrue(client.shouldOverrideUrlLoading(web, "http://server.example/activityDetail?id=a1"));
        assertEquals(ActivityDetailPage.class.getName(), Dj.nextPage());
        assertFalse("another link loads in the page", client.shouldOverrideUrlLoading(web, "http://server.example/share/a2"));
    }

    @Test
    public void aRecordIsUploadedWithItsTypeThemeClassContentAndWords() {
        NewLeaderCreate321Page page = Screens.open(NewLeaderCreate321Page.class,
                NewLeaderCreate321Page.newIntent(App.getInstance(), "a9"));
        // Waiting for the words field ensures the form has loaded before input is typed.
        Dj.assertShows(page, "学生感言");
        ((EditText) page.findViewById(R.id.et_title)).setText("班级学风座谈");
        Dj.tap(page, "活动类型");
        Dj.tapInDialog("进班级");
        Dj.tap(page, "活动主题");
        Dj.tapInDialog("学风建设");
        // For 进班级 the target row opens a menu whose first item starts the class search, and the
        // class picked there is delivered back as that search's result.
        Dj.tap(page, "活动对象");
        // the target's menu: 搜索班级
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Screens.idle();
        Intent search = Screens.nextStarted();
        assertEquals(SearchPage.class.getName(), search.getComponent().getClassName());
        SearchValue clazz = new SearchValue();
        clazz.setId("k1");
        clazz.setName("软件工程 1 班");
        shadowOf(page).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("data", clazz));
        Screens.idle();
        // The chosen class is shown with the 班级： prefix and stored by its id.
        Dj.assertShows(page, "班级：软件工程 1 班");
        ((EditText) page.findViewById(R.id.cl_act_content).findViewById(R.id.et_target)).setText("与同学们交流学习方法");
        ((EditText) page.findViewById(R.id.cl_act_stu_speech).findViewById(R.id.et_target)).setText("很有收获");
        Dj.tap(page, "提交");
        // A valid upload finishes the page with RESULT_OK, and the stored record carries the
        // activity id from the intent, the 进班级 type id, the theme and target ids and the leader's
        // account as teacherId.
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        JsonObject record = Dj.stored(server, "ActRecord", "activityTitle", "班级学风座谈").get(0);
        assertEquals("a9", record.get("id").getAsString());
        assertEquals(CLAZZ, record.get("activityTypeId").getAsString());
        assertEquals("t1", record.get("activityThemeId").getAsString());
        assertEquals("k1", record.get("activityTarget").getAsString());
        assertEquals("很有收获", record.get("solveSpeech").getAsString());
        assertEquals("20189001", record.get("teacherId").getAsString());
    }

    @Test
    public void aRecordForTeachersTakesThePickedPeopleAsItsTarget() {
        // Adds a 走访老师 type and one target for it to the store, so this type's target row opens a
        // people dialog instead of the class search.
        JsonObject teachers = new JsonObject();
        teachers.addProperty("typeId", "06d34953-742f-11e8-9bc4-00ffdda7e880");
        teachers.addProperty("typeName", "走访老师");
        server.server().store().add("ActType", teachers, "typeId");
        JsonObject found = new JsonObject();
        found.addProperty("id", "06d34953-742f-11e8-9bc4-00ffdda7e880");
        found.addProperty("name", "信息学院");
        server.server().store().add("ActTargetData", found, "id");
        NewLeaderCreate321Page page = Screens.open(NewLeaderCreate321Page.class,
                NewLeaderCreate321Page.newIntent(App.getInstance(), "a9"));
        Dj.assertShows(page, "学生感言");
        Dj.tap(page, "活动类型");
        Dj.tapInDialog("走访老师");
        Dj.tap(page, "活动主题");
        Dj.tapInDialog("学风建设");
        Dj.tap(page, "活动对象");
        // Picks the first person in the dialog and confirms; the stored record then carries the
        // 走访老师 type id and a studentId.
        View people = AreaScreens.dialog(page, "dialog_student");
        PageChecks.row(people.findViewById(R.id.recyclerView), 0).performClick();
        PageChecks.tap(people.findViewById(R.id.tv_sure));
        Screens.idle();
        ((EditText) page.findViewById(R.id.cl_act_content).findViewById(R.id.et_target)).setText("走访信息学院的老师");
        ((EditText) page.findViewById(R.id.cl_act_stu_speech).findViewById(R.id.et_target)).setText("很有收获");
        Dj.tap(page, "提交");
        assertTrue(Screens.waitUntil(page::isFinishing));
        JsonObject record = Dj.stored(server, "ActRecord", "activityContent", "走访信息学院的老师").get(0);
        assertEquals("06d34953-742f-11e8-9bc4-00ffdda7e880", record.get("activityTypeId").getAsString());
        assertEquals("20180001", record.get("studentId").getAsString());
    }

    @Test
    public void aRecordAsksForItsTypeThemeTargetContentAndWordsInTurn() {
        NewLeaderCreate321Page page = Screens.open(NewLeaderCreate321Page.class,
                NewLeaderCreate321Page.newIntent(App.getInstance(), "a9"));
        Dj.assertShows(page, "学生感言");
        // Each submit reports only the first missing item, in the order type, theme, content,
        // words.
        Dj.tap(page, "提交");
        assertEquals("请选择活动类型", Dj.toast());
        Dj.tap(page, "活动类型");
        Dj.tapInDialog("其他");
        Dj.tap(page, "提交");
        assertEquals("请选择活动主题", Dj.toast());
        Dj.tap(page, "活动主题");
        Dj.tapInDialog("学风建设");
        Dj.tap(page, "提交");
        assertEquals("a target typed in may be empty", "请输入活动内容", Dj.toast());
        EditText content = page.findViewById(R.id.cl_act_content).findViewById(R.id.et_target);
        content.setText("短");
        Dj.tap(page, "提交");
        assertEquals("请输入学生感言", Dj.toast());
        ((EditText) page.findViewById(R.id.cl_act_stu_speech).findViewById(R.id.et_target)).setText("好");
        Dj.tap(page, "提交");
        // Length checks come after the presence checks, so a too-short content is only reported
        // once the words are filled in.
        assertEquals("under the settings' 5 characters", "请检查活动内容的字数", Dj.toast());
        // Nothing is stored for the leader while any check fails.
        assertTrue(Dj.stored(server, "ActRecord", "teacherId", "20189001").isEmpty());
    }

    @Test
    public void aLeaderSignsInAtThePlaceAndSignsOutWithTheRecord() {
        // Signing in needs a type, a theme and a place; on success a SignLocationDetail record
        // holds the place and type, and the page switches to the sign-out form.
        LeaderCreateLocationPage page = Screens.open(LeaderCreateLocationPage.class,
                LeaderCreateLocationPage.newIntentWithType(App.getInstance(), "a9"));
        Dj.assertShows(page, "活动上传");
        Dj.tap(page, "活动类型");
        Dj.tapInDialog("其他");
        Dj.tap(page, "活动主题");
        Dj.tapInDialog("学风建设");
        pickPlace(page, "所在位置", "图书馆");
        Dj.assertShows(page, "图书馆");
        Dj.tap(page, "签 到");

        // signed in: the form of signing out, with what was signed in
        Dj.assertShows(page, "活动签退");
        JsonObject signed = Dj.stored(server, "SignLocationDetail", "teaId", "20189001").get(0);
        assertEquals("图书馆", signed.get("signInLocation").getAsString());
        assertEquals(OTHER, signed.get("activityTypeId").getAsString());
        Dj.assertShows(page, "学生感言");
        // The sign-out form shows the sign-in place, the theme id and the type id as texts.
        assertTrue(Dj.texts(page).containsAll(java.util.Arrays.asList("签到地点", "图书馆", "t1", OTHER)));
        ((EditText) page.findViewById(R.id.cl_act_stu_speech).findViewById(R.id.et_target)).setText("很有收获");
        ((EditText) page.findViewById(R.id.cl_act_content).findViewById(R.id.et_target)).setText("在图书馆交流读书心得");
        // Signing out needs its own place; the record then links to the sign-in by signDetailsId
        // and keeps the sign-out place and the words.
        pickPlace(page, "签退位置", "图书馆门口");
        Dj.tap(page, "签 退");
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        JsonObject record = Dj.stored(server, "ActRecord", "activityContent", "在图书馆交流读书心得").get(0);
        assertEquals(signed.get("signDetailsId").getAsString(), record.get("signDetailsId").getAsString());
        assertEquals("图书馆门口", record.get("signOutLocation").getAsString());
        assertEquals("很有收获", record.get("solveSpeech").getAsString());
    }

    @Test
    public void signingInAndOutAskForTheirPlaceAndTheRecordsTexts() {
        LeaderCreateLocationPage page = Screens.open(LeaderCreateLocationPage.class,
                LeaderCreateLocationPage.newIntentWithType(App.getInstance(), "a9"));
        Dj.assertShows(page, "活动上传");
        // Sign-in checks run in the order type, theme, place, each toasted alone, and nothing is
        // stored until all of them pass.
        Dj.tap(page, "签 到");
        assertEquals("请选择活动类型", Dj.toast());
        Dj.tap(page, "活动类型");
        Dj.tapInDialog("其他");
        Dj.tap(page, "签 到");
        assertEquals("请选择活动主题", Dj.toast());
        Dj.tap(page, "活动主题");
        Dj.tapInDialog("学风建设");
        Dj.tap(page, "签 到");
        assertEquals("请选择签到位置", Dj.toast());
        assertTrue(Dj.stored(server, "SignLocationDetail", "teaId", "20189001").isEmpty());
        pickPlace(page, "所在位置", "图书馆");
        Dj.tap(page, "签 到");
        Dj.assertShows(page, "活动签退");

        Dj.assertShows(page, "学生感言");
        // Sign-out checks run in the order words length, content length, sign-out place.
        Dj.tap(page, "签 退");
        assertEquals("请检查学生感言的字数", Dj.toast());
        ((EditText) page.findViewById(R.id.cl_act_stu_speech).findViewById(R.id.et_target)).setText("很有收获");
        ((EditText) page.findViewById(R.id.cl_act_content).findViewById(R.id.et_target)).setText("短");
        Dj.tap(page, "签 退");
        assertEquals("请检查活动内容的字数", Dj.toast());
        ((EditText) page.findViewById(R.id.cl_act_content).findViewById(R.id.et_target)).setText("在图书馆交流读书心得");
        Dj.tap(page, "签 退");
        assertEquals("请选择签退位置", Dj.toast());

        // cancelled, the signing in is gone and the form of signing in comes back
        Dj.tap(page, "取消");
        Dj.assertShows(page, "活动上传");
        assertTrue(Dj.stored(server, "SignLocationDetail", "teaId", "20189001").isEmpty());
        List<JsonObject> records = Dj.stored(server, "ActRecord", "teacherId", "20189001");
        assertTrue(records.isEmpty());
    }

    @Test
    public void myStudentsAreListedAndTheOnesPickedAreTakenOff() {
        // Opened with an empty list and an empty string; the student shown comes from the server
        // data.
        StuManagementPage page = Screens.open(StuManagementPage.class,
                StuManagementPage.getStartIntent(App.getInstance(), new java.util.ArrayList<>(), ""));
        Dj.assertShows(page, "王小明");
        // Tapping add starts the student search page.
        Dj.tap(page, "添加");
        assertEquals(StuSearchPage.class.getName(), Dj.nextPage());

        // Delete mode is entered first, and deleting with nothing picked is refused with a toast.
        Dj.tap(page, "删除");
        Dj.tap(page.findViewById(R.id.tv_del), "删除");
        assertEquals("请选择要删除的项", Dj.toast());
        Dj.tap(page, "王小明");
        Dj.tap(page.findViewById(R.id.tv_del), "删除");
        // After the confirm dialog, the UserConnect rows of group g1 are removed while those of g3
        // remain; the wait covers the request.
        Dj.tapInDialog("确定");
        assertTrue(Screens.waitUntil(() -> Dj.stored(server, "UserConnect", "groupId", "g1").isEmpty()));
        assertFalse("the other students stay", Dj.stored(server, "UserConnect", "groupId", "g3").isEmpty());
    }
}
