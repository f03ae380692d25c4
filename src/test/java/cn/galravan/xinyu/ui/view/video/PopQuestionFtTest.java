/*
 * Exercises PopQuestionFt, the dialog fragment a player shows for a question inside a video, over
 * a bare FragmentActivity under Robolectric. Each test builds the question from JSON through
 * show(). The listener records every submission in sent as "id:answer" and sets dismissed when
 * onDismiss fires. Both fields belong to the test instance, so each test starts empty. The tests
 * tick options directly and tap submit, pass the server's verdict in through showResult, and then
 * watch for the dismissal, including while the host activity is stopped.
 */
package cn.galravan.xinyu.ui.view.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.model.entity.element.course.PopQuestion;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** A question popping up in a video: its options, the answer sent (the options' letters), the result shown. */
@RunWith(RobolectricTestRunner.class)
public class PopQuestionFtTest {

    /**
     * One entry per onSubmit call, in call order; tests count the entries to prove that a repeated
     * tap sent nothing more.
     */
    private final List<String> sent = new ArrayList<>();
    private boolean dismissed;
    /**
     * Kept so a test can pause, stop, restart and resume the host around the shown fragment.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        // Both are test-wide switches, so they are set before any dialog is built.
        PageChecks.clicksEnabled();
        AreaScreens.noAnimations();
    }

    /** The question shown as a player page shows it, over a host activity. */
    private PopQuestionFt show(boolean multiSelect) {
        // multiSelect is spliced into the JSON as the literal true or false, which chooses between
        // the check-box list and the radio group.
        PopQuestion question = new Gson().fromJson("{\"id\":\"q1\",\"question\":\"哪些是质数？\",\"answerA\":\"2\","
                + "\"answerB\":\"4\",\"answerC\":\"5\",\"answerD\":\"9\",\"multiSelect\":" + multiSelect + "}", PopQuestion.class);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The 3 passed here is the number the header shows, as 第3题.
        PopQuestionFt ft = PopQuestionFt.newInstance(3, question).setListener(new PopQuestionFt.AnswerListener() {
            @Override
            public void onSubmit(String id, String answer) {
                sent.add(id + ":" + answer);
            }

            @Override
            public void onDismiss() {
                dismissed = true;
            }
        });
        ft.show(host.get().getSupportFragmentManager(), "question");
        // Lets the dialog transaction commit and lay out before a test reads the fragment's views.
        Screens.idle();
        return ft;
    }

    @Test
    public void severalOptionsAreSentAsTheirLettersAndAWrongAnswerShowsTheRightOne() {
        PopQuestionFt ft = show(true);
        assertEquals("第3题", ft.tvQuestionSort.getText().toString());
        // Options are labelled as letter, dot, text: the third child, answerC "5", reads C.5.
        assertEquals("C.5", ((CheckBox) ft.llMultiple.getChildAt(2)).getText().toString());
        assertFalse(Screens.shown(ft.rgSingle));

        // Submitting with nothing ticked only raises the toast and must not reach onSubmit.
        PageChecks.tap(ft.btnSubmit);
        assertEquals("至少选择一项", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());

        ((CheckBox) ft.llMultiple.getChildAt(0)).setChecked(true);
        ((CheckBox) ft.llMultiple.getChildAt(1)).setChecked(true);
        PageChecks.tap(ft.btnSubmit);
        // Ticking children 0 and 1 gives letters A and B, joined by a comma with no space, after
        // the question id.
        assertEquals("q1:A,B", sent.get(0));

        ft.showResult(false, "A,C");
        assertEquals("正确答案：A,C", ft.tvRight.getText().toString());
        // A wrong result still ends in a dismissal, which arrives later, so the test polls for it
        // instead of asserting at once.
        assertTrue(Screens.waitUntil(() -> dismissed));
    }

    @Test
    public void oneOptionIsSentAsItsLetter() {
        PopQuestionFt ft = show(false);
        assertFalse(Screens.shown(ft.llMultiple));
        ((RadioButton) ft.rgSingle.getChildAt(2)).setChecked(true);
        PageChecks.tap(ft.btnSubmit);
        assertEquals("q1:C", sent.get(0));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerIsSentOnceWhileItIsCheckedAndAfterItIsRight() {
        PopQuestionFt ft = show(false);
        ((RadioButton) ft.rgSingle.getChildAt(0)).setChecked(true);
        PageChecks.tap(ft.btnSubmit);
        // The second tap, while the first answer is still out, must add no entry.
        PageChecks.tap(ft.btnSubmit);
        assertEquals(1, sent.size());

        ft.showResult(true, "A");
        PageChecks.tap(ft.btnSubmit);
        assertEquals(1, sent.size());
        // Progress 100 is the button's finished state; the tap after success must leave it there.
        assertEquals("the success stays shown", 100, ft.btnSubmit.getProgress());
    }

    @Test
    public void aResultClosesTheQuestionOnlyOnceTheAppIsBack() {
        PopQuestionFt ft = show(false);
        ((RadioButton) ft.rgSingle.getChildAt(0)).setChecked(true);
        PageChecks.tap(ft.btnSubmit);
        ft.showResult(true, "A");
        host.pause().stop();
        // Four seconds of main-looper time pass while the host is stopped, and the dismissal must
        // not run during them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse("not closed while the app is away", dismissed);
        host.restart().resume();
        assertTrue(Screens.waitUntil(() -> dismissed));
        // After the dismissal the fragment is detached from the host's fragment manager, not just
        // hidden.
        assertFalse(ft.isAdded());
    }
}
