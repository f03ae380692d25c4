/*
 * Covers repair orders as a repair worker and the repair office handle them. It checks the
 * worker's list, where each row's button moves an order one state on, and the handling page, whose
 * step labels turn yellow as the order advances. It also checks the change page for an order's
 * item and address. Helpers from RepairTest and AreaScreens reach the lists and rows. Tests check
 * labels, colours and the Order records stored by a server seeded from sh.json.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager;

import static cn.galravan.xinyu.ui.view.schoolhousemanager.RepairTest.*;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker.ModOrderPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker.OrderFt4Worker;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker.OrderItemFt4Worker;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker.OrderWorkerPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker.WorkDetailPage;

/** The repair worker's orders and an order's steps as it is handled, and the repair office changing an order. */
@RunWith(RobolectricTestRunner.class)
public class WorkerTest {

    @Rule
    public ServerRule server = new ServerRule("sh.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /** The repair office's handling page of the new order (from the orders of its repairs page). */
    static WorkDetailPage handling() {
        // Opens the first order of a dorm's repairs through its detail link and checks the order
        // number, so callers start on a loaded handling page.
        RecyclerView list = orders(repairsOfADorm());
        row(list, 0).findViewById(R.id.tv_detail).performClick();
        WorkDetailPage work = openNext(WorkDetailPage.class);
        assertTrue(Screens.showsText(work, "工单编号：2018090101"));
        return work;
    }

    /**
     * Reads a label's current text colour, which is compared with the yellow that marks a reached
     * step.
     */
    static int colour(View text) {
        return ((TextView) text).getCurrentTextColor();
    }

    @Test
    public void theWorkerTakesANewOrderThenFinishesIt() {
        repairsOf("20180002");
        OrderWorkerPage worker = openNext(OrderWorkerPage.class);
        RecyclerView list = allOrders(worker.getSupportFragmentManager(), OrderItemFt4Worker.class);
        // The three seed orders are in three states, and each row's button names the next action:
        // handle for a new order, finish for one in progress, and empty for a finished one.
        assertEquals(3, rows(list));
        assertEquals("处  理", button(row(list, 0), R.id.btn_1));
        assertTrue(texts(row(list, 0)).contains("待处理"));
        assertEquals("完成订单", button(row(list, 1), R.id.btn_1));
        assertEquals("", button(row(list, 2), R.id.btn_1));

        row(list, 0).findViewById(R.id.btn_1).performClick();
        // Each tap moves row 0 one state on, from new to in progress to finished, and it is polled
        // until the button text changes.
        assertTrue(Screens.waitUntil(() -> "完成订单".equals(button(row(list, 0), R.id.btn_1))));
        assertTrue(texts(row(list, 0)).contains("维修进行中"));
        row(list, 0).findViewById(R.id.btn_1).performClick();
        assertTrue(Screens.waitUntil(() -> "".equals(button(row(list, 0), R.id.btn_1))));
        assertTrue(texts(row(list, 0)).contains("已完成"));
    }

    @Test
    public void anOrdersStepsFollowItFromNewToFinished() {
        WorkDetailPage work = handling();
        // The yellow is read from resources so the comparison matches the colour the page applies.
        int yellow = ContextCompat.getColor(work, R.color.yellow_A700);
        TextView handle = work.findViewById(R.id.btn_submit);
        assertEquals("接  单", handle.getText().toString());
        assertEquals(yellow, colour(work.findViewById(R.id.tv_step_1)));
        assertTrue(colour(work.findViewById(R.id.tv_step_2)) != yellow);

        // Taking the order turns step 2 yellow and switches the button to finish; finishing turns
        // step 3 yellow and hides the button.
        handle.performClick();
        assertTrue(Screens.waitUntil(() -> "完成订单".equals(handle.getText().toString())));
        assertEquals(yellow, colour(work.findViewById(R.id.tv_step_2)));
        assertTrue(colour(work.findViewById(R.id.tv_step_3)) != yellow);

        handle.performClick();
        assertTrue(Screens.waitUntil(() -> handle.getVisibility() == View.GONE));
        assertEquals(yellow, colour(work.findViewById(R.id.tv_step_3)));
    }

    @Test
    public void inDormManagementAnOrdersDetailOffersNoHandling() {
        SHMainPage main = CheckTest.enter();
        main.findViewById(R.id.rb_repair).performClick();
        RecyclerView list = allOrders(main.getSupportFragmentManager());
        rows(list);
        row(list, 0).findViewById(R.id.tv_detail).performClick();
        WorkDetailPage work = openNext(WorkDetailPage.class);
        assertTrue(Screens.showsText(work, "工单编号：2018090101"));
        // Opened from dorm management's repair tab, the same detail page shows no handling button.
        assertEquals(View.GONE, work.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void theRepairOfficeChangesAnOrdersItemAndAddress() {
        WorkDetailPage work = handling();
        withText(work, "修改").performClick();
        Intent asked = Screens.nextStarted();
        // The change page opens from the started intent, prefilled with the order's item and
        // address.
        ModOrderPage change = Screens.open(ModOrderPage.class, delivered(asked));
        assertEquals("水龙头", value(change.findViewById(R.id.cl_object)));
        assertEquals("1号楼101", value(change.findViewById(R.id.cl_xxdz)));
        type(change.findViewById(R.id.cl_xxdz), "");
        change.findViewById(R.id.btn_submit).performClick();
        // An empty address is refused before anything is sent.
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());

        type(change.findViewById(R.id.cl_xxdz), "1号楼102");
        change.findViewById(R.id.cl_object).performClick();
        // choose picks item 1 in the item picker, which is the second item.
        choose(change.getSupportFragmentManager(), 1);
        assertEquals("门锁", value(change.findViewById(R.id.cl_object)));
        change.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.waitUntil(change::isFinishing));
        // The Order with id 1 now stores item i2, that item's money 40.0, the new address and
        // status 1.
        JsonObject order = server.server().store().records("Order", r -> r.get("id").getAsString().equals("1")).get(0);
        assertEquals("i2", order.get("itemId").getAsString());
        assertEquals("40.0", order.get("money").getAsString());
        assertEquals("1号楼102", order.get("address").getAsString());
        assertEquals("1", order.get("status").getAsString());

        // the handling page loads the order again
        handBack(work, asked, change);
        // The reload happens after the result returns, so the new address is polled for.
        assertTrue(Screens.waitUntil(() -> "1号楼102".equals(value(work.findViewById(R.id.cl_xxdz)))));
    }

    @Test
    public void theWorkersOrderTabsListTheOrders() {
        Screens.login("20180002", "123456");
        // Signs in as the worker and hosts OrderFt4Worker alone in a bare FragmentActivity; its
        // list sits in a child fragment, so it is found through the child fragment manager.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderFt4Worker tabs = new OrderFt4Worker();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        RecyclerView list = allOrders(tabs.getChildFragmentManager(), OrderItemFt4Worker.class);
        assertEquals(3, rows(list));
        assertTrue(texts(row(list, 0)).contains("工单编号：2018090101"));
    }
}
