/*
 * Covers the thinking report list, a report's detail, and the create and edit form. Before each
 * test, Dj.noAnimations runs and then the Dj account logs in. Tests type through the EditText
 * helpers, tap by label, and wait for pages to finish. They then read the server's store through
 * Dj.stored to check what was saved. The detail test edits and then deletes the same report, so
 * the edited content is checked before the record is gone.
 */
package cn.galravan.xinyu.ui.view.topic.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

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
import cn.galravan.xinyu.ui.view.topic.dj.thinking.CreateThinkingPage;
import cn.galravan.xinyu.ui.view.topic.dj.thinking.MyThinkingListPage;
import cn.galravan.xinyu.ui.view.topic.dj.thinking.ThinkingMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.thinking.ThinkingReportDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.thinking.ThinkingTypeListPage;

/** Thinking reports (思想汇报): my reports, a report's detail with its edit and delete, the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Dj.SCREEN)
public class ThinkingTest {

    @Rule
    public ServerRule server = new ServerRule("dj.json");

    @Before
    public void logIn() {
        // Animations go off before login, as in the report form test, so an endless wait animation
        // never keeps the looper busy.
        Dj.noAnimations();
        Screens.login(Dj.ACCOUNT, Dj.PASSWORD);
    }

    /**
     * The view with that id must be an EditText, or the cast throws.
     */
    private static void type(CreateThinkingPage page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static String typed(CreateThinkingPage page, int id) {
        return ((EditText) page.findViewById(id)).getText().toString();
    }

    @Test
    public void myReportsOpenTheirDetailThatEditsAndDeletesThem() {
        ThinkingMainPage page = Screens.open(ThinkingMainPage.class, ThinkingMainPage.createIntent(App.getInstance()));
        Dj.assertShows(page, "学习党章的体会");
        Dj.assertShows(page, "参加党课的收获");
        // The count label must read two, and a report by another member must not be listed.
        Dj.assertShows(page, "共2篇");
        assertFalse(Dj.texts(page).contains("小红的思想汇报"));
        // The create button must start the form; only the class of the started page is checked.
        page.findViewById(R.id.btn_create).performClick();
        assertEquals(CreateThinkingPage.class.getName(), Dj.nextPage());

        Dj.tap(page, "学习党章的体会");
        ThinkingReportDetailPage detail = Screens.open(ThinkingReportDetailPage.class, Screens.nextStarted());
        Dj.assertShows(detail, "十月思想汇报");
        Dj.assertShows(detail, "2018-10-05 10:00");
        Dj.assertShows(detail, "通过学习党章，我认识到……");

        // The detail's edit button opens the same form class in edit mode, prefilled with the
        // report's title.
        Dj.tap(detail, "编辑");
        CreateThinkingPage edit = Screens.open(CreateThinkingPage.class, Screens.nextStarted());
        Dj.assertShows(edit, "编辑思想报告");
        assertEquals("学习党章的体会", typed(edit, R.id.et_title));
        type(edit, R.id.et_content, "学习党章，更要践行党章");
        Dj.tap(edit, "提交");
        assertTrue(Screens.waitUntil(edit::isFinishing));
        assertEquals("编辑成功", Dj.toast());
        // Dj.stored returns the ThinkingReport records whose id is "r1"; the first record's
        // content must hold the edited text.
        assertEquals("学习党章，更要践行党章",
                Dj.stored(server, "ThinkingReport", "id", "r1").get(0).get("content").getAsString());

        // The detail page stays open behind the edit form, so delete is tapped on it next.
        Dj.tap(detail, "删除");
        assertTrue(Screens.waitUntil(detail::isFinishing));
        assertEquals("删除成功", Dj.toast());
        // No record with id "r1" may remain after the delete.
        assertTrue(Dj.stored(server, "ThinkingReport", "id", "r1").isEmpty());
    }

    @Test
    public void aReportIsWrittenForATaskPickedFromTheList() {
        CreateThinkingPage page = Screens.open(CreateThinkingPage.class, CreateThinkingPage.createIntent(App.getInstance()));
        Dj.assertShows(page, "创建思想报告");
        // Choosing a task starts the task list; its intent is kept for returning the result.
        Dj.tap(page, "请选择任务");
        Intent started = Screens.nextStarted();
        ThinkingTypeListPage tasks = Screens.open(ThinkingTypeListPage.class, started);
        Dj.assertShows(tasks, "九月思想汇报");
        Dj.tap(tasks, "十月思想汇报");
        Dj.returnResult(page, started, tasks);

        // the task's draft fills the form
        Dj.assertShows(page, "十月思想汇报");
        // The task's draft arrives asynchronously, so the test waits for the title before reading
        // the content.
        assertTrue(Screens.waitUntil(() -> "草稿标题".equals(typed(page, R.id.et_title))));
        assertEquals("草稿内容", typed(page, R.id.et_content));

        type(page, R.id.et_title, "我的十月汇报");
        type(page, R.id.et_content, "十月的学习体会");
        Dj.tap(page, "提交");
        assertTrue(Screens.waitUntil(page::isFinishing));
        assertEquals("创建成功", Dj.toast());
        // The submitted report is found in ThinkingDraft by its new title, and its taskId must be
        // "t9", the one tied to the picked task.
        JsonObject report = Dj.stored(server, "ThinkingDraft", "title", "我的十月汇报").get(0);
        assertEquals("十月的学习体会", report.get("content").getAsString());
        assertEquals("t9", report.get("taskId").getAsString());
    }

    @Test
    public void aReportNeedsItsTitleContentAndTask() {
        CreateThinkingPage page = Screens.open(CreateThinkingPage.class, CreateThinkingPage.createIntent(App.getInstance()));
        // Save checks for a task first, while submit checks title, then content, then task, one
        // toast at a time as each field gets filled.
        Dj.tap(page, "保存");
        assertEquals("请选择要保存的任务", Dj.toast());
        Dj.tap(page, "提交");
        assertEquals("请填写标题", Dj.toast());
        type(page, R.id.et_title, "我的十月汇报");
        Dj.tap(page, "提交");
        assertEquals("请填写内容", Dj.toast());
        type(page, R.id.et_content, "十月的学习体会");
        Dj.tap(page, "提交");
        assertEquals("请选择任务", Dj.toast());
        assertFalse(page.isFinishing());
        // The store holds a single ThinkingDraft after all these taps, so none of the rejected
        // attempts saved one.
        assertEquals(1, server.server().store().records("ThinkingDraft", r -> true).size());
    }

    @Test
    public void theReportsWaitingForMeOpen() {
        // Only checks that the page opens and shows its label.
        MyThinkingListPage page = Screens.open(MyThinkingListPage.class, MyThinkingListPage.createIntent(App.getInstance()));
        Dj.assertShows(page, "待我处理");
    }
}
