/*
 * Answers and reviews psychological questionnaires as a student against xljk.json. The test list
 * leads to a question sheet, where a submit with a question unanswered is refused and nothing is
 * stored. A full sheet stores a TestResult and opens the result page. A second test reaches an
 * earlier result through the student's records. setUp enables clicks and turns off animations
 * before each test.
 */
package cn.galravan.xinyu.ui.view.xljk;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.xljk.XljkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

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
import cn.galravan.xinyu.ui.view.xljk.stu.UserInfoPage;
import cn.galravan.xinyu.ui.view.xljk.stu.question.QuestionDetailPage;
import cn.galravan.xinyu.ui.view.xljk.stu.test.TestListPage;
import cn.galravan.xinyu.ui.view.xljk.stu.test.TestResultPage;

/** The psychological tests (心理评测): a questionnaire answered and scored, the results seen again. */
@RunWith(RobolectricTestRunner.class)
public class PsyTestTest {

    @Rule
    public ServerRule server = new ServerRule("xljk.json");

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        noAnimations();
    }

    /** Picks the answer at the position of the question at the position (a tap on its radio button). */
    private static void answer(RecyclerView questions, int question, int choice) {
        // Taps the child at index choice of the row's RadioGroup, so choice is a zero-based
        // position among the group's children.
        RadioGroup answers = row(questions, question).findViewById(R.id.rg_ans);
        answers.getChildAt(choice).performClick();
    }

    @Test
    public void aQuestionnaireAnsweredInFullIsScoredOnItsSheet() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.STUDENT);
        row(main.findViewById(R.id.recycler_view), 0).findViewById(R.id.cl_action_1).performClick();
        TestListPage tests = openNext(TestListPage.class);
        RecyclerView list = tests.findViewById(R.id.recycler_view);
        rows(list);
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("焦虑自评量表", "题目：2道", "参与测试")));
        row(list, 0).findViewById(R.id.btn_goto).performClick();
        QuestionDetailPage paper = openNext(QuestionDetailPage.class);
        RecyclerView questions = paper.findViewById(R.id.recycler_view);
        assertEquals(2, rows(questions));
        assertEquals("焦虑自评量表", text(paper.findViewById(R.id.tv_title)));
        // Row 0 shows the numbered question text with its answer labels.
        assertTrue(texts(row(questions, 0)).containsAll(java.util.Arrays.asList("1、我觉得比平常容易紧张", "没有", "经常")));

        answer(questions, 0, 1);
        // Only question 1 is answered, so the submit names question 2 and the store holds no
        // TestResult for qn1.
        paper.findViewById(R.id.btn_submit).performClick();
        assertEquals("请完成第2题的选择", ShadowToast.getTextOfLatestToast());
        assertTrue(server.server().store().records("TestResult", r -> r.get("id").getAsString().equals("qn1")).isEmpty());

        answer(questions, 1, 0);
        paper.findViewById(R.id.btn_submit).performClick();
        TestResultPage result = openNext(TestResultPage.class);
        List<JsonObject> stored = server.server().store().records("TestResult", r -> r.get("id").getAsString().equals("qn1"));
        // Answers are stored in question order as id, question number and letter: choice 1 of
        // question 1 becomes qn1-1b, choice 0 of question 2 becomes qn1-2a, and the two are joined
        // by a comma.
        assertEquals("qn1-1b,qn1-2a", stored.get(0).get("answers").getAsString());
        // The result is stored under the student's unique 1001.
        assertEquals("1001", stored.get(0).get("unique").getAsString());
        // The verdict is awaited because it loads after the page opens; the description and the
        // title are read after it.
        assertTrue(Screens.waitUntil(() -> "轻度焦虑".equals(text(result.findViewById(R.id.tv_result)))));
        assertEquals("建议适当放松，必要时预约咨询。", text(result.findViewById(R.id.tv_result_desc)));
        assertEquals("焦虑自评量表", text(result.findViewById(R.id.tv_ques_title)));
    }

    @Test
    public void anEarlierResultIsListedAndOpens() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.STUDENT);
        main.findViewById(R.id.toolbar_fake).findViewById(R.id.custom).performClick();
        UserInfoPage records = openNext(UserInfoPage.class);
        records.findViewById(R.id.pcjl).performClick();
        TestListPage done = openNext(TestListPage.class);
        // Opened from the records, the list hides its tip and its single row offers 查看结果.
        assertFalse(done.findViewById(R.id.cl_tip).isShown());
        RecyclerView list = done.findViewById(R.id.recycler_view);
        assertEquals(1, rows(list));
        View first = row(list, 0);
        assertTrue(texts(first).containsAll(java.util.Arrays.asList("抑郁自评量表", "查看结果")));
        first.findViewById(R.id.btn_goto).performClick();
        TestResultPage result = openNext(TestResultPage.class);
        assertTrue(Screens.waitUntil(() -> "正常".equals(text(result.findViewById(R.id.tv_result)))));
        assertEquals("没有抑郁症状。", text(result.findViewById(R.id.tv_result_desc)));
    }
}
