/*
 * Walks through counselling messages as a student and as a counsellor, tapping the views a user
 * would and then reading the Message records in the test server's store to see what was written or
 * removed. XljkScreens.enter picks the role, openNext opens the page the last tap started, and
 * row, rows, texts, page and alert come from AreaScreens. Each form is first submitted empty to
 * check its toast before real text is entered.
 */
package cn.galravan.xinyu.ui.view.xljk;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.xljk.XljkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.xljk.stu.LyRecordListPage;
import cn.galravan.xinyu.ui.view.xljk.stu.UserInfoPage;
import cn.galravan.xinyu.ui.view.xljk.stu.ly.CreateLyPage;
import cn.galravan.xinyu.ui.view.xljk.stu.ly.LyDetail4StuPage;
import cn.galravan.xinyu.ui.view.xljk.stu.zixun.XlzxMainPage;
import cn.galravan.xinyu.ui.view.xljk.tec.yuyue.LyDetail4TecPage;
import cn.galravan.xinyu.ui.view.xljk.tec.yuyue.YyMainPage;

/** Messages to the counsellors (留言): left by a student, answered and the answer edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Rule
    public ServerRule server = new ServerRule("xljk.json");

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        noAnimations();
    }

    private List<JsonObject> messages(String field, String value) {
        // Checks both presence and value, so records lacking the field are skipped instead of
        // throwing. An empty list means no record matches.
        return server.server().store().records("Message", r -> r.has(field) && r.get(field).getAsString().equals(value));
    }

    @Test
    public void aStudentLeavesAMessage() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.STUDENT);
        // cl_action_2 on the first row opens the counsellor list, whose toolbar action opens the
        // new-message form.
        row(main.findViewById(R.id.recycler_view), 0).findViewById(R.id.cl_action_2).performClick();
        XlzxMainPage counsellors = openNext(XlzxMainPage.class);
        counsellors.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom).performClick();
        CreateLyPage form = openNext(CreateLyPage.class);

        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写留言", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_input)).setText("考试前总是很紧张");
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(form::isFinishing));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // The new record is found by its text and carries student id 1001, which the page sends
        // with the message.
        assertEquals("1001", messages("mes_content", "考试前总是很紧张").get(0).get("student_unique").getAsString());
    }

    @Test
    public void aStudentReadsTheReplyThenDeletesTheMessage() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.STUDENT);
        main.findViewById(R.id.toolbar_fake).findViewById(R.id.custom).performClick();
        UserInfoPage records = openNext(UserInfoPage.class);
        records.findViewById(R.id.lyjl).performClick();
        LyRecordListPage list = openNext(LyRecordListPage.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The student has exactly one message, already answered by 王老师, so its row shows the
        // teacher, the question and the reply.
        assertEquals(1, rows(rows));
        assertTrue(texts(row(rows, 0)).containsAll(java.util.Arrays.asList("王老师", "最近总是失眠怎么办？", "睡前少看手机，保持规律作息。")));

        row(rows, 0).findViewById(R.id.tv_more).performClick();
        LyDetail4StuPage detail = openNext(LyDetail4StuPage.class);
        // The detail loads after the page opens, so the reply text is waited for before the other
        // fields are read.
        assertTrue(Screens.waitUntil(() -> "睡前少看手机，保持规律作息。".equals(text(detail.findViewById(R.id.tv_comment)))));
        assertEquals("最近总是失眠怎么办？", text(detail.findViewById(R.id.tv_content)));
        assertFalse("a student sends no reply: its button deleted the message", detail.findViewById(R.id.btn_submit).isShown());

        // Here the toolbar action deletes. confirm(alert()) accepts the dialog it raises, and the
        // page finishes once the server has removed m1.
        detail.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom).performClick();
        confirm(alert());
        assertTrue(Screens.waitUntil(detail::isFinishing));
        assertTrue(messages("mes_id", "m1").isEmpty());
    }

    @Test
    public void aCounsellorAnswersAMessageAndEditsAnAnswer() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.COUNSELLOR);
        row(main.findViewById(R.id.recycler_view), 0).findViewById(R.id.cl_action_1).performClick();
        YyMainPage manage = openNext(YyMainPage.class);
        // rb_ly switches to the messages tab, fragment index 1, which lists one answered and one
        // unanswered message.
        manage.findViewById(R.id.rb_ly).performClick();
        RecyclerView rows = page(manage.getSupportFragmentManager(), 1).getView().findViewById(R.id.recycler_view);
        assertEquals(2, rows(rows));
        assertTrue(texts(row(rows, 0)).containsAll(java.util.Arrays.asList("小明", "已回复")));
        assertTrue(texts(row(rows, 1)).containsAll(java.util.Arrays.asList("小丽", "和室友相处不好", "未回复")));

        row(rows, 1).performClick();
        LyDetail4TecPage reply = openNext(LyDetail4TecPage.class);
        assertTrue(Screens.waitUntil(() -> "和室友相处不好".equals(text(reply.findViewById(R.id.tv_content)))));
        reply.findViewById(R.id.btn_submit).performClick();
        // Submitting with an empty reply only shows the toast; nothing is sent.
        assertEquals("请填写回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.et_replay)).setText("多沟通，互相体谅。");
        reply.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(reply::isFinishing));
        JsonObject answered = messages("mes_id", "m2").get(0);
        assertEquals("多沟通，互相体谅。", answered.get("reply_content").getAsString());
        // reply_id 1002 is the counsellor's id, stored with the answer.
        assertEquals("1002", answered.get("reply_id").getAsString());

        // rows still belongs to the manage page under the reply page, so its row 0 opens the
        // already answered m1.
        row(rows, 0).performClick();
        LyDetail4TecPage edit = openNext(LyDetail4TecPage.class);
        // An answered message hides the reply box; the toolbar action switches the page to editing
        // the answer, after which the text can be replaced and submitted.
        assertFalse(edit.findViewById(R.id.et_replay).isShown());
        edit.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom).performClick();
        ((EditText) edit.findViewById(R.id.et_replay)).setText("睡前半小时放下手机。");
        edit.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(edit::isFinishing));
        assertEquals("睡前半小时放下手机。", messages("mes_id", "m1").get(0).get("reply_content").getAsString());
    }
}
