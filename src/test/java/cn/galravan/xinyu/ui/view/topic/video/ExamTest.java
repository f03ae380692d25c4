/*
 * Drives the exam paper page against the video.json fixture and checks three things. A fully
 * answered paper is handed in and opens the transcript with a full score. A paper with an
 * unanswered question is refused with a toast. A paper whose record lacks its multiSelect field
 * still works end to end. Each test logs in first, then start() opens the paper and dismisses its
 * timing dialog, and only after that are questions answered or the paper submitted.
 */
package cn.galravan.xinyu.ui.view.topic.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.video.exam.LearnQuestionnairePage;

/** A course's exam: its questions, the answers handed in and the transcript, an unfinished paper. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * The rule is an instance field, so each test builds its own ServerRule from video.json. The
     * third test edits that rule's store before the page loads.
     */
    @Rule
    public ServerRule server = new ServerRule("video.json");

    @Before
    public void logIn() {
        // Runs before every test, so each page opens for the same logged-in student.
        Screens.login("20180001", "123456");
    }

    /** Opens the paper as the course's exam tab does (its id and minutes) and starts it from the dialog. */
    private static LearnQuestionnairePage start() {
        LearnQuestionnairePage page = Screens.open(LearnQuestionnairePage.class,
                LearnQuestionnairePage.getStartIntent(App.getInstance(), "p1", "30"));
        // The start dialog appears asynchronously, so the test polls until it exists and is
        // showing instead of reading it at once.
        assertTrue(Screens.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The minutes passed as the intent's second argument, "30", reappear in the dialog's
        // message.
        assertEquals("本次考试时间为30分钟", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        // Here the negative button begins the paper, and only after it does the first question
        // appear.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(Screens.showsText(page, "《背影》的作者是？"));
        return page;
    }

    @Test
    public void theAnsweredPaperGivesTheTranscript() {
        LearnQuestionnairePage page = start();
        // The paper has a single question, so picking this one option answers the whole paper and
        // submission is accepted.
        Screens.withText(page, "B.朱自清").performClick();
        page.findViewById(R.id.btn_submit).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(TranscriptsPage.class.getName(), next.getComponent().getClassName());
        // Handing in also finishes the paper page, so going back does not return to it.
        assertTrue(page.isFinishing());

        TranscriptsPage transcript = Screens.open(TranscriptsPage.class, next);
        // One question answered right gives a score of 100, with 1 right and 0 wrong.
        assertTrue(Screens.texts(transcript).containsAll(java.util.Arrays.asList("100分", "答对：1题", "答错：0题")));
    }

    @Test
    public void anUnfinishedPaperIsNotHandedIn() {
        LearnQuestionnairePage page = start();
        page.findViewById(R.id.btn_submit).performClick();
        // The toast is posted through the main looper, so the test lets it run before reading the
        // latest toast.
        Screens.idle();
        assertEquals("全部做完之后才可提交", ShadowToast.getTextOfLatestToast());
        // Nothing was queued to start, so the refusal kept the student on the paper.
        assertNull(org.robolectric.Shadows.shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void aPaperWithoutMultipleChoiceQuestionsIsAnsweredAndHandedIn() {
        // Takes the first FinishExam record and drops its multiSelect field. It then replaces
        // every stored record with this edited copy, keyed by id. This must happen before start(),
        // or the page would load the unedited paper.
        JsonObject paper = server.server().store().records("FinishExam", r -> true).get(0);
        paper.remove("multiSelect");
        server.server().store().remove("FinishExam", r -> true);
        server.server().store().add("FinishExam", paper, "id");
        LearnQuestionnairePage page = start();
        Screens.withText(page, "B.朱自清").performClick();
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals(TranscriptsPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
