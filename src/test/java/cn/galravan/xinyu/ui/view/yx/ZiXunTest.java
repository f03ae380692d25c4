/*
 * Tests the questions section: the common questions with their answers, the student's own
 * questions, and the form for asking a new one. After entering the welcome area and tapping its
 * tile, each tab is reached by moving the pager without animation and reading that tab's fragment.
 * Asking is checked against the server store, and a failing send is checked to keep the typed
 * text.
 */
package cn.galravan.xinyu.ui.view.yx;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.yx.YxScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import cn.galravan.xinyu.ui.view.yx.zixun.ZiXunMainPage;

/** Questions (问题咨询): the common ones with their answers, the student's own (answered or not), asking one. */
@RunWith(RobolectricTestRunner.class)
public class ZiXunTest {

    @Rule
    public ServerRule server = new ServerRule("yx.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /**
     * Moves the pager with smooth scrolling off so the page is selected at once, then returns that
     * tab's list.
     */
    private static RecyclerView tab(ZiXunMainPage page, int position) {
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(position, false);
        return page(page.getSupportFragmentManager(), position).getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void aQuestionAskedIsSentAndTheStudentsOwnShowWhetherATeacherAnswered() {
        YxMainPage main = enter("20190001");
        tile(main, "问题咨询");
        ZiXunMainPage page = openNext(ZiXunMainPage.class);
        RecyclerView common = tab(page, 0);
        // The common list loads from the server, so its one row is polled for.
        assertTrue(Screens.waitUntil(() -> rows(common) == 1));
        assertTrue(texts(row(common, 0)).contains("老师回复：有，每间宿舍都装有空调。"));

        RecyclerView mine = tab(page, 1);
        assertTrue(Screens.waitUntil(() -> rows(mine) == 2));
        // An answered question shows the teacher's reply; an unanswered one shows 老师未回复 instead.
        assertTrue(texts(row(mine, 0)).contains("老师回复：可以提前一天到校。"));
        assertTrue(texts(row(mine, 1)).contains("老师未回复"));

        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        View ask = page(page.getSupportFragmentManager(), 2).getView();
        ask.findViewById(R.id.btn_submit).performClick();
        // An empty question is refused with a toast before any request.
        assertEquals("请输入要提交的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_input)).setText("军训服装需要自己买吗？");
        ask.findViewById(R.id.btn_submit).performClick();
        // The toast appears only after the server accepts, so it is polled for.
        assertTrue(Screens.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        List<JsonObject> asked = server.server().store().records("YxQuestion",
                r -> r.get("questions").getAsString().equals("军训服装需要自己买吗？"));
        // The question is stored under quizzerUnique S001, the id the server holds for the student
        // who logged in as 20190001.
        assertEquals("S001", asked.get(0).get("quizzerUnique").getAsString());
        // After a successful send the input is cleared.
        assertEquals("", text(ask.findViewById(R.id.et_input)));
    }

    @Test
    public void aQuestionThatFailsToSendLeavesTheFormUsable() {
        YxMainPage main = enter("20190001");
        tile(main, "问题咨询");
        ZiXunMainPage page = openNext(ZiXunMainPage.class);
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        View ask = page(page.getSupportFragmentManager(), 2).getView();
        // Stopped after the form is showing, so only the submit fails.
        server.server().stop();
        ((EditText) ask.findViewById(R.id.et_input)).setText("军训服装需要自己买吗？");
        ask.findViewById(R.id.btn_submit).performClick();
        // The waiting dialog shows while the send is out and goes away on failure.
        assertTrue(PageChecks.waiting(page));
        assertTrue(Screens.waitUntil(() -> !PageChecks.waiting(page)));
        // A failed send leaves the typed question in place so it can be sent again.
        assertEquals("军训服装需要自己买吗？", text(ask.findViewById(R.id.et_input)));
    }
}
