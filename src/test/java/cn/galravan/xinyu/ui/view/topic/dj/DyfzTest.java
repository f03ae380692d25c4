/*
 * Drives the party member development pages under Robolectric against the ServerRule built from
 * "dj.json", logging in before every test. Most tests open a list or menu page, tap a row or tile,
 * open the page started by that tap, fill in fields and submit. Each test checks the prompt for
 * every missing input in the order the page checks them, then reads back the record the server
 * stored. Picked members recur as ids: 王小明 is stored as "1001", 李小红 as "1002" and 张小刚 as "1003",
 * as the executor, introducer and talker checks show. Pages that return a pick are opened
 * separately, and their result is passed back to the page that started them.
 */
package cn.galravan.xinyu.ui.view.topic.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.dj.data.DJApproveMemberData;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.dj.common.OrganMember2Page;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.Apply4OrganDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.ApplyDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.ApplyFormalPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.CheckActivistPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.CheckApplyFormalPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.CheckSwearPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.CheckVoluntaryPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.ConversationDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.ConversationListPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.CreateConversationPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.DyfzMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.EnsureDevPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.EnsurePreplanPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.MyCreatedApplyPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.MyFinishApplyPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.OrganRecodePage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.RecordApplyFormalDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.RecordApplyFormalListPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.RecordApplyPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.RecordSwearDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.RecordSwearListPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.UpdateVoluntaryPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.UploadSwearPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.WaitFinishPage;

/** Party member development (党员发展): the members by stage, the menu, the applications and talks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Dj.SCREEN)
public class DyfzTest {

    /**
     * JUnit builds a new test instance for every test, so each test gets its own ServerRule made
     * from "dj.json". The records checked below are read back from it.
     */
    @Rule
    public ServerRule server = new ServerRule("dj.json");

    /**
     * Runs before every test, so every page below opens after the same setup and login with
     * Dj.ACCOUNT.
     */
    @Before
    public void logIn() {
        Dj.noAnimations();
        Screens.login(Dj.ACCOUNT, Dj.PASSWORD);
    }

    @Test
    public void theMembersShowByStageAndTheMenuOpensItsPages() {
        DyfzMainPage page = Screens.open(DyfzMainPage.class, DyfzMainPage.newIntent(App.getInstance()));
        // The stage labels and a member name must all show before anything is tapped.
        Dj.assertShows(page, "入党申请");
        Dj.assertShows(page, "赵申请");
        Dj.assertShows(page, "确认为积极分子");
        Dj.assertShows(page, "发展对象");
        Dj.assertShows(page, "处理中");

        // a member already in process opens nothing
        Dj.tap(page, "孙发展");
        assertNull(Dj.nextPage());

        // Each row pairs a menu tile's label with the class name of the page it must start. The
        // loop taps them in turn on the same main page.
        String[][] tiles = {
                {"待审核", WaitFinishPage.class.getName()},
                {"入党历程", OrganRecodePage.class.getName()},
                {"谈话记录", ConversationListPage.class.getName()},
                {"待处理", MyFinishApplyPage.class.getName()},
                {"我的提交", MyCreatedApplyPage.class.getName()},
                {"谈话", ApplyFormalPage.class.getName()},
        };
        for (String[] tile : tiles) {
            Dj.tap(page, tile[0]);
            // The label is JUnit's failure message, so a mismatch names the tile. For example, the
            // message reads "谈话" when ApplyFormalPage was not the page started.
            assertEquals(tile[0], tile[1], Dj.nextPage());
        }
    }

    @Test
    public void anApplicationWaitingForMeIsReviewedOnItsStagesPage() {
        WaitFinishPage page = Screens.open(WaitFinishPage.class, WaitFinishPage.newIntent(App.getInstance()));
        Dj.assertShows(page, "发起人：赵申请");
        Dj.assertShows(page, "任务类型：入党申请");
        // The row of a 入党申请 task leads to the activist review page. That page is opened from the
        // intent the tap started, so it gets the row's data.
        Dj.tap(page, "发起人：赵申请");
        CheckActivistPage check = Screens.open(CheckActivistPage.class, Screens.nextStarted());
        Dj.assertShows(check, "赵申请");
        Dj.assertShows(check, "我志愿加入中国共产党，拥护党的纲领");

        // The page checks inputs in this order: passing needs a trainer, and failing needs a
        // reason. Both refusals are checked before a valid submit.
        Dj.tap(check, "通过");
        Dj.tap(check, "提交");
        assertEquals("请选择培养人", Dj.toast());
        Dj.tap(check, "不通过");
        Dj.tap(check, "提交");
        assertEquals("请填写不通过理由", Dj.toast());
        ((EditText) check.findViewById(R.id.et_reason)).setText("对党的认识还不够");
        Dj.tap(check, "提交");
        // Submitting goes through the server, so the test waits for the page to finish before it
        // checks the message and the stored review.
        assertTrue(Screens.waitUntil(check::isFinishing));
        assertEquals("审核积极分子成功", Dj.toast());
        // The review is found by memberFromId "ao1". A 不通过 result is stored as checkResult "1",
        // with the typed reason beside it.
        JsonObject review = Dj.stored(server, "ApplyOrgan", "memberFromId", "ao1").get(0);
        assertEquals("1", review.get("checkResult").getAsString());
        assertEquals("对党的认识还不够", review.get("reason").getAsString());
    }

    @Test
    public void anApplicationIHandledShowsItsDetail() {
        MyFinishApplyPage page = Screens.open(MyFinishApplyPage.class, MyFinishApplyPage.newIntent(App.getInstance()));
        Dj.assertShows(page, "任务状态：已通过");
        Dj.tap(page, "发起人：钱积极");
        ApplyDetailPage detail = Screens.open(ApplyDetailPage.class, Screens.nextStarted());
        Dj.assertShows(detail, "钱积极");
        Dj.assertShows(detail, "王小明");
        Dj.assertShows(detail, "我志愿加入中国共产党");
        Dj.assertShows(detail, "已通过");
    }

    @Test
    public void myApplicationsShowOnlyMine() {
        MyCreatedApplyPage page = Screens.open(MyCreatedApplyPage.class, MyCreatedApplyPage.newIntent(App.getInstance()));
        Dj.assertShows(page, "任务类型：转正申请");
        // Only the account's own submissions may show, so one started by 李小红 must be absent.
        assertFalse(Dj.texts(page).contains("发起人：李小红"));
    }

    @Test
    public void aTalkShowsItsRecord() {
        ConversationListPage page = Screens.open(ConversationListPage.class, ConversationListPage.createIntent(App.getInstance()));
        Dj.assertShows(page, "谈话时间：2018-09-10");
        // The 创建谈话 button starts the form while the list stays open, so the list can be tapped
        // again straight after.
        Dj.tap(page, "创建谈话");
        assertEquals(CreateConversationPage.class.getName(), Dj.nextPage());
        Dj.tap(page, "谈话人：王小明");
        ConversationDetailPage detail = Screens.open(ConversationDetailPage.class, Screens.nextStarted());
        Dj.assertShows(detail, "赵申请");
        Dj.assertShows(detail, "党员活动室");
        Dj.assertShows(detail, "谈入党动机");
    }

    @Test
    public void myWayIntoThePartyShowsMyApplication() {
        OrganRecodePage page = Screens.open(OrganRecodePage.class, OrganRecodePage.newIntent(App.getInstance()));
        // Each of the three record tiles starts its own page from the same OrganRecodePage, which
        // stays open while each detail page is checked.
        Dj.tap(page, "志愿书");
        RecordApplyFormalListPage letters = Screens.open(RecordApplyFormalListPage.class, Screens.nextStarted());
        Dj.assertShows(letters, "志愿书填写认真");
        Dj.tap(letters, "李小红");
        RecordApplyFormalDetailPage letter = Screens.open(RecordApplyFormalDetailPage.class, Screens.nextStarted());
        Dj.assertShows(letter, "入党志愿书：坚定理想信念");
        Dj.assertShows(letter, "2018-10-01");

        Dj.tap(page, "宣誓");
        RecordSwearListPage oaths = Screens.open(RecordSwearListPage.class, Screens.nextStarted());
        Dj.assertShows(oaths, "宣誓规范");
        Dj.tap(oaths, "王小明");
        RecordSwearDetailPage oath = Screens.open(RecordSwearDetailPage.class, Screens.nextStarted());
        Dj.assertShows(oath, "宣誓规范");
        Dj.assertShows(oath, "2018-11-01");

        Dj.tap(page, "申请书");
        RecordApplyPage record = Screens.open(RecordApplyPage.class, Screens.nextStarted());
        Dj.assertShows(record, "已提交");
        Dj.assertShows(record, "第一党支部");
        Dj.assertShows(record, "2018-03-01");
    }

    @Test
    public void anApplicationToJoinGoesToTheOrganAndMemberPicked() {
        // The flow is: choose 申请入党, pick an organ, pick one of its members, then write the letter.
        // Each step is refused until its input is there.
        Apply4OrganPage page = Screens.open(Apply4OrganPage.class, Apply4OrganPage.getStartIntent(App.getInstance()));
        Dj.assertShows(page, "所在单位：示例学院");
        Dj.tap(page, "申请入党");
        Dj.tap(page, "下一步");
        assertEquals("请选择要提交的党组织", Dj.toast());
        Dj.tap(page, "第二党支部");
        Dj.tap(page, "下一步");
        // Picking 第二党支部 lists only that organ's members. 王小明 must not be offered, and no 提示 text
        // may show after 张小刚 is picked.
        Dj.assertShows(page, "所选党组织：第二党支部党组织");
        Dj.tap(page, "张小刚");
        assertFalse(Dj.texts(page).contains("王小明"));
        assertFalse(Dj.texts(page).contains("提示"));
        Dj.tap(page, "提交申请");
        assertEquals("请输入入党申请书", Dj.toast());

        ((EditText) page.findViewById(R.id.et_input)).setText("我志愿加入中国共产党");
        Dj.tap(page, "提交申请");
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("提交成功", Dj.toast());
        // The application is found by its text. organId "o2" is the branch picked, executor "1003"
        // is 张小刚 and applicant "1001" is 王小明.
        JsonObject apply = Dj.stored(server, "ApplyByMe", "contentText", "我志愿加入中国共产党").get(0);
        assertEquals("o2", apply.get("organId").getAsString());
        assertEquals("1003", apply.get("executor").getAsString());
        assertEquals("1001", apply.get("applicant").getAsString());
    }

    @Test
    public void aMemberPickedUnderAnotherOrganIsNotSentWithTheNewOne() {
        Apply4OrganPage page = Screens.open(Apply4OrganPage.class, Apply4OrganPage.getStartIntent(App.getInstance()));
        // Whatever the helper taps, the page must refuse with the organ prompt, stay open and
        // store no application with this text.
        Dj.applyAfterPickingUnderAnotherOrgan(page);
        assertEquals("请选择要提交的党组织", Dj.toast());
        assertFalse(page.isFinishing());
        assertTrue(Dj.stored(server, "ApplyByMe", "contentText", "我志愿加入中国共产党").isEmpty());
    }

    @Test
    public void anApplicationToBecomeFullMemberGoesToTheExecutorPicked() {
        ApplyFormalPage page = Screens.open(ApplyFormalPage.class, ApplyFormalPage.createIntent(App.getInstance()));
        // Content is checked before the executor. 确定 on an empty form asks for content, and with
        // content filled it asks for an executor.
        Dj.tap(page, "确定");
        assertEquals("请输入转正内容", Dj.toast());
        ((EditText) page.findViewById(R.id.et_content)).setText("申请按期转为正式党员");
        Dj.tap(page, "确定");
        assertEquals("请选择执行人", Dj.toast());

        Dj.tap(page, "执行人");
        // The picker page is opened from the intent the 执行人 row started. That same intent ties the
        // picker's result back to the form.
        Intent started = Screens.nextStarted();
        OrganMember2Page members = Screens.open(OrganMember2Page.class, started);
        Dj.tap(members, "李小红");
        Dj.tap(members, "确定");
        Dj.returnResult(page, started, members);
        Dj.assertShows(page, "李小红");
        Dj.tap(page, "确定");
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("申请提交成功", Dj.toast());
        JsonObject apply = Dj.stored(server, "ApplyOrgan", "contentText", "申请按期转为正式党员").get(0);
        // The stored executor is "1002", the id of 李小红 picked above.
        assertEquals("1002", apply.get("executor").getAsString());
    }

    @Test
    public void aTalkIsRecordedWithTheMemberPicked() {
        CreateConversationPage page = Screens.open(CreateConversationPage.class, CreateConversationPage.newIntent(App.getInstance()));
        // Time, place and executor are checked in this order. The time dialog is then submitted at
        // its default value.
        Dj.tap(page, "发布");
        assertEquals("请选择时间", Dj.toast());
        Dj.tap(page, "谈话时间");
        Dj.tapInDialog("提交");
        Dj.tap(page, "发布");
        assertEquals("请选择谈话地点", Dj.toast());
        ((EditText) page.findViewById(R.id.cl_place).findViewById(R.id.et_target)).setText("党员活动室");
        ((EditText) page.findViewById(R.id.cl_content).findViewById(R.id.et_target)).setText("谈对党的认识");
        Dj.tap(page, "发布");
        assertEquals("请选择执行人", Dj.toast());

        Dj.tap(page, "执行人");
        Intent started = Screens.nextStarted();
        OrganMember2Page members = Screens.open(OrganMember2Page.class, started);
        Dj.tap(members, "李小红");
        Dj.tap(members, "确定");
        Dj.returnResult(page, started, members);
        Dj.tap(page, "发布");
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("发布成功", Dj.toast());
        JsonObject talk = Dj.stored(server, "Conversation", "talk_content", "谈对党的认识").get(0);
        // Fields are read by the names the server stores them under, toralkerId and talk_content
        // included. "1002" is 李小红.
        assertEquals("1002", talk.get("toralkerId").getAsString());
        assertEquals("党员活动室", talk.get("place").getAsString());
        // The time came from the dialog's default, so the test checks only that a time is present,
        // not its value.
        assertFalse(talk.get("talk_time").getAsString().isEmpty());
    }

    @Test
    public void anActivistIsMadeADevelopmentObjectWithAnIntroducer() {
        DyfzMainPage page = Screens.open(DyfzMainPage.class, DyfzMainPage.newIntent(App.getInstance()));
        Dj.tap(page, "钱积极");
        // The intent that started EnsureDevPage is kept so the dev page's result can later be
        // passed back to the main page.
        Intent devStarted = Screens.nextStarted();
        EnsureDevPage dev = Screens.open(EnsureDevPage.class, devStarted);
        Dj.assertShows(dev, "钱积极");
        Dj.tap(dev, "提交");
        assertEquals("请选择入党介绍人", Dj.toast());

        // Submitting without an introducer is refused, so the introducer is picked next from the
        // organ's members.
        Dj.tap(dev, "指派入党介绍人");
        Intent started = Screens.nextStarted();
        OrganMember2Page members = Screens.open(OrganMember2Page.class, started);
        Dj.tap(members, "王小明");
        Dj.tap(members, "确定");
        Dj.returnResult(dev, started, members);
        Dj.assertShows(dev, "王小明");
        Dj.tap(dev, "提交");
        assertTrue(Screens.waitUntil(dev::isFinishing));
        assertEquals("提交成功", Dj.toast());
        JsonObject ensured = Dj.stored(server, "ApplyOrgan", "developer", "p2").get(0);
        // The record is found by developer "p2". introducer "1001" is 王小明, picked above.
        assertEquals("1001", ensured.get("introducer").getAsString());
        // The finished page's result goes back to the main page, which must still list 钱积极
        // afterwards.
        Dj.returnResult(page, devStarted, dev);
        Dj.assertShows(page, "钱积极");
    }

    @Test
    public void aProbationaryMembersIntroducerIsPickedFromTheOrgansMembers() {
        // Gson accepts this lenient JSON with single quotes and bare names. The bean is passed
        // under BaseActivity.INTENT_EXTRA_OBJECT as the member 孙发展.
        DJApproveMemberData.BaseBean bean = new Gson().fromJson("{id:'p3',name:'孙发展'}", DJApproveMemberData.BaseBean.class);
        EnsurePreplanPage page = Screens.open(EnsurePreplanPage.class,
                new Intent(App.getInstance(), EnsurePreplanPage.class).putExtra(BaseActivity.INTENT_EXTRA_OBJECT, bean));
        Dj.tap(page, "指派入党介绍人");
        OrganMember2Page members = Screens.open(OrganMember2Page.class, Screens.nextStarted());
        // The member page must offer 王小明 as a possible introducer.
        Dj.assertShows(members, "王小明");
    }

    @Test
    public void eachStageOfAnApplicationOpensItsPage() {
        WaitFinishPage page = Screens.open(WaitFinishPage.class, WaitFinishPage.newIntent(App.getInstance()));
        // a probationary member's oath video is reviewed
        Dj.tap(page, "发起人：周预备");
        CheckSwearPage oath = Screens.open(CheckSwearPage.class, Screens.nextStarted());
        Dj.assertShows(oath, "周预备");
        Dj.tap(oath, "不通过");
        ((EditText) oath.findViewById(R.id.et_reason)).setText("宣誓不完整");
        Dj.tap(oath, "提交");
        assertTrue(Screens.waitUntil(oath::isFinishing));
        assertEquals("审核成功", Dj.toast());
        // The oath review is stored on record "ao3" with the typed reason; no other field is
        // checked.
        assertEquals("宣誓不完整", Dj.stored(server, "ApplyOrgan", "id", "ao3").get(0).get("reason").getAsString());

        // an application to join gets its talker
        Dj.tap(page, "发起人：郑申请");
        Apply4OrganDetailPage talk = Screens.open(Apply4OrganDetailPage.class, Screens.nextStarted());
        Dj.assertShows(talk, "郑申请的入党申请");
        // Submitting before a talker is chosen is refused. This can run while the organ is still
        // loading.
        Dj.tap(talk, "提交");
        assertEquals("请选择指定人", Dj.toast());
        // the row takes taps once the organ has come
        assertTrue(Screens.waitUntil(() -> talk.findViewById(R.id.cl_talker).hasOnClickListeners()));
        Dj.tap(talk, "指定谈话人");
        Intent started = Screens.nextStarted();
        OrganMember2Page members = Screens.open(OrganMember2Page.class, started);
        Dj.tap(members, "李小红");
        Dj.tap(members, "确定");
        Dj.returnResult(talk, started, members);
        Dj.tap(talk, "提交");
        assertTrue(Screens.waitUntil(talk::isFinishing));
        assertEquals("提交谈话人成功", Dj.toast());
        // The talker stored on "ao5" is "1002", the id of 李小红.
        assertEquals("1002", Dj.stored(server, "ApplyOrgan", "id", "ao5").get(0).get("talker").getAsString());

        // an application to become a full member is reviewed with a reason
        Dj.tap(page, "发起人：吴转正");
        CheckApplyFormalPage formal = Screens.open(CheckApplyFormalPage.class, Screens.nextStarted());
        Dj.assertShows(formal, "申请按期转正");
        // No pass or fail is chosen here, so the only input checked before submitting is the
        // reason.
        Dj.tap(formal, "提交");
        assertEquals("请输入原因", Dj.toast());
        ((EditText) formal.findViewById(R.id.et_reason)).setText("预备期表现良好");
        Dj.tap(formal, "提交");
        // This step waits on exactly one stored record with the reason rather than on the page
        // finishing. It then checks that the record has id "ao4".
        assertTrue(Screens.waitUntil(() -> Dj.stored(server, "ApplyOrgan", "reason", "预备期表现良好").size() == 1));
        assertEquals("ao4", Dj.stored(server, "ApplyOrgan", "reason", "预备期表现良好").get(0).get("id").getAsString());
    }

    @Test
    public void aDevelopmentObjectsVolunteerLetterIsWrittenAndReviewed() {
        WaitFinishPage page = Screens.open(WaitFinishPage.class, WaitFinishPage.newIntent(App.getInstance()));
        // a development object's volunteer letter is reviewed (the last row, scrolled to)
        Dj.assertShows(page, "发起人：孙发展");
        ((RecyclerView) page.findViewById(R.id.recycler_view)).scrollToPosition(5);
        // RecyclerView creates views only for positions in view. The list is first checked to be
        // loaded, then scrolled to position 5, before this row can be tapped.
        Dj.tap(page, "发起人：冯发展");
        CheckVoluntaryPage review = Screens.open(CheckVoluntaryPage.class, Screens.nextStarted());
        Dj.assertShows(review, "入党志愿书：坚定理想信念");
        Dj.assertShows(review, "李小红");
        Dj.tap(review, "不通过");
        ((EditText) review.findViewById(R.id.et_reson)).setText("志愿书需重写");
        Dj.tap(review, "提交");
        assertTrue(Screens.waitUntil(review::isFinishing));
        assertEquals("审核成功", Dj.toast());
        JsonObject reviewed = Dj.stored(server, "ApplyOrgan", "id", "ao6").get(0);
        // As with "ao1", 不通过 is stored as checkResult "1".
        assertEquals("1", reviewed.get("checkResult").getAsString());
        assertEquals("志愿书需重写", reviewed.get("reason").getAsString());

        // a development object's stage asks for the volunteer letter
        Dj.tap(page, "发起人：孙发展");
        UpdateVoluntaryPage letter = Screens.open(UpdateVoluntaryPage.class, Screens.nextStarted());
        Dj.assertShows(letter, "孙发展");
        Dj.assertShows(letter, "第一党支部");
        Dj.tap(letter, "提交");
        assertEquals("请填写申请内容", Dj.toast());
        ((EditText) letter.findViewById(R.id.et_content)).setText("我志愿加入中国共产党，为共产主义奋斗终身");
        Dj.tap(letter, "提交");
        assertTrue(Screens.waitUntil(letter::isFinishing));
        assertEquals("提交成功", Dj.toast());
        // The letter is found by memberFromId "ao2" and must hold the full text typed.
        assertEquals("我志愿加入中国共产党，为共产主义奋斗终身",
                Dj.stored(server, "ApplyOrgan", "memberFromId", "ao2").get(0).get("contentText").getAsString());
    }

    @Test
    public void aProbationaryMembersOathVideoIsUploadedWithTheApplication() throws IOException {
        WaitFinishPage page = Screens.open(WaitFinishPage.class, WaitFinishPage.newIntent(App.getInstance()));
        Dj.assertShows(page, "发起人：孙发展");
        ((RecyclerView) page.findViewById(R.id.recycler_view)).scrollToPosition(6);
        // The list is scrolled to position 6 first, one past the position used in the test above,
        // so that 陈宣誓's row exists to be tapped.
        Dj.tap(page, "发起人：陈宣誓");
        UploadSwearPage swear = Screens.open(UploadSwearPage.class, Screens.nextStarted());
        Dj.tap(swear, "提交");
        // Submitting with no video picked is refused.
        assertEquals("请选择视频", Dj.toast());

        Dj.tap(swear, "上传");
        // The picker intent is kept so that the result below answers that exact request.
        Intent pick = Screens.nextStarted();
        File video = new File(swear.getCacheDir(), "oath.mp4");
        // A small file is written to the page's cache directory and returned through a file: URI.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        shadowOf(swear).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Dj.tap(swear, "提交");
        assertTrue(Screens.waitUntil(swear::isFinishing));
        // The test makes one upload, so the first "uploads" record is that upload. Its url must
        // end with the file name and equal the files value stored on "ao7".
        String url = server.server().store().records("uploads", r -> true).get(0).get("url").getAsString();
        assertTrue(url, url.endsWith("oath.mp4"));
        assertEquals(url, Dj.stored(server, "ApplyOrgan", "memberFromId", "ao7").get(0).get("files").getAsString());
    }

    @Test
    public void anOathVideoPickedAsAContentUriIsUploaded() throws IOException {
        WaitFinishPage page = Screens.open(WaitFinishPage.class, WaitFinishPage.newIntent(App.getInstance()));
        Dj.assertShows(page, "发起人：孙发展");
        ((RecyclerView) page.findViewById(R.id.recycler_view)).scrollToPosition(6);
        Dj.tap(page, "发起人：陈宣誓");
        UploadSwearPage swear = Screens.open(UploadSwearPage.class, Screens.nextStarted());
        Dj.tap(swear, "上传");
        Intent pick = Screens.nextStarted();
        // the system picker answers a content: URI of the media store, which keeps the file's path
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "picked.mp4");
        Uri picked = swear.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        Cursor stored = swear.getContentResolver().query(picked, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        stored.moveToFirst();
        File video = new File(stored.getString(0));
        stored.close();
        // The DATA path's parent may not exist yet, and Files.write throws NoSuchFileException
        // without it.
        Files.createDirectories(video.toPath().getParent());
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        shadowOf(swear).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Dj.tap(swear, "提交");
        assertTrue(Screens.waitUntil(swear::isFinishing));
        String url = server.server().store().records("uploads", r -> true).get(0).get("url").getAsString();
        // The expected name comes from the DATA path, not from the DISPLAY_NAME put in the row, so
        // the check holds whatever path the provider assigned.
        assertTrue(url, url.endsWith(video.getName()));
    }
}
