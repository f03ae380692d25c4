/*
 * Drives the repair pages under Robolectric against the sh.json data. A new order is made from a
 * dorm, the order list is checked for the repair office and for a student, and then an order's
 * detail, progress and evaluation are checked, followed by the choice dialog on its own. The form
 * and the order tabs sit in a ViewPager and nested fragment managers, so they are found by
 * searching the fragment tree. Each order row's buttons are read as their text, or "" when hidden,
 * so the tests state which actions a role has for each order state. The store is read back to
 * check what a submission sent.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.schoolhouse.SearchValue;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.schoolhousemanager.check.HousePage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.SelectDateDialog;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.AppraisePage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.OrderDetailPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.OrderItemFt;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.RepairFlowPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.RepairFt;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.RepairsMainPage;

/** Repairs (报修): a new order, the orders of each state and what each one may do with them. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    /**
     * The orders, prices and workers asserted below come from sh.json.
     */
    @Rule
    public ServerRule server = new ServerRule("sh.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /** The repair office (the dorm manager, role 4) from a dorm's check: the repair form of that dorm. */
    static RepairsMainPage repairsOfADorm() {
        // Reuses CheckTest's login as 20180001 and its walk to floor 0, dorm 0, where the repair
        // button opens the repairs page for that dorm.
        HousePage house = CheckTest.openDorm(CheckTest.enter(), 0, 0);
        house.findViewById(R.id.btn_do_repair).performClick();
        return openNext(RepairsMainPage.class);
    }

    /** Someone's repairs, as the home page opens them (the account's own role). */
    static RepairsMainPage repairsOf(String account) {
        Screens.login(account, "123456");
        // Opens the page as the home page does, so the role comes from the logged-in account.
        return Screens.open(RepairsMainPage.class, RepairsMainPage.createLaunchIntent(App.getInstance()));
    }

    static <T extends Fragment> T fragment(FragmentManager fragments, Class<T> type) {
        // Waits until a fragment of the type appears anywhere under the manager, then looks it up
        // again. Returns null if the wait times out.
        Screens.waitUntil(() -> find(fragments, type) != null);
        return find(fragments, type);
    }

    static <T extends Fragment> T find(FragmentManager fragments, Class<T> type) {
        // Depth-first: each fragment of this manager is tested before its children, so the first
        // match in that order wins. Child managers are only searched for added fragments.
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Picks the entry of the choice dialog (SelectThingDialog4Repair) the row opened. */
    static void choose(FragmentManager fragments, int position) {
        // Finds the dialog's view by its tag "select_things", sets the picker to the position and
        // submits. step then lets the choice reach the form.
        View dialog = dialog(fragments, "select_things");
        ((NumberPicker) dialog.findViewById(R.id.number_picker_1)).setValue(position);
        PageChecks.tap(dialog.findViewById(R.id.btn_submit));
        step();
    }

    /** The orders tab of the repairs page (once the account's role has set its tabs up), its list of all orders. */
    static RecyclerView orders(RepairsMainPage repairs) {
        // The pager's adapter is set once the role's tabs are set up; before that, the fragments
        // to search do not exist.
        Screens.waitUntil(() -> ((ViewPager) repairs.findViewById(R.id.viewpager)).getAdapter() != null);
        // The rg_type switch is shown for some accounts only. When it is shown, rb_order brings
        // the orders tab forward.
        if (repairs.findViewById(R.id.rg_type).isShown()) repairs.findViewById(R.id.rb_order).performClick();
        RecyclerView list = allOrders(repairs.getSupportFragmentManager());
        rows(list);
        return list;
    }

    /** The list of the "all" tab of the first order tabs under the fragments. */
    static RecyclerView allOrders(FragmentManager fragments) {
        return allOrders(fragments, OrderItemFt.class);
    }

    static RecyclerView allOrders(FragmentManager fragments, Class<? extends Fragment> tab) {
        // Waits for both the fragment and its view, because the list lives in that view.
        Screens.waitUntil(() -> find(fragments, tab) != null && find(fragments, tab).getView() != null);
        return fragment(fragments, tab).getView().findViewById(R.id.recycler_view);
    }

    /** The text of the order's button, "" when it is not shown. */
    static String button(View order, int id) {
        TextView b = order.findViewById(id);
        // Reads "" both when the button is GONE and when it is INVISIBLE.
        return b.getVisibility() == View.VISIBLE ? b.getText().toString() : "";
    }

    @Test
    public void aRepairIsReportedForTheDormWithWhatWasChosenAndTyped() {
        RepairsMainPage repairs = repairsOfADorm();
        RepairFt form = fragment(repairs.getSupportFragmentManager(), RepairFt.class);
        View page = form.getView();
        // An empty submission reports the first missing field, the area.
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.cl_zone).performClick();
        // The choice dialog belongs to the form fragment, so it is searched from the form's child
        // manager.
        choose(form.getChildFragmentManager(), 0);
        assertEquals("1号楼", value(page.findViewById(R.id.cl_zone)));
        page.findViewById(R.id.cl_type).performClick();
        choose(form.getChildFragmentManager(), 0);
        page.findViewById(R.id.cl_object).performClick();
        // Picks entry 1 of the objects. Its price is shown as "￥ 40.0" and sent as money "40.0".
        choose(form.getChildFragmentManager(), 1);
        assertEquals("门锁", value(page.findViewById(R.id.cl_object)));
        assertEquals("￥ 40.0", value(page.findViewById(R.id.cl_zfje)));
        type(page.findViewById(R.id.cl_shqk), "门锁坏了，锁不上");
        type(page.findViewById(R.id.cl_bxr), "王宿管");
        // A ten-digit phone is rejected on submit; the eleven-digit one typed next is accepted.
        type(page.findViewById(R.id.cl_lxdh), "1380000000");
        type(page.findViewById(R.id.cl_xxdz), "1号楼101");
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写正确的保修人电话", ShadowToast.getTextOfLatestToast());
        type(page.findViewById(R.id.cl_lxdh), "13800000009");
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(() -> "发布报修成功！".equals(ShadowToast.getTextOfLatestToast())));

        // Keeps only orders created by sh1001. Records without createId compare as "" and are
        // skipped.
        JsonObject order = server.server().store().records("Order", r -> "sh1001".equals(r.has("createId") ? r.get("createId").getAsString() : "")).get(0);
        assertEquals("ra1", order.get("orgId").getAsString());
        assertEquals("1", order.get("areaType").getAsString());
        assertEquals("o1", order.get("occupationId").getAsString());
        assertEquals("i2", order.get("itemId").getAsString());
        assertEquals("40.0", order.get("money").getAsString());
        assertEquals("2", order.get("urgent").getAsString());
        assertEquals("门锁坏了，锁不上", order.get("detail").getAsString());
        assertEquals("13800000009", order.get("repairPhone").getAsString());
        // the form is empty again
        assertEquals("", value(page.findViewById(R.id.cl_object)));
    }

    @Test
    public void theRepairOfficeTakesANewOrderThenFinishesIt() {
        RecyclerView list = orders(repairsOfADorm());
        // Three orders in fixture order: a new one (process or cancel), one in progress (finish or
        // view progress) and a finished one (evaluate).
        assertEquals(3, rows(list));
        assertEquals("处  理", button(row(list, 0), R.id.btn_1));
        assertEquals("取消报修", button(row(list, 0), R.id.btn_2));
        assertEquals("完成订单", button(row(list, 1), R.id.btn_1));
        assertEquals("查看进度", button(row(list, 1), R.id.btn_2));
        assertEquals("评价", button(row(list, 2), R.id.btn_1));

        // Processing moves the new order to in progress in place, at the same row 0. Finishing it
        // then turns its first button into 评价.
        row(list, 0).findViewById(R.id.btn_1).performClick();
        assertTrue(Screens.waitUntil(() -> "完成订单".equals(button(row(list, 0), R.id.btn_1))));
        assertTrue(texts(row(list, 0)).contains("进行中"));
        row(list, 0).findViewById(R.id.btn_1).performClick();
        assertTrue(Screens.waitUntil(() -> "评价".equals(button(row(list, 0), R.id.btn_1))));
    }

    @Test
    public void aStudentMayOnlyCancelHisNewOrder() {
        RecyclerView list = orders(repairsOf("20180003"));
        assertEquals("取消报修", button(row(list, 0), R.id.btn_1));
        // A student gets no second button on a new order.
        assertEquals("", button(row(list, 0), R.id.btn_2));
        // in progress: only its progress; finished: the evaluation
        assertEquals("", button(row(list, 1), R.id.btn_1));
        assertEquals("查看进度", button(row(list, 1), R.id.btn_2));
        assertEquals("评价", button(row(list, 2), R.id.btn_1));

        // Cancelling asks for confirmation first. Afterwards the row reads 已撤销 and has no buttons.
        row(list, 0).findViewById(R.id.btn_1).performClick();
        PageChecks.confirm(PageChecks.latestDialog());
        assertTrue(Screens.waitUntil(() -> texts(row(list, 0)).contains("已撤销")));
        assertEquals("", button(row(list, 0), R.id.btn_1));
        assertEquals("", button(row(list, 0), R.id.btn_2));
    }

    @Test
    public void inDormManagementTheRepairOfficeOnlyCancelsNewOrders() {
        SHMainPage main = CheckTest.enter();
        CheckTest.openDorm(main, 0, 0).findViewById(R.id.btn_do_repair).performClick();
        // the repairs page has the account's repair role (the office, 4) kept
        orders(openNext(RepairsMainPage.class));
        // rb_repair switches SHMainPage to its repair tab, whose order list is searched among the
        // main page's own fragments.
        main.findViewById(R.id.rb_repair).performClick();
        RecyclerView list = allOrders(main.getSupportFragmentManager());
        assertEquals(3, rows(list));
        // In this tab the office only gets the cancel button on the new order and only the
        // progress button on the one in progress.
        assertEquals("取消报修", button(row(list, 0), R.id.btn_1));
        assertEquals("", button(row(list, 0), R.id.btn_2));
        assertEquals("", button(row(list, 1), R.id.btn_1));
        assertEquals("查看进度", button(row(list, 1), R.id.btn_2));
    }

    @Test
    public void aStudentsOrderOpensItsDetail() {
        RecyclerView list = orders(repairsOf("20180003"));
        // tv_detail opens the order's detail page, not its actions.
        row(list, 0).findViewById(R.id.tv_detail).performClick();
        OrderDetailPage detail = openNext(OrderDetailPage.class);
        // The detail loads after the page opens, so the test waits for the object field to be
        // filled.
        assertTrue(Screens.waitUntil(() -> "水龙头".equals(value(detail.findViewById(R.id.cl_object)))));
        assertEquals("1号楼", value(detail.findViewById(R.id.cl_zone)));
        assertEquals("￥25.0", value(detail.findViewById(R.id.cl_zfje)));
        assertEquals("紧急情况", value(detail.findViewById(R.id.cl_jjqk)));
        assertEquals("1号楼101", value(detail.findViewById(R.id.cl_xxdz)));
    }

    @Test
    public void anOrderInProgressShowsItsWorkerAndSteps() {
        RecyclerView list = orders(repairsOf("20180003"));
        // btn_2 of the order in progress opens its progress page, showing the worker, their phone
        // and the steps.
        row(list, 1).findViewById(R.id.btn_2).performClick();
        RepairFlowPage flow = openNext(RepairFlowPage.class);
        assertTrue(Screens.showsText(flow, "李师傅"));
        assertTrue(Screens.showsText(flow, "13800000001"));
        assertTrue(Screens.showsText(flow, "李师傅已接单，正在维修"));
        assertTrue(Screens.showsText(flow, "报修已提交"));
    }

    @Test
    public void aFinishedOrderIsEvaluatedWithItsStars() {
        RecyclerView list = orders(repairsOf("20180003"));
        row(list, 2).findViewById(R.id.btn_1).performClick();
        AppraisePage appraise = openNext(AppraisePage.class);
        assertTrue(Screens.showsText(appraise, "换了新灯管"));
        // Submitting without text shows a toast and keeps the page open.
        appraise.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入评价", ShadowToast.getTextOfLatestToast());
        ((RatingBar) appraise.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) appraise.findViewById(R.id.et_appraise)).setText("师傅很认真");
        // A rating of 4 stars is stored as repairStar "4", next to the typed evaluation.
        appraise.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(appraise::isFinishing));
        // Order id 3 is the finished order in row 2.
        JsonObject order = server.server().store().records("Order", r -> r.get("id").getAsString().equals("3")).get(0);
        assertEquals("师傅很认真", order.get("evaluate").getAsString());
        assertEquals("4", order.get("repairStar").getAsString());
    }

    @Test
    public void theDormChoiceDialogHandsBackTheEntryPicked() {
        // no page of the area shows it (its newInstance makes the repair dialog): a plain host shows it
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Two values with only their names set are passed as the "values" argument, with "title"
        // naming the dialog.
        ArrayList<SearchValue> values = new ArrayList<>();
        for (String name : new String[]{"1号楼", "2号楼"}) {
            SearchValue value = new SearchValue();
            value.setName(name);
            values.add(value);
        }
        Bundle args = new Bundle();
        args.putString("title", "楼栋");
        args.putParcelableArrayList("values", values);
        SelectDateDialog choice = new SelectDateDialog();
        choice.setArguments(args);
        // A one-slot array lets the listener lambda store the value it receives.
        SearchValue[] picked = new SearchValue[1];
        choice.setListener(value -> picked[0] = value);
        // The dialog is shown under the tag "building", and dialog() finds its view by that tag.
        choice.show(host.getSupportFragmentManager(), "building");
        View dialog = dialog(host.getSupportFragmentManager(), "building");
        // The title argument is shown in radio_one.
        assertEquals("楼栋", ((TextView) dialog.findViewById(R.id.radio_one)).getText().toString());
        ((NumberPicker) dialog.findViewById(R.id.number_picker_1)).setValue(1);
        // Picker value 1 selects the second entry, so the listener gets 2号楼.
        PageChecks.tap(dialog.findViewById(R.id.btn_submit));
        assertEquals("2号楼", picked[0].getName());
    }
}
