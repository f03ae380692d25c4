/*
 * Opens each kind of application's detail page as a teacher and checks that the page shows the
 * server's record for a given id. Every page is built from a CommonBean made locally with only an
 * id and a status. The page fetches the rest of the record from the server seeded from subs.json.
 * open() waits for one row to show its expected value, which marks the end of loading, and
 * requires the submit button to be gone. The last test first rewrites a stored record to cover an
 * approval that has no result yet.
 */
package cn.galravan.xinyu.ui.view.subs;

import static cn.galravan.xinyu.ui.view.subs.SubsScreens.TEACHER;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.noAnimations;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.subs.apply.CommonBean;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.subs.detail.BcdcDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.JmxfDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.JxjDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.QgzxDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.XjgrDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.XjjtDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.ZxdkDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.ZxjDetailPage;

/**
 * The detail pages of the kinds of application (the subsidy and poverty ones in SubsRecordTest and
 * SubsApproveTest), as a reviewer reads them (详情): what each shows of the server's record.
 */
@RunWith(RobolectricTestRunner.class)
public class SubsDetailTest {

    /**
     * The server is seeded fresh from subs.json for each test, so the update in the last test does
     * not carry over.
     */
    @Rule
    public ServerRule server = new ServerRule("subs.json");

    @Before
    public void setUp() {
        noAnimations();
        // The teacher logs in before any detail page opens, so each page's request is made as that
        // teacher.
        Screens.login(TEACHER, "123456");
    }

    /**
     * The id must match a SubsApply record in subs.json. The status is always "3", and every page
     * opened from such a bean must hide its submit button.
     */
    private static CommonBean bean(String id) {
        CommonBean bean = new CommonBean();
        bean.setId(id);
        bean.setStatus("3");
        return bean;
    }

    /** The page opened with its intent, once it shows the row's value. */
    private static <T extends Activity> T open(Class<T> page, Intent intent, int row, String value) {
        // The page loads its record asynchronously, so the row reads empty or unset until the
        // server answers.
        T detail = Screens.open(page, intent);
        // The check is written as value.equals(...), so it stays false instead of throwing while
        // the row has no value yet.
        assertTrue(Screens.waitUntil(() -> value.equals(value(detail.findViewById(row)))));
        // This is checked only after loading, so it covers the state the page settles into, not
        // its first layout.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_submit).getVisibility());
        return detail;
    }

    @Test
    public void aScholarship() {
        JxjDetailPage page = open(JxjDetailPage.class, JxjDetailPage.createIntent(App.getInstance(), bean("j1"), 1),
                R.id.cl_type, "国家奖学金");
        // The class row joins the major and the class name, with the class name in parentheses.
        assertEquals("软件工程(软件1801)", value(page.findViewById(R.id.cl_class)));
        assertEquals("13800000001", value(page.findViewById(R.id.cl_phone)));
    }

    @Test
    public void anIndividualHonour() {
        XjgrDetailPage page = open(XjgrDetailPage.class, XjgrDetailPage.newIntent(App.getInstance(), bean("i1"), 1),
                R.id.cl_type, "三好学生");
        assertEquals("2018-2019学年", value(page.findViewById(R.id.cl_xn)));
    }

    @Test
    public void aCollectiveHonour() {
        XjjtDetailPage page = open(XjjtDetailPage.class, XjjtDetailPage.newIntent(App.getInstance(), bean("c1"), 1),
                R.id.cl_type, "先进班集体");
        assertEquals("软件1801", value(page.findViewById(R.id.cl_apply_class)));
    }

    @Test
    public void aGrant() {
        ZxjDetailPage page = open(ZxjDetailPage.class, ZxjDetailPage.createIntent(App.getInstance(), bean("z1"), 1),
                R.id.cl_name, "李明");
        // The grant page shows the record's creation time formatted to the minute.
        assertEquals("2018-09-12 08:00", value(page.findViewById(R.id.cl_create_time)));
    }

    @Test
    public void aWorkStudyPost() {
        QgzxDetailPage page = open(QgzxDetailPage.class, QgzxDetailPage.createIntent(App.getInstance(), bean("w1"), 1),
                R.id.cl_gwmc, "图书馆助理");
        assertEquals("每周两次", value(page.findViewById(R.id.cl_gwsm)));
    }

    @Test
    public void aStudentLoan() {
        ZxdkDetailPage page = open(ZxdkDetailPage.class, ZxdkDetailPage.newIntent(App.getInstance(), bean("l1"), 1),
                R.id.cl_type, "生源地信用助学贷款");
        assertEquals("本科", value(page.findViewById(R.id.cl_edu)));
        // The loan's record yields a yes/no row, shown here as "是".
        assertEquals("是", value(page.findViewById(R.id.cl_sfpks)));
    }

    @Test
    public void aTuitionRelief() {
        JmxfDetailPage page = open(JmxfDetailPage.class, JmxfDetailPage.newIntent(App.getInstance(), bean("t1"), 1),
                R.id.cl_reason, "家庭困难");
        assertEquals("信息学院", value(page.findViewById(R.id.cl_major)));
    }

    @Test
    public void aCompensation() {
        BcdcDetailPage page = open(BcdcDetailPage.class, BcdcDetailPage.createIntent(App.getInstance(), bean("b1"), 1),
                R.id.cl_type, "学费补偿");
        assertEquals("应征入伍", value(page.findViewById(R.id.cl_bc_reason)));
        assertEquals("本科", value(page.findViewById(R.id.cl_edu)));
    }

    @Test
    public void theReviewersOwnUndecidedApprovalShowsNoResultYet() {
        // Enters the main page as the teacher before the store is rewritten and the detail page is
        // opened.
        SubsScreens.enter(TEACHER);
        JsonObject undecided = new JsonObject();
        undecided.addProperty("teacherUnique", "t202");
        undecided.addProperty("teacherName", "王老师");
        JsonArray approves = new JsonArray();
        approves.add(undecided);
        JsonObject fields = new JsonObject();
        fields.add("approves", approves);
        // Replaces the record's approves with a single entry that names a teacher but carries no
        // result field.
        server.server().store().update("SubsApply", r -> "b1".equals(r.get("id").getAsString()), fields);

        BcdcDetailPage page = open(BcdcDetailPage.class, BcdcDetailPage.createIntent(App.getInstance(), bean("b1"), 1),
                R.id.cl_type, "学费补偿");
        // The result row is still shown for an approval without a result, and it shows an empty
        // value rather than being hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_approve_result).getVisibility());
        assertEquals("", value(page.findViewById(R.id.cl_approve_result)));
    }
}
