/*
 * Drives the party-building pages under Robolectric against a local server seeded from
 * single.json, with a fixed account signed in before every test. Each test opens a page through
 * its own intent factory, taps views by their visible text and reads the latest toast. It then
 * checks either the records the server stored or the result the page set. Where a page starts
 * another, the started intent is opened as a real page and its result is handed back, so both ends
 * of the exchange run. The last test stops the server to see the video page still leave when its
 * request fails.
 */
package cn.galravan.xinyu.ui.view.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.course.PopQuestion;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.dj.common.NoFormalMembersPage;
import cn.galravan.xinyu.ui.view.dj.common.OrganMemberSingleChoicePage;
import cn.galravan.xinyu.ui.view.dj.dyfz.Apply4PartInPage;
import cn.galravan.xinyu.ui.view.dj.dyfz.ApplySwearPage;
import cn.galravan.xinyu.ui.view.dj.dyfz.ApplyVoluntaryPage;
import cn.galravan.xinyu.ui.view.dj.dyfz.MyWaitFinishPage;
import cn.galravan.xinyu.ui.view.dj.xxzx.VideoPlayerPage;
import cn.galravan.xinyu.ui.view.dj.zzsh.ZzshTaskFt;
import cn.galravan.xinyu.ui.view.topic.dj.Dj;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.Apply4OrganDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.zzsh.ZzshDetailPage;

/**
 * The other version's party-building pages: applying to the party, my party info, picking a member,
 * an application's talker and talk, the oath video, the volunteer letter, the applications waiting
 * for me, the organisation-life tasks and the study video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Dj.SCREEN)
public class DjTest {

    /**
     * JUnit builds the class anew for each test, so every test gets its own ServerRule from the
     * same seed file; tests read its store after a submission to see what the page sent.
     */
    @Rule
    public ServerRule server = new ServerRule("single.json");

    @Before
    public void logIn() {
        // Animations are switched off first so view changes settle without waiting, and then the
        // login runs, so each test starts already signed in.
        Dj.noAnimations();
        Screens.login(Dj.ACCOUNT, Dj.PASSWORD);
    }

    /**
     * Parses a JSON literal into an ApplyDetail with Gson, so a test sets only the fields the page
     * reads; fields left out of the JSON keep whatever the class gives them.
     */
    private static ApplyDetail detail(String json) {
        return new Gson().fromJson(json, ApplyDetail.class);
    }

    @Test
    public void anApplicationToJoinChecksEachStepAndGoesToTheOrganAndMemberPicked() {
        Apply4DangPage page = Screens.open(Apply4DangPage.class, Apply4DangPage.newIntent(App.getInstance()));
        Dj.assertShows(page, "所在单位：示例学院");
        Dj.tap(page, "申请入党");
        Dj.assertShows(page, "申请入党");
        // Next with no organ chosen is refused with the choose-organ prompt, and the page stays on
        // the first step.
        Dj.tap(page, "下一步");
        assertEquals("请选择要提交的党组织", Dj.toast());
        Dj.tap(page, "第二党支部");
        Dj.tap(page, "下一步");
        Dj.assertShows(page, "所选党组织：第二党支部党组织");
        Dj.tap(page, "提交申请");
        // At submit the receiver is checked before the letter, and that refusal reuses the
        // choose-organ prompt text, so only the assertion message tells the two checks apart.
        assertEquals("a receiver is picked first", "请选择要提交的党组织", Dj.toast());
        Dj.tap(page, "张小刚");
        // Picking a member must not pop up a dialog carrying the tip heading.
        assertFalse(Dj.texts(page).contains("提示"));
        Dj.tap(page, "提交申请");
        assertEquals("请输入入党申请书", Dj.toast());

        ((EditText) page.findViewById(R.id.et_input)).setText("我志愿加入中国共产党");
        // The submit now reaches the server, and the page finishes only after it answers, which is
        // why the finish is polled before the success toast is read.
        Dj.tap(page, "提交申请");
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("提交成功", Dj.toast());
        // The ApplyByMe record, found by its letter text, must carry the organ and member picked
        // on screen, which are o2 and 1003 in the seed data.
        JsonObject apply = Dj.stored(server, "ApplyByMe", "contentText", "我志愿加入中国共产党").get(0);
        assertEquals("o2", apply.get("organId").getAsString());
        assertEquals("1003", apply.get("executor").getAsString());
    }

    @Test
    public void aReceiverPickedUnderAnotherOrganIsNotSentWithTheOrganPickedAfter() {
        Apply4DangPage page = Screens.open(Apply4DangPage.class, Apply4DangPage.newIntent(App.getInstance()));
        // The helper leaves a receiver picked under an organ other than the one picked last; the
        // organ refusal and the absence of any stored letter show that such a receiver is not
        // sent.
        Dj.applyAfterPickingUnderAnotherOrgan(page);
        assertEquals("请选择要提交的党组织", Dj.toast());
        assertTrue(Dj.stored(server, "ApplyByMe", "contentText", "我志愿加入中国共产党").isEmpty());
    }

    @Test
    public void myPartyInfoShowsMyNameStandingAndOrgan() {
        MyInfoPage page = Screens.open(MyInfoPage.class, MyInfoPage.getStartIntent(App.getInstance()));
        Dj.assertShows(page, "预备党员");
        // containsAll ignores order, so the labels and values only need to be somewhere on the
        // screen.
        assertTrue(Dj.texts(page).containsAll(java.util.Arrays.asList("个人信息", "姓名", "王小明", "党内身份", "所在组织", "第一党支部")));
    }

    @Test
    public void theMembersNotYetFullMembersAreListedAndOneIsPicked() {
        NoFormalMembersPage page = Screens.open(NoFormalMembersPage.class,
                NoFormalMembersPage.newIntent(App.getInstance(), null));
        Dj.assertShows(page, "周预备");
        assertTrue(Dj.texts(page).containsAll(java.util.Arrays.asList("钱积极", "孙发展", "赵申请")));
        // Confirming with nothing picked shows the no-member toast and leaves the page open.
        Dj.tap(page, "确定");
        assertEquals("你还没有选择成员", Dj.toast());
        Dj.tap(page, "孙发展");
        Dj.tap(page, "确定");
        // No polling is needed here because confirm finishes the page and sets its result in the
        // same step; the picked OrganMember comes back as the data parcelable, with p3 as the seed
        // id of the member tapped.
        assertTrue(page.isFinishing());
        OrganMember picked = shadowOf(page).getResultIntent().getParcelableExtra("data");
        assertEquals("p3", picked.getId());
    }

    @Test
    public void anOrgansMembersAreListedAndOneIsPicked() {
        OrganMemberSingleChoicePage page = Screens.open(OrganMemberSingleChoicePage.class,
                OrganMemberSingleChoicePage.createIntent(App.getInstance(), "o1", null));
        Dj.assertShows(page, "李小红");
        // The picker was given organ o1, so a member belonging to another organ must not be
        // listed.
        assertFalse("a member of another organ", Dj.texts(page).contains("张小刚"));
        Dj.tap(page, "确定");
        assertEquals("你还没有选择成员", Dj.toast());
        Dj.tap(page, "李小红");
        Dj.tap(page, "确定");
        OrganMember picked = shadowOf(page).getResultIntent().getParcelableExtra("data");
        assertEquals("1002", picked.getId());
    }

    @Test
    public void anApplicationGetsTheTalkerPickedInItsOrgan() {
        Apply4PartInPage page = Screens.open(Apply4PartInPage.class, Apply4PartInPage.createIntent(App.getInstance(), "ao5"));
        Dj.assertShows(page, "郑申请的入党申请");
        // Application ao5 is at the talker step, so all four talk rows stay hidden until a later
        // step.
        assertFalse("the talk rows wait for the talk step", java.util.stream.IntStream.of(R.id.cl_talk_time,
                R.id.cl_talk_place, R.id.cl_talk_content, R.id.et_talk_content).anyMatch(id -> Screens.shown(page.findViewById(id))));
        Dj.tap(page, "提交");
        assertEquals("请选择指定谈话人", Dj.toast());
        // the row takes taps once the organ has come
        assertTrue(Screens.waitUntil(() -> page.findViewById(R.id.cl_talker).hasOnClickListeners()));
        Dj.tap(page, "指定谈话人");
        // Tapping the talker row starts the member picker; a member is picked on that page, and
        // returnResult delivers its result back to the application page as its activity result.
        Intent started = Screens.nextStarted();
        OrganMemberSingleChoicePage members = Screens.open(OrganMemberSingleChoicePage.class, started);
        Dj.tap(members, "李小红");
        Dj.tap(members, "确定");
        Dj.returnResult(page, started, members);
        Dj.assertShows(page, "李小红");
        Dj.tap(page, "提交");
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("提交谈话人成功", Dj.toast());
        // The ApplyOrgan record ao5 now stores talker 1002, the member picked.
        assertEquals("1002", Dj.stored(server, "ApplyOrgan", "id", "ao5").get(0).get("talker").getAsString());
    }

    @Test
    public void aTalkIsRecordedOnlyWithItsTimePlaceAndContent() {
        Apply4PartInPage page = Screens.open(Apply4PartInPage.class, Apply4PartInPage.createIntent(App.getInstance(), "ao7"));
        Dj.assertShows(page, "谈话地点");
        // The fields are checked in a fixed order (time, then place, then content), and each
        // refusal appears only once the fields before it are filled.
        Dj.tap(page, "提交");
        assertEquals("请选择谈话时间", Dj.toast());
        Dj.tap(page, "谈话时间");
        // Confirming the time dialog unchanged accepts its preset value, which is why the stored
        // talk_time is only checked to be non-empty.
        Dj.tapInDialog("确定");
        Dj.tap(page, "提交");
        assertEquals("请填写谈话地点", Dj.toast());
        ((EditText) page.findViewById(R.id.cl_talk_place).findViewById(R.id.et_target)).setText("党员活动室");
        // The place is read from the et_target field nested inside the place row.
        Dj.tap(page, "提交");
        assertEquals("请填写谈话内容", Dj.toast());
        ((EditText) page.findViewById(R.id.et_talk_content)).setText("谈入党动机");
        Dj.tap(page, "提交");
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("提交谈话信息成功", Dj.toast());
        JsonObject talk = Dj.stored(server, "Conversation", "talk_content", "谈入党动机").get(0);
        assertEquals("ao7", talk.get("memberFromId").getAsString());
        // The stored Conversation record ties the talk to application ao7 through memberFromId,
        // and to talker p7 through the field named toralkerId.
        assertEquals("p7", talk.get("toralkerId").getAsString());
        assertEquals("党员活动室", talk.get("place").getAsString());
        assertFalse(talk.get("talk_time").getAsString().isEmpty());
    }

    @Test
    public void theOathVideoIsPickedUploadedAndHandedIn() throws IOException {
        ApplySwearPage page = Screens.open(ApplySwearPage.class,
                ApplySwearPage.newIntent(App.getInstance(), detail("{\"id\":\"ao3\",\"initiator\":\"周预备\"}")));
        Dj.tap(page, "提交");
        assertEquals("请选择视频", Dj.toast());
        Dj.tap(page, "上传");
        // The upload button asks for content with ACTION_GET_CONTENT, and the test answers that
        // request itself.
        Intent pick = Screens.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File video = new File(page.getCacheDir(), "swear.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // A four-byte file in the page's cache directory comes back as the picked item through a
        // file Uri, delivered with RESULT_OK.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Dj.tap(page, "提交");
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("上传成功", Dj.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The first upload record's url ends with the file name, and the ApplyOrgan record for ao3
        // stores that same url in files, which ties the hand-in to the upload.
        String url = server.server().store().records("uploads", r -> true).get(0).get("url").getAsString();
        assertTrue(url, url.endsWith("swear.mp4"));
        assertEquals(url, Dj.stored(server, "ApplyOrgan", "memberFromId", "ao3").get(0).get("files").getAsString());
    }

    @Test
    public void theVolunteerLetterShowsItsApplicationAndIsHandedInWritten() {
        ApplyVoluntaryPage page = Screens.open(ApplyVoluntaryPage.class, ApplyVoluntaryPage.newIntent(App.getInstance(),
                detail("{\"id\":\"ao2\",\"executor\":\"孙发展\",\"introducer\":\"李小红\",\"launch_time\":\"2018-09-02\"}")));
        assertTrue(Dj.texts(page).containsAll(java.util.Arrays.asList("入党志愿书", "孙发展", "2018-09-02", "入党介绍人", "李小红")));
        Dj.tap(page, "提交");
        assertEquals("请填写申请内容", Dj.toast());
        ((EditText) page.findViewById(R.id.et_content)).setText("我志愿加入中国共产党，愿意为共产主义奋斗终身");
        Dj.tap(page, "提交");
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("提交成功", Dj.toast());
        // Exactly one ApplyOrgan record exists for ao2, so one submit writes one record.
        assertEquals(1, Dj.stored(server, "ApplyOrgan", "memberFromId", "ao2").size());
    }

    @Test
    public void theApplicationsWaitingForMeOpenThePageOfTheirStage() {
        MyWaitFinishPage page = Screens.open(MyWaitFinishPage.class, MyWaitFinishPage.newIntent(App.getInstance()));
        Dj.assertShows(page, "发起人：孙发展");
        // a development object's letter to write
        Dj.tap(page, "发起人：孙发展");
        // The row of a development object starts ApplyVoluntaryPage and passes its ApplyDetail
        // under INTENT_EXTRA_OBJECT, with the introducer already filled in.
        Intent letter = Screens.nextStarted();
        assertEquals(ApplyVoluntaryPage.class.getName(), letter.getComponent().getClassName());
        ApplyDetail handed = letter.getParcelableExtra(BaseActivity.INTENT_EXTRA_OBJECT);
        assertEquals("李小红", handed.getIntroducer());
        // an application whose talker is to be picked
        Dj.tap(page, "发起人：郑申请");
        // A row at the talker step opens Apply4OrganDetailPage instead, so the page opened follows
        // the application's stage.
        assertEquals(Apply4OrganDetailPage.class.getName(), Dj.nextPage());
    }

    @Test
    public void theOrganisationLifeTasksOfATypeShowByApplyTypeAndOpenTheirDetail() {
        Activity host = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        ZzshTaskFt tasks = new ZzshTaskFt();
        Bundle args = new Bundle();
        args.putString(BaseActivity.INTENT_EXTRA_TYPE, "ACT_TYPE.ZBDH");
        args.putString(BaseActivity.INTENT_EXTRA_ID, "2");
        // Arguments must be set before the fragment is added, because they cannot be changed once
        // it is active.
        tasks.setArguments(args);
        ((android.support.v7.app.AppCompatActivity) host).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tasks).commitNow();
        // commitNow attaches the fragment synchronously, and the visible hint is then set the way
        // a pager sets it when the tab comes into view.
        tasks.setUserVisibleHint(true);
        Dj.assertShows(host, "九月支部大会");
        // Only tasks of the apply type named in the arguments are listed.
        assertFalse("a task of the other apply type", Dj.texts(host).contains("我发起的支部大会"));
        Dj.tap(host, "九月支部大会");
        assertEquals(ZzshDetailPage.class.getName(), Dj.nextPage());
    }

    @Test
    public void theStudyVideoAsksItsQuestionAtItsMinuteAndHandsInTheProgressOnLeaving() {
        Gson gson = new Gson();
        cn.galravan.xinyu.model.entity.element.dj.EduLesson lesson = gson.fromJson(
                "{\"id\":\"v1\",\"name\":\"党史第一讲\",\"url\":\"/video/v1.mp4\",\"status\":1,\"finishedTime\":90}",
                cn.galravan.xinyu.model.entity.element.dj.EduLesson.class);
        PopQuestion question = gson.fromJson("{\"id\":\"pq1\",\"question\":\"中国共产党成立于哪一年？\",\"answerA\":\"1921\","
                + "\"answerB\":\"1927\",\"answerC\":\"1949\",\"answerD\":\"1911\",\"timesTamp\":1,\"multiSelect\":false}", PopQuestion.class);
        VideoPlayerPage page = Screens.open(VideoPlayerPage.class,
                VideoPlayerPage.newIntent(App.getInstance(), lesson, new java.util.ArrayList<>(java.util.Collections.singletonList(question))));
        // the player reaches the question's minute
        page.updateProgress(60_000, 0, 0);
        // The progress update above reports 60 000 ms, one minute, which reaches the question's
        // timesTamp of 1; idling the looper then lets the question dialog show.
        Screens.idle();
        Dj.tapInDialog("B.1927");
        Dj.tapInDialog("提交");
        // Answering B and submitting brings up a dialog that names A as the correct answer.
        Dj.dialogShowing("正确答案：A");

        // Going back hands in the playing progress, and then the page finishes with RESULT_OK and
        // the upload-done toast.
        page.onBackPressed();
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("上传播放进度..完成", Dj.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void theStudyVideoIsLeftOnBackEvenWhenItsProgressCannotBeHandedIn() {
        cn.galravan.xinyu.model.entity.element.dj.EduLesson lesson = new Gson().fromJson(
                "{\"id\":\"v1\",\"name\":\"党史第一讲\",\"url\":\"/video/v1.mp4\",\"status\":1,\"finishedTime\":90}",
                cn.galravan.xinyu.model.entity.element.dj.EduLesson.class);
        VideoPlayerPage page = Screens.open(VideoPlayerPage.class,
                VideoPlayerPage.newIntent(App.getInstance(), lesson, new java.util.ArrayList<>()));
        // With the server stopped, the progress upload fails, yet the back press must still finish
        // the page.
        server.server().stop();
        page.onBackPressed();
        assertTrue(Screens.waitUntil(page::isFinishing));
    }
}
