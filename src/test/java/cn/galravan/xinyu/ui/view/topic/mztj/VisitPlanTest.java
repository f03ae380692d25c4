/*
 * These tests cover home-visit plans, using three roles: account 20180001 creates, edits and
 * publishes plans. Account 20180002 signs up for a plan as a teacher (tile cl_2), and on tile cl_1
 * signs a visitor in as the liaison. The static helpers enter, date, text and find are also
 * imported by the other mztj test classes. Dates are picked through tagged dialog fragments, so
 * each call to date must name the tag the form uses for that row.
 */
package cn.galravan.xinyu.ui.view.topic.mztj;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.mztj.tanqin.CreateTQPage;
import cn.galravan.xinyu.ui.view.topic.mztj.tanqin.TQDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.tanqin.TQList4CadrePage;
import cn.galravan.xinyu.ui.view.topic.mztj.tanqin.TQList4CommissionerPage;
import cn.galravan.xinyu.ui.view.topic.mztj.tanqin.TQList4LiaisonPage;
import cn.galravan.xinyu.ui.view.topic.mztj.tanqin.TQSignPage;

/** Home-visit plans (探亲): the commissioner plans and publishes them, teachers sign up, the liaison signs visitors in. */
@RunWith(RobolectricTestRunner.class)
public class VisitPlanTest {

    @Rule
    public ServerRule server = new ServerRule("mztj.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /** Logs in and opens the mztj main page, which logs into mztj as that user and lays out its tiles. */
    static MztjMainPage enter(String account) {
        // Logs the account into the app first; the mztj page then logs into mztj as that account.
        Screens.login(account, "123456");
        // Starts the mztj main page for the account logged in above.
        MztjMainPage main = Screens.open(MztjMainPage.class, MztjMainPage.createIntent(App.getInstance()));
        // the tiles get their pages once mztj has answered the login; then the page loads its journals
        MultiStateView journals = main.findViewById(R.id.msv_activity);
        // The wait's result is not asserted. enter returns either way, and callers' own waits or
        // asserts catch a page that never loaded.
        Screens.waitUntil(() -> journals.getViewState() != MultiStateView.VIEW_STATE_LOADING);
        return main;
    }

    /** Picks a day in the date dialog of the tag (mztj SelectDateDialog2 or SelectDateDialog) and submits it. */
    static void date(FragmentActivity page, String tag, int year, int month, int day) {
        // Waits until the page shows a dialog fragment under the tag, and fails if none appears.
        View dialog = dialog(page, tag);
        ((DatePicker) dialog.findViewById(R.id.datepicker)).updateDate(year, month, day);
        dialog.findViewById(R.id.btn_submit).performClick();
        // Lets the submit's work run before the caller reads the form.
        step();
    }

    static String text(View v) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) v).getText().toString();
    }

    private JsonObject plan(int id) {
        // Returns the first Tanqin record with the id, used to read a plan after the app has
        // changed it.
        return server.server().store().records("Tanqin", r -> r.get("id").getAsInt() == id).get(0);
    }

    @Test
    public void aPlanTheCommissionerCreatesShowsInHisList() {
        MztjMainPage main = enter("20180001");
        // For the commissioner, tile cl_1 opens his plan list, which starts with one seeded plan.
        main.findViewById(R.id.cl_1).performClick();
        TQList4CommissionerPage plans = openNext(TQList4CommissionerPage.class);
        RecyclerView rows = plans.findViewById(R.id.recycler_view);
        assertEquals(1, rows(rows));

        plans.findViewById(R.id.tv_custom).performClick();
        // The list starts the form for a result. The test keeps the intent so that handBack can
        // return the form's result to the list later.
        Intent asked = Screens.nextStarted();
        CreateTQPage form = Screens.open(CreateTQPage.class, delivered(asked));
        // Uses next year so all the picked dates lie in the future.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        ((EditText) form.findViewById(R.id.et_input)).setText(year + " 春季探亲");
        form.findViewById(R.id.cl_begin_time_root).performClick();
        // Picks year-03-01 as the start and year-03-05 as the end.
        date(form, "select_time", year, 2, 1);
        form.findViewById(R.id.cl_end_time_root).performClick();
        date(form, "select_time", year, 2, 5);
        form.findViewById(R.id.cl_deadline_time_root).performClick();
        // Month 1 is February, so the deadline is year-02-20, before the start.
        date(form, "deadline_time", year, 1, 20);
        assertEquals(year + "-03-01", value(form.findViewById(R.id.cl_begin_time_root)));
        // Only the start of the value is checked, since the deadline row may carry more after the
        // day.
        assertTrue(value(form.findViewById(R.id.cl_deadline_time_root)).startsWith(year + "-02-20"));
        form.findViewById(R.id.btn_submit).performClick();

        assertTrue(Screens.waitUntil(form::isFinishing));
        JsonObject created = server.server().store().records("Tanqin", r -> r.get("title").getAsString().equals(year + " 春季探亲")).get(0);
        assertEquals(year + "-03-01", created.get("beginTime").getAsString());
        assertEquals(year + "-03-05", created.get("endTime").getAsString());
        // The plan's creator is stored as "1".
        assertEquals("1", created.get("creator").getAsString());

        // Delivers the form's result to the list, which reloads. The new plan then shows in row 0,
        // still marked 待发布 (not published).
        handBack(plans, asked, form);
        assertTrue(Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 2));
        List<String> first = texts(row(rows, 0));
        assertTrue(first.toString(), first.contains(year + " 春季探亲") && first.contains("待发布"));
    }

    @Test
    public void thePlanFormAsksForItsFieldsAndDatesInOrder() {
        MztjMainPage main = enter("20180001");
        // Opens the form directly through the navigator, with 150 passed as given.
        main.navigator.toCreateTQPage(main, 150);
        CreateTQPage form = openNext(CreateTQPage.class);
        form.findViewById(R.id.btn_submit).performClick();
        // An empty form first asks for the title.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.cl_end_time_root).performClick();
        // The end date cannot be picked before the start date has been set.
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.cl_begin_time_root).performClick();
        date(form, "select_time", 2030, 2, 10);
        form.findViewById(R.id.cl_end_time_root).performClick();
        // An end of March 9 comes before the start of March 10, so it is rejected and the end row
        // stays empty.
        date(form, "select_time", 2030, 2, 9);
        assertEquals("结束时间必须大于开始日期", ShadowToast.getTextOfLatestToast());
        assertEquals("", value(form.findViewById(R.id.cl_end_time_root)));
        form.findViewById(R.id.cl_deadline_time_root).performClick();
        // A deadline of March 12 falls after the March 10 start, so it is rejected.
        date(form, "deadline_time", 2030, 2, 12);
        assertEquals("报名截止时间必须小于开始日期", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aPlanIsShownChangedAndPublished() {
        MztjMainPage main = enter("20180001");
        main.findViewById(R.id.cl_1).performClick();
        TQList4CommissionerPage plans = openNext(TQList4CommissionerPage.class);
        RecyclerView rows = plans.findViewById(R.id.recycler_view);
        rows(rows);
        row(rows, 0).performClick();
        TQDetailPage detail = openNext(TQDetailPage.class);
        assertEquals("2018 秋季探亲", text(detail.findViewById(R.id.tv_title)));
        // The detail prefixes the seeded deadline with its label.
        assertEquals("活动截止时间：2018-09-25", text(detail.findViewById(R.id.tv_deadline_time)));

        // a new deadline
        detail.findViewById(R.id.btn_edit).performClick();
        CreateTQPage change = openNext(CreateTQPage.class);
        // When the form is opened for editing, the title cannot be changed and the start is
        // already filled.
        assertFalse(change.findViewById(R.id.et_input).isEnabled());
        assertEquals("2018-10-01", value(change.findViewById(R.id.cl_begin_time_root)));
        change.findViewById(R.id.cl_deadline_time_root).performClick();
        // The edit form's deadline dialog uses the tag begin_time. Month 8 is September, so this
        // picks 2018-09-28.
        date(change, "begin_time", 2018, 8, 28);
        change.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(change::isFinishing));
        // Only the start of the stored deadline is checked, since the stored value may carry more
        // after the day.
        assertTrue(plan(1).get("deadlineTime").getAsString().startsWith("2018-09-28"));

        // publishing it
        row(rows, 0).findViewById(R.id.tv_action).performClick();
        assertTrue(Screens.waitUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        // Publishing stores the status as the label 已发布.
        assertEquals("已发布", plan(1).get("status").getAsString());
        assertTrue(Screens.waitUntil(() -> texts(row(rows, 0)).contains("已发布")));
    }

    @Test
    public void aTeacherSignsUpForAPlanAndCancels() {
        MztjMainPage main = enter("20180002");
        // For account 20180002, tile cl_2 opens the teachers' sign-up list, where row 0 starts as
        // 未报名 (not signed up).
        main.findViewById(R.id.cl_2).performClick();
        TQList4CadrePage plans = openNext(TQList4CadrePage.class);
        RecyclerView rows = plans.findViewById(R.id.recycler_view);
        rows(rows);
        assertTrue(texts(row(rows, 0)).contains("未报名"));
        row(rows, 0).findViewById(R.id.tv_action).performClick();

        // The sign-up alert's two date rows open date dialogs on the list page under the tag
        // select_time.
        AlertDialog signUp = alert();
        signUp.findViewById(R.id.cl_to_time_root).performClick();
        // Month 8 is September, giving 2018-09-30 as the arrival date, which the store check below
        // expects.
        date(plans, "select_time", 2018, 8, 30);
        signUp.findViewById(R.id.cl_back_time_root).performClick();
        // Month 9 is October, giving 2018-10-08 as the return date.
        date(plans, "select_time", 2018, 9, 8);
        confirm(signUp);
        assertTrue(Screens.waitUntil(() -> texts(row(rows, 0)).contains("已报名")));
        JsonObject joined = plan(1);
        // The sign-up is stored with applyTeacher "2".
        assertEquals("2", joined.get("applyTeacher").getAsString());
        assertEquals("2018-09-30", joined.get("goTime").getAsString());
        assertEquals("2018-10-08", joined.get("backTime").getAsString());

        // On a signed-up row, the same action button opens a cancel alert that asks for a reason.
        row(rows, 0).findViewById(R.id.tv_action).performClick();
        AlertDialog cancel = alert();
        find(cancel.getWindow().getDecorView(), EditText.class).setText("临时有事");
        confirm(cancel);
        assertTrue(Screens.waitUntil(() -> texts(row(rows, 0)).contains("已取消报名")));
        // The reason typed in the cancel alert is stored with the plan.
        assertEquals("临时有事", plan(1).get("reason").getAsString());
    }

    @Test
    public void theLiaisonSignsInATeacherOfAPlan() {
        MztjMainPage main = enter("20180002");
        // For the same account, tile cl_1 opens the liaison's list, and tapping a plan opens its
        // sign-in page.
        main.findViewById(R.id.cl_1).performClick();
        TQList4LiaisonPage plans = openNext(TQList4LiaisonPage.class);
        RecyclerView rows = plans.findViewById(R.id.recycler_view);
        rows(rows);
        row(rows, 0).performClick();
        TQSignPage sign = openNext(TQSignPage.class);
        RecyclerView leaders = sign.findViewById(R.id.recycler_view);
        assertEquals(1, rows(leaders));
        List<String> row = texts(row(leaders, 0));
        // The only row shows the seeded name, the planned arrival date and a 签到 (sign-in) button.
        assertTrue(row.toString(), row.contains("王专员") && row.contains("计划到达时间：2018-10-01") && row.contains("签到"));

        row(leaders, 0).findViewById(R.id.tv_action).performClick();
        // Signing in is a request, so this waits for the success toast.
        assertTrue(Screens.waitUntil(() -> "请求成功".equals(ShadowToast.getTextOfLatestToast())));
        // Takes the first Sign record of any kind. The tests expect it to be the one just made,
        // pointing at apply 1 with type "1".
        JsonObject signed = server.server().store().records("Sign", r -> true).get(0);
        assertEquals("1", signed.get("apply_id").getAsString());
        assertEquals("1", signed.get("type").getAsString());
    }

    static <V extends View> V find(View v, Class<V> type) {
        // Searches depth-first in child order and includes the root itself. It returns the first
        // view of the type, or null when there is none.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
