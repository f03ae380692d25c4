/*
 * Robolectric tests drive the task-management screens against a fake server that serves the
 * dj.json fixture, and they log in as the fixture account before each test. Each test opens a page
 * from its own intent and taps rows by their visible text through the Dj helpers. It then checks
 * either the class of the next activity started or what the server store holds after a publish.
 * The form helpers must run in the form's order: the task type is picked first, because the row
 * labels tapped afterwards differ per type (缴纳开始时间 for dues, 学习开始时间 for course and news, 开始时间 for
 * activities).
 */
package cn.galravan.xinyu.ui.view.topic.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.dj.common.ExecutorListPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.CreatePage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.DFJNDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.DKXXDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.MyCreatePage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.MyFinishPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.MyWaitPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.TaskMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.YDYWDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.ZZSHDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.news.NewsDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.thinking.CreateThinkingPage;
import cn.galravan.xinyu.ui.view.topic.dj.xxzx.CourseMainPage;

/** Task management (任务管理): the menu, the three task lists, the four task details, the task form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Dj.SCREEN)
public class TaskTest {

    /**
     * The rule's server answers every page's requests. Tests read its store to see what a publish
     * sent, and one test stops it to make a load fail.
     */
    @Rule
    public ServerRule server = new ServerRule("dj.json");

    @Before
    public void logIn() {
        // Runs before each test, so every page here opens with the fixture account's session.
        Screens.login(Dj.ACCOUNT, Dj.PASSWORD);
    }

    @Test
    public void theMenuOpensTheFormAndTheLists() {
        // The menu page stays open after each tap. The four taps therefore run on the same page,
        // and Dj.nextPage reports only the activity the latest tap started.
        TaskMainPage page = Screens.open(TaskMainPage.class, TaskMainPage.newIntent(App.getInstance()));
        Dj.tap(page, "新建任务");
        assertEquals(CreatePage.class.getName(), Dj.nextPage());
        Dj.tap(page, "我发起的");
        assertEquals(MyCreatePage.class.getName(), Dj.nextPage());
        Dj.tap(page, "待我处理");
        assertEquals(MyWaitPage.class.getName(), Dj.nextPage());
        Dj.tap(page, "我已处理");
        assertEquals(MyFinishPage.class.getName(), Dj.nextPage());
    }

    @Test
    public void myTasksListWhatIStartedAndOpenTheDuesDetail() {
        MyCreatePage page = Screens.open(MyCreatePage.class, MyCreatePage.createIntent(App.getInstance()));
        Dj.assertShows(page, "九月党费缴纳");
        Dj.assertShows(page, "学习党史");
        // The news task appears only in the finished list (see
        // doneTasksOpenTheNewsTaskAndItsNews), so its absence shows this list is filtered rather
        // than listing every task.
        assertFalse(Dj.texts(page).contains("阅读党建要闻"));

        Dj.tap(page, "九月党费缴纳");
        // The detail is built from the exact intent the tap started, so it receives the extras the
        // list put in, as it would in the app.
        Intent next = Screens.nextStarted();
        DFJNDetailPage detail = Screens.open(DFJNDetailPage.class, next);
        // The detail shows the start and end dates as one range joined by " ~ ".
        Dj.assertShows(detail, "2018-09-01 ~ 2018-09-30");
        Dj.assertShows(detail, "现金缴纳");
        Dj.assertShows(detail, "请按时缴纳党费");
        // opened from my own list, not to be done by me: no "go" footer
        assertFalse(Screens.shown(detail.findViewById(R.id.btn_goto)));
    }

    @Test
    public void waitingTasksOpenTheCourseTaskWithItsFooter() {
        MyWaitPage page = Screens.open(MyWaitPage.class, MyWaitPage.newIntent(App.getInstance()));
        Dj.assertShows(page, "学习党史");
        Dj.assertShows(page, "九月党费缴纳");
        assertFalse(Dj.texts(page).contains("阅读党建要闻"));

        Dj.tap(page, "学习党史");
        DKXXDetailPage detail = Screens.open(DKXXDetailPage.class, Screens.nextStarted());
        Dj.assertShows(detail, "需要学习2节课");
        Dj.assertShows(detail, "中国共产党简史");
        // Opened from the waiting list, the course task shows the footer that the dues detail
        // opened from the started list does not.
        assertTrue(Screens.shown(detail.findViewById(R.id.btn_goto)));
        detail.findViewById(R.id.btn_goto).performClick();
        assertEquals(CourseMainPage.class.getName(), Dj.nextPage());
    }

    @Test
    public void doneTasksOpenTheNewsTaskAndItsNews() {
        MyFinishPage page = Screens.open(MyFinishPage.class, MyFinishPage.createIntent(App.getInstance()));
        Dj.assertShows(page, "阅读党建要闻");
        assertFalse(Dj.texts(page).contains("九月党费缴纳"));

        Dj.tap(page, "阅读党建要闻");
        YDYWDetailPage detail = Screens.open(YDYWDetailPage.class, Screens.nextStarted());
        Dj.assertShows(detail, "需要学习1篇文章");
        Dj.assertShows(detail, "学习新党章");
        // The news titles listed in the detail are tappable and open the news article itself.
        Dj.tap(detail, "学习新党章");
        assertEquals(NewsDetailPage.class.getName(), Dj.nextPage());
    }

    @Test
    public void theActivityTaskShowsItsReportRequest() {
        MyWaitPage page = Screens.open(MyWaitPage.class, MyWaitPage.newIntent(App.getInstance()));
        Dj.tap(page, "支部党员大会");
        ZZSHDetailPage detail = Screens.open(ZZSHDetailPage.class, Screens.nextStarted());
        Dj.assertShows(detail, "会后提交心得");
        Dj.assertShows(detail, "学习十九大精神");
        Dj.assertShows(detail, "2018-09-28");
        detail.findViewById(R.id.btn_goto).performClick();
        assertEquals(CreateThinkingPage.class.getName(), Dj.nextPage());
    }

    @Test
    public void theActivityTaskTellsWhenItCannotLoad() {
        MyWaitPage page = Screens.open(MyWaitPage.class, MyWaitPage.newIntent(App.getInstance()));
        Dj.tap(page, "支部党员大会");
        // The server is stopped after the list has loaded and the row was tapped, so only the
        // detail's own request fails.
        server.server().stop();
        ZZSHDetailPage detail = Screens.open(ZZSHDetailPage.class, Screens.nextStarted());
        // The failure arrives asynchronously, so the test polls until the network hint appears
        // rather than checking once.
        assertTrue(Screens.waitUntil(() -> Dj.texts(detail).contains("检查网络是否连接")));
    }

    /** Picks the task type in the form's type picker. */
    private static void pickType(CreatePage page, String type) {
        // The type row opens a dialog, and the type is chosen by its label there.
        Dj.tap(page, "任务类型");
        Dj.tapInDialog(type);
    }

    /** Picks a date in the form row's date picker: today. */
    private static void pickDate(CreatePage page, String row) {
        // Both date rows of a test confirm the same preset day, so the form must accept a start
        // and an end on the same date.
        Dj.tap(page, row);
        Dj.tapInDialog("确定");
    }

    /** Picks an executor through the executor list the row opens. */
    private static void pickExecutor(CreatePage page, String name) {
        // The row starts the executor list for a result. The started intent is kept, so the list's
        // result goes back to the form under the request that opened it.
        Dj.tap(page, "选择执行人：");
        Intent started = Screens.nextStarted();
        ExecutorListPage list = Screens.open(ExecutorListPage.class, started);
        Dj.tap(list, name);
        Dj.tap(list, "确定");
        // The picked name appears on the form only after this result is delivered, which is why
        // aDuesTaskIsPublished checks for it afterwards.
        Dj.returnResult(page, started, list);
    }

    private static void publish(CreatePage page) {
        // The publish control is clicked by its id rather than by its label.
        page.findViewById(R.id.tv_custom).performClick();
    }

    @Test
    public void aDuesTaskIsPublished() {
        CreatePage page = Screens.open(CreatePage.class, CreatePage.newIntent(App.getInstance()));
        pickType(page, "党费缴纳");
        pickDate(page, "缴纳开始时间");
        pickDate(page, "缴纳截止时间");
        Dj.tap(page, "缴纳方式");
        Dj.tapInDialog("银行转账");
        ((EditText) page.findViewById(R.id.et_explain)).setText("十月党费");
        pickExecutor(page, "李小红");
        Dj.assertShows(page, "李小红");

        publish(page);
        // The form finishes only once the publish succeeds, so polling for isFinishing waits out
        // the asynchronous request.
        assertTrue(Screens.waitUntil(page::isFinishing));
        List<JsonObject> tasks = Dj.stored(server, "Task", "taskTypeId", "TASK_TYPE.DFJN");
        JsonObject task = tasks.get(0);
        // The label chosen in the payment dialog is sent as a code, here 银行转账 as PAY.TRANSFER.
        assertEquals("PAY.TRANSFER", task.get("duesPayMethod").getAsString());
        assertEquals("十月党费", task.get("replenish").getAsString());
        // userIds carries the picked executor's id and creator the logged-in account's id, both as
        // the fixture defines them.
        assertEquals("1002", task.get("userIds").getAsString());
        assertEquals("1001", task.get("creator").getAsString());
    }

    @Test
    public void publishingNeedsATypeAndEachField() {
        CreatePage page = Screens.open(CreatePage.class, CreatePage.newIntent(App.getInstance()));
        // Each publish reports only the first rule that fails, in this order: type, start time,
        // explanation, executor. For example, with the type set and no date chosen yet, the toast
        // asks for the start time.
        publish(page);
        assertEquals("请选择任务类型", Dj.toast());

        pickType(page, "党费缴纳");
        publish(page);
        assertEquals("请选择开始时间", Dj.toast());
        pickDate(page, "缴纳开始时间");
        pickDate(page, "缴纳截止时间");
        Dj.tap(page, "缴纳方式");
        Dj.tapInDialog("现金缴纳");
        publish(page);
        assertEquals("请输入补充说明", Dj.toast());
        ((EditText) page.findViewById(R.id.et_explain)).setText("十月党费");
        publish(page);
        assertEquals("请选择执行人", Dj.toast());
        // Idling flushes pending work. The form must still be open and the store must still hold 4
        // Task records, so no rejected publish reached the server.
        Screens.idle();
        assertFalse(page.isFinishing());
        assertEquals(4, server.server().store().records("Task", r -> true).size());
    }

    @Test
    public void aCourseTaskIsPublished() {
        CreatePage page = Screens.open(CreatePage.class, CreatePage.newIntent(App.getInstance()));
        pickType(page, "党课学习");
        pickDate(page, "学习开始时间");
        pickDate(page, "学习截止时间");
        // Choosing the count requirement shows the number row, whose inner et_target takes the
        // count. It is sent as readNumber with the code REQ.DKXX.SL.
        Dj.tap(page, "课程数量");
        ((EditText) page.findViewById(R.id.cl_number_root).findViewById(R.id.et_target)).setText("3");
        pickExecutor(page, "王小明");

        publish(page);
        assertTrue(Screens.waitUntil(page::isFinishing));
        JsonObject task = Dj.stored(server, "Task", "taskTypeId", "TASK_TYPE.DKXX").get(0);
        assertEquals("3", task.get("readNumber").getAsString());
        assertEquals("REQ.DKXX.SL", task.get("studyRequirements").getAsString());
        assertEquals("1001", task.get("userIds").getAsString());
    }

    @Test
    public void aCourseTaskSendsThePickedCoursesIds() {
        CreatePage page = Screens.open(CreatePage.class, CreatePage.newIntent(App.getInstance()));
        pickType(page, "党课学习");
        pickDate(page, "学习开始时间");
        pickDate(page, "学习截止时间");
        // Choosing specific courses makes the course-requirement row open the course page as a
        // picker. Its result is returned to the form like the executor list's result.
        Dj.tap(page, "指定课程");
        Dj.tap(page, "课程要求：");
        Intent started = Screens.nextStarted();
        CourseMainPage picker = Screens.open(CourseMainPage.class, started);
        Dj.tap(picker, "中国共产党简史");
        Dj.tap(picker, "确定");
        Dj.returnResult(page, started, picker);
        pickExecutor(page, "王小明");

        publish(page);
        assertTrue(Screens.waitUntil(page::isFinishing));
        JsonObject task = Dj.stored(server, "Task", "taskTypeId", "TASK_TYPE.DKXX").get(0);
        // The picked course is sent by its id in courseIds, not by its title.
        assertEquals("c1", task.get("courseIds").getAsString());
    }

    @Test
    public void aNewsTaskIsPublished() {
        CreatePage page = Screens.open(CreatePage.class, CreatePage.newIntent(App.getInstance()));
        pickType(page, "阅读要闻");
        pickDate(page, "学习开始时间");
        pickDate(page, "学习截止时间");
        Dj.tap(page, "文章数量");
        ((EditText) page.findViewById(R.id.cl_number_root).findViewById(R.id.et_target)).setText("2");
        pickExecutor(page, "李小红");

        publish(page);
        assertTrue(Screens.waitUntil(page::isFinishing));
        JsonObject task = Dj.stored(server, "Task", "taskTypeId", "TASK_TYPE.YDYW").get(0);
        assertEquals("2", task.get("readNumber").getAsString());
        assertEquals("REQ.YDYW.SL", task.get("studyRequirements").getAsString());
    }

    @Test
    public void anActivityTaskIsPublished() {
        CreatePage page = Screens.open(CreatePage.class, CreatePage.newIntent(App.getInstance()));
        // Activity tasks have their own activity-type dialog. The 党课 choice is sent as
        // ACT_TYPE.DK.
        pickType(page, "组织生活");
        Dj.tap(page, "活动类型：");
        Dj.tapInDialog("党课");
        pickDate(page, "开始时间");
        pickDate(page, "汇报截止时间");
        ((EditText) page.findViewById(R.id.et_content)).setText("学习新党章");
        ((EditText) page.findViewById(R.id.cl_act_title_root).findViewById(R.id.et_target)).setText("十月党课");
        // Tapping 提交心得 sets the report requirement, sent as REQ.ZZSH.BG. The detail page later
        // shows it as 会后提交心得.
        Dj.tap(page, "提交心得");
        pickExecutor(page, "李小红");

        publish(page);
        // The latest toast is the assertion message, so if the form stays open the failure shows
        // the reason it gave.
        assertTrue(Dj.toast(), Screens.waitUntil(page::isFinishing));
        assertEquals("组织生活成功", Dj.toast());
        JsonObject task = Dj.stored(server, "Task", "taskTypeId", "TASK_TYPE.ZZSH").get(0);
        assertEquals("ACT_TYPE.DK", task.get("actTypeId").getAsString());
        assertEquals("学习新党章", task.get("content").getAsString());
        assertEquals("十月党课", task.get("title").getAsString());
        assertEquals("REQ.ZZSH.BG", task.get("studyRequirements").getAsString());
    }
}
