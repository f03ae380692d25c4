/*
 * Walks the counselling appointment flow against a ServerRule built from xljk.json. A student
 * picks a counsellor and a time, a student cancels a booking from the records, and a counsellor
 * confirms one booking and refuses another. Each action goes through the UI; the test then reads
 * the Appointment records from the server's store and waits for the row texts to follow. setUp
 * enables clicks and turns animations off before every test, ahead of any page being opened.
 */
package cn.galravan.xinyu.ui.view.xljk;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.xljk.XljkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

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
import cn.galravan.xinyu.ui.view.xljk.stu.YyRecordListPage;
import cn.galravan.xinyu.ui.view.xljk.stu.zixun.CreateYyPage;
import cn.galravan.xinyu.ui.view.xljk.stu.zixun.XlzxMainPage;
import cn.galravan.xinyu.ui.view.xljk.tec.yuyue.YyMainPage;

/** Counselling appointments (心理咨询预约): made by a student at a time picked, cancelled, confirmed or refused. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

    @Rule
    public ServerRule server = new ServerRule("xljk.json");

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        noAnimations();
    }

    /**
     * Returns the first Appointment record whose app_id equals the id; get(0) throws
     * IndexOutOfBoundsException when none matches, and a record without app_id fails with
     * NullPointerException.
     */
    private JsonObject appointment(String id) {
        return server.server().store().records("Appointment", r -> r.get("app_id").getAsString().equals(id)).get(0);
    }

    @Test
    public void aStudentBooksACounsellorAtTheTimePicked() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.STUDENT);
        row(main.findViewById(R.id.recycler_view), 0).findViewById(R.id.cl_action_2).performClick();
        XlzxMainPage counsellors = openNext(XlzxMainPage.class);
        RecyclerView list = counsellors.findViewById(R.id.recycler_view);
        // Two counsellors: the first can be booked today, the second cannot.
        assertEquals(2, rows(list));
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("王老师", "心理咨询师", "今日可预约")));
        assertTrue(texts(row(list, 1)).contains("今日不可预约"));
        row(list, 0).findViewById(R.id.btn_yy).performClick();
        CreateYyPage form = openNext(CreateYyPage.class);
        assertEquals("王老师", text(form.findViewById(R.id.tv_name)));

        form.findViewById(R.id.btn_sure).performClick();
        // Submitting before a time is picked is refused with this toast, and the form stays open.
        assertEquals("请选择日期和时间", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tv_time).performClick();
        // The picker dialog is found by its tag begin_time.
        View picker = dialog(form, "begin_time");
        ((DatePicker) picker.findViewById(R.id.datepicker)).updateDate(2019, 5, 1);
        ((TimePicker) picker.findViewById(R.id.timepicker)).setCurrentHour(14);
        ((TimePicker) picker.findViewById(R.id.timepicker)).setCurrentMinute(30);
        picker.findViewById(R.id.btn_submit).performClick();
        step();
        // DatePicker months count from zero, so updateDate(2019, 5, 1) with 14:30 yields
        // 2019-06-01 14:30:00.
        assertEquals("2019-06-01 14:30:00", text(form.findViewById(R.id.tv_time)));

        form.findViewById(R.id.btn_sure).performClick();
        // The form closes on success; the toast and the store are checked only after that.
        assertTrue(Screens.waitUntil(form::isFinishing));
        assertEquals("预约老师成功", ShadowToast.getTextOfLatestToast());
        // The new record links student 1001 to counsellor 1002 and stores the picked time split
        // into app_date and start_time.
        List<JsonObject> made = server.server().store().records("Appointment", r -> r.get("student_unique").getAsString().equals("1001")
                && r.get("psy_uniq").getAsString().equals("1002"));
        assertEquals(1, made.size());
        assertEquals("2019-06-01", made.get(0).get("app_date").getAsString());
        assertEquals("14:30:00", made.get(0).get("start_time").getAsString());
    }

    @Test
    public void aStudentCancelsABookingFromTheRecords() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.STUDENT);
        main.findViewById(R.id.toolbar_fake).findViewById(R.id.custom).performClick();
        UserInfoPage records = openNext(UserInfoPage.class);
        records.findViewById(R.id.yyjl).performClick();
        YyRecordListPage bookings = openNext(YyRecordListPage.class);
        RecyclerView list = bookings.findViewById(R.id.recycler_view);
        assertEquals(1, rows(list));
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("李老师", "预约成功：2019-05-20 09:00")));

        row(list, 0).findViewById(R.id.btn_yy).performClick();
        confirm(alert());
        // Cancelling sets a1's status to 2 in the store; the row then shows 已取消 with the same time
        // and hides its button.
        assertTrue(Screens.waitUntil(() -> "2".equals(appointment("a1").get("status").getAsString())));
        assertTrue(Screens.waitUntil(() -> texts(row(list, 0)).contains("已取消：2019-05-20 09:00")));
        assertFalse(row(list, 0).findViewById(R.id.btn_yy).isShown());
    }

    @Test
    public void aCounsellorConfirmsOneBookingAndRefusesAnother() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.COUNSELLOR);
        row(main.findViewById(R.id.recycler_view), 0).findViewById(R.id.cl_action_1).performClick();
        YyMainPage manage = openNext(YyMainPage.class);
        // The first page in the manage screen's fragment manager holds the booking list.
        RecyclerView list = page(manage.getSupportFragmentManager(), 0).getView().findViewById(R.id.recycler_view);
        assertEquals(2, rows(list));
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("小刚", "学号：1004", "专业：化学", "已预约：2019-05-21 10:00")));

        row(list, 0).findViewById(R.id.btn_accept).performClick();
        confirm(alert());
        // Confirming a2 sets its status to 3; the row then reads 预约成功 and hides the accept button.
        assertTrue(Screens.waitUntil(() -> "3".equals(appointment("a2").get("status").getAsString())));
        assertTrue(Screens.waitUntil(() -> texts(row(list, 0)).contains("预约成功：2019-05-21 10:00")));
        assertFalse(row(list, 0).findViewById(R.id.btn_accept).isShown());

        // Row 1 is the other booking, a3. Refusing it sets status 2, and a2 must keep 3, which
        // shows the refusal changed only its own record.
        row(list, 1).findViewById(R.id.btn_cancel).performClick();
        confirm(alert());
        assertTrue(Screens.waitUntil(() -> "2".equals(appointment("a3").get("status").getAsString())));
        assertEquals("3", appointment("a2").get("status").getAsString());
    }
}
