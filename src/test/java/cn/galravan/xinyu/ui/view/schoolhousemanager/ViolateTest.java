/*
 * Covers the discipline-talk pages in dorm management: the page reached from the dorm main page's
 * more button, its to-talk and held-talk tabs, recording a talk with chosen questions and their
 * answers, and a held talk's detail. Helpers reach the page and wait for a tab's list. Tests then
 * read rows, follow the pages a tap starts and hand their results back. Finally they check the
 * records the server stored from the sh.json seed.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager;

import static cn.galravan.xinyu.ui.view.schoolhousemanager.RepairTest.find;
import static cn.galravan.xinyu.ui.view.schoolhousemanager.RepairTest.fragment;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
import cn.galravan.xinyu.ui.view.schoolhousemanager.violate.CreateViolatePage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.violate.ProcessViolateFt;
import cn.galravan.xinyu.ui.view.schoolhousemanager.violate.QuestionListPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.violate.RecordViolateFt;
import cn.galravan.xinyu.ui.view.schoolhousemanager.violate.ViolateDetailPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.violate.ViolateMainPage;

/** Discipline talks (违纪): the students still to talk to, a talk recorded with its questions' answers, the talks held. */
@RunWith(RobolectricTestRunner.class)
public class ViolateTest {

    @Rule
    public ServerRule server = new ServerRule("sh.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /**
     * Enters dorm management through CheckTest.enter, taps the more button and opens the
     * discipline page from the intent it started; every test begins here.
     */
    static ViolateMainPage violations() {
        SHMainPage main = CheckTest.enter();
        main.findViewById(R.id.btn_more).performClick();
        return openNext(ViolateMainPage.class);
    }

    static RecyclerView list(ViolateMainPage page, Class<? extends android.support.v4.app.Fragment> tab) {
        // A tab's fragment gets its view only after the page opens, so this polls until the
        // fragment exists and has a view; the wait's own result is not checked.
        Screens.waitUntil(() -> find(page.getSupportFragmentManager(), tab) != null
                && find(page.getSupportFragmentManager(), tab).getView() != null);
        RecyclerView list = fragment(page.getSupportFragmentManager(), tab).getView().findViewById(R.id.recycler_view);
        rows(list);
        return list;
    }

    static EditText input(View view) {
        // Searches depth first in child order and returns the view itself if it is an EditText,
        // else the first EditText below it, or null when there is none; this finds a dialog's
        // field without its id.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = input(((ViewGroup) view).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void theStudentsToTalkToAndTheTalksHeldAreListed() {
        ViolateMainPage page = violations();
        RecyclerView students = list(page, ProcessViolateFt.class);
        assertEquals(1, rows(students));
        assertTrue(texts(row(students, 0)).containsAll(java.util.Arrays.asList("张伟", "宿舍：1号楼101", "学号：2018002", "晚归")));
        // The record radio button switches to the held-talks tab.
        page.findViewById(R.id.rb_record).performClick();
        RecyclerView talks = list(page, RecordViolateFt.class);
        assertEquals(1, rows(talks));
        assertTrue(texts(row(talks, 0)).containsAll(java.util.Arrays.asList("刘洋", "学生学号：2018005", "违纪原因：晚归")));
    }

    @Test
    public void aTalkWhoseViolationsAreNotListedShowsWithNoReason() {
        JsonObject noViolations = new JsonObject();
        noViolations.add("violations", new JsonArray());
        // Every RecordTalk record gets an empty violations array before the page loads.
        server.server().store().update("RecordTalk", r -> true, noViolations);
        ViolateMainPage page = violations();
        page.findViewById(R.id.rb_record).performClick();
        RecyclerView talks = list(page, RecordViolateFt.class);
        assertEquals(1, rows(talks));
        assertTrue(texts(row(talks, 0)).contains("刘洋"));
        // The talk is still listed, but its row has no violation-reason line at all, rather than
        // one with an empty reason.
        assertTrue(texts(row(talks, 0)).stream().noneMatch(t -> t.startsWith("违纪原因")));
    }

    @Test
    public void aTalkIsRecordedWithTheAnswersToTheChosenQuestions() {
        ViolateMainPage page = violations();
        row(list(page, ProcessViolateFt.class), 0).performClick();
        CreateViolatePage talk = openNext(CreateViolatePage.class);
        assertTrue(Screens.showsText(talk, "张伟"));

        talk.findViewById(R.id.cl_add_root).performClick();
        // Adding questions starts QuestionListPage; delivered turns the started intent into the
        // one the page receives, and handBack later returns that page's result to the talk page.
        Intent asked = Screens.nextStarted();
        QuestionListPage questions = Screens.open(QuestionListPage.class, delivered(asked));
        RecyclerView rows = questions.findViewById(R.id.recycler_view);
        assertEquals(2, rows(rows));
        questions.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择一个问题", ShadowToast.getTextOfLatestToast());
        // a question of one's own is added to the list
        withText(questions, "添加问题").performClick();
        // The add-question prompt is the latest dialog; input finds its field, which is filled
        // before the dialog is confirmed.
        Dialog ask = PageChecks.latestDialog();
        input(ask.getWindow().getDecorView()).setText("是否愿意调换宿舍？");
        PageChecks.confirm(ask);
        assertTrue(Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 3));
        JsonObject added = server.server().store().records("Question", r -> r.get("content").getAsString().equals("是否愿意调换宿舍？")).get(0);
        // The list grows from 2 to 3 once the new question is saved, and the question is stored
        // with creator sh1001.
        assertEquals("sh1001", added.get("createUserId").getAsString());

        // the new question heads the list
        assertTrue(texts(row(rows, 1)).contains("为什么晚归？"));
        row(rows, 1).performClick();
        questions.findViewById(R.id.btn_submit).performClick();
        assertTrue(questions.isFinishing());
        handBack(talk, asked, questions);

        // each chosen question needs its answer
        talk.findViewById(R.id.btn_submit).performClick();
        // The refusal names the question that has no answer yet.
        assertEquals("为什么晚归？，这个问题没有填写", ShadowToast.getTextOfLatestToast());
        ((EditText) talk.findViewById(R.id.et_input)).setText("和同学聚餐，以后十点前回来");
        talk.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(talk::isFinishing));
        // The stored Talk nests the student, the talk with its creator, and one answer per chosen
        // question keyed by its question id, q1 here.
        JsonObject saved = server.server().store().records("Talk", r -> true).get(0);
        assertEquals("2018002", saved.getAsJsonObject("student").get("studentUnique").getAsString());
        assertEquals("sh1001", saved.getAsJsonObject("dtalk").get("createUserId").getAsString());
        JsonObject answer = saved.getAsJsonArray("answers").get(0).getAsJsonObject();
        assertEquals("q1", answer.get("talkQuestionId").getAsString());
        assertEquals("和同学聚餐，以后十点前回来", answer.get("answer").getAsString());
    }

    @Test
    public void aTalkHeldShowsItsQuestionsAndAnswers() {
        ViolateMainPage page = violations();
        page.findViewById(R.id.rb_record).performClick();
        row(list(page, RecordViolateFt.class), 0).performClick();
        ViolateDetailPage detail = openNext(ViolateDetailPage.class);
        // The detail shows the held talk's question, its answer and the student's dorm.
        assertTrue(Screens.showsText(detail, "为什么晚归？"));
        assertTrue(Screens.showsText(detail, "参加社团活动，以后按时回来"));
        assertTrue(Screens.showsText(detail, "宿舍：2号楼201"));
    }
}
