/*
 * Drives the alumni main page and its verification form through the UI against a stubbed server
 * built from "xy.json", then checks both what the screens show and the record the server stored.
 * enter() logs in, opens the main page and waits for the notices, and each test starts from it. In
 * the form test, each submit() is a click whose latest toast names the first field still missing
 * or invalid, so the order of the steps follows the order of the form's checks. The final submit
 * is checked on the server's stored XyVerify record rather than on the screen.
 */
package cn.galravan.xinyu.ui.view.xy;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;

import com.google.gson.JsonObject;
import com.kennyc.view.MultiStateView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.xy.zixun.NewsDetailPage;
import cn.galravan.xinyu.ui.view.xy.zixun.NewsListPage;

/** The alumni main page (校友系统): its actions and notices, and an alumnus verified (校友认证) with the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class AlumniVerifyTest {

    @Rule
    public ServerRule server = new ServerRule("xy.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    /**
     * Waits until the notices view shows content, so row counts and clicks that follow see loaded
     * data rather than a loading or empty state.
     */
    private static XiaoYouMainPage enter() {
        Screens.login("20180301", "123456");
        XiaoYouMainPage main = Screens.open(XiaoYouMainPage.class, XiaoYouMainPage.newIntent(App.getInstance()));
        MultiStateView news = main.findViewById(R.id.msv_news);
        Screens.waitUntil(() -> news.getViewState() == MultiStateView.VIEW_STATE_CONTENT);
        return main;
    }

    /** The action tile of the grid with this title. */
    private static View action(XiaoYouMainPage main, String title) {
        // The title text itself has no click listener, so the loop climbs from it to the nearest
        // ancestor tile that has one.
        View tile = withText(main.findViewById(R.id.vp_actions), title);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        return tile;
    }

    private static String picture() {
        try {
            // Writes a real 4×4 PNG to the cache directory, so the path handed back as the
            // picker's result names a file that exists; the submitted avatarUrl is later checked
            // to end with this name.
            File file = new File(App.getInstance().getCacheDir(), "avatar.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getPath();
        } catch (IOException e) {
            // An I/O failure fails the test as an assertion rather than going unnoticed.
            throw new AssertionError(e);
        }
    }

    private static void submit(VerifyPage form, String toast) {
        form.findViewById(R.id.btn_submit).performClick();
        // Reads only the latest toast, so a click that shows no toast leaves the previous message
        // in place to be compared.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMainPageShowsTheActionsAndTheNotices() {
        XiaoYouMainPage main = enter();
        assertTrue(Screens.texts(main).containsAll(java.util.Arrays.asList("校友捐赠", "校友刊物", "校友会", "校友活动", "校友认证")));
        RecyclerView news = main.findViewById(R.id.rv_news);
        // The fixture yields one notice, and tapping it opens its detail page.
        assertEquals(1, rows(news));
        row(news, 0).performClick();
        NewsDetailPage notice = openNext(NewsDetailPage.class);
        assertTrue(Screens.showsText(notice, "校友会换届选举通知"));
        main.findViewById(R.id.cl_news_tip).performClick();
        openNext(NewsListPage.class);
    }

    @Test
    public void anAlumnusIsVerifiedOnceTheFormIsComplete() {
        XiaoYouMainPage main = enter();
        action(main, "校友认证").performClick();
        VerifyPage form = openNext(VerifyPage.class);
        submit(form, "请选择图片");

        form.findViewById(R.id.cl_avatar).performClick();
        Intent picker = Screens.nextStarted();
        // Feeds the picker intent back as a successful result carrying a one-element path list, as
        // a photo picker would return.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(picture()))));
        submit(form, "请输入姓名");
        type(form.findViewById(R.id.cl_name), "校友甲");
        submit(form, "请选择性别");
        form.findViewById(R.id.cl_sex).performClick();
        PageChecks.chooseMenuItem(PageChecks.latestDialog(), 0);
        assertEquals("男", value(form.findViewById(R.id.cl_sex)));
        submit(form, "请选择出生年月");
        form.findViewById(R.id.cl_birth).performClick();
        View date = dialog(form, "dialog_bir");
        ((DatePicker) date.findViewById(R.id.date_picker)).updateDate(1990, 2, 15);
        date.findViewById(R.id.btn_submit).performClick();
        step();
        assertEquals("03/1990", value(form.findViewById(R.id.cl_birth)));
        // an identity number must have 18 characters
        type(form.findViewById(R.id.cl_identify), "33010219900315");
        submit(form, "请输入正确身份证号");
        type(form.findViewById(R.id.cl_identify), "330102199003150011");
        submit(form, "请选择民族");

        form.findViewById(R.id.cl_nation).performClick();
        pick(form, "type_select", 0);
        form.findViewById(R.id.cl_region).performClick();
        pick(form, "type_select", 0);
        form.findViewById(R.id.cl_zzmm).performClick();
        pick(form, "type_select", 1);
        form.findViewById(R.id.cl_xy_type).performClick();
        pick(form, "type_select", 0);
        // The labels shown differ from the ids that are sent: this first type reads "本科校友" on
        // screen and is sent as "a1".
        assertEquals("本科校友", value(form.findViewById(R.id.cl_xy_type)));
        submit(form, "请输入届数");
        type(form.findViewById(R.id.cl_year), "2012");
        submit(form, "请选择学院");
        // the professions are those of the college picked
        form.findViewById(R.id.cl_prof).performClick();
        // Asking for a profession before a college is picked only shows this toast and leaves the
        // page not waiting, so the college is picked next.
        assertEquals("请先选择学院", ShadowToast.getTextOfLatestToast());
        assertFalse(PageChecks.waiting(form));
        form.findViewById(R.id.cl_xueyuan).performClick();
        pick(form, "type_select", 0);
        assertEquals("信息学院", value(form.findViewById(R.id.cl_xueyuan)));
        form.findViewById(R.id.cl_prof).performClick();
        // Item 1 of the chosen college's professions shows as "网络工程" and is sent as "o12".
        pick(form, "type_select", 1);
        assertEquals("网络工程", value(form.findViewById(R.id.cl_prof)));
        // Seven digits are refused; the eleven-digit number that follows is accepted.
        type(form.findViewById(R.id.cl_phone), "1380000");
        submit(form, "请输入正确联系方式");
        type(form.findViewById(R.id.cl_phone), "13800000031");
        type(form.findViewById(R.id.cl_work_place), "示例科技有限公司");

        form.findViewById(R.id.btn_submit).performClick();
        // Once every check passes, the page finishes itself after the server accepts the record.
        assertTrue(Screens.waitUntil(form::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.server().store().records("XyVerify", r -> true).get(0);
        assertEquals("校友甲", sent.get("name").getAsString());
        // The first sex item, shown as "男", is sent as "1".
        assertEquals("1", sent.get("sex").getAsString());
        assertEquals("03/1990", sent.get("birthDate").getAsString());
        assertEquals("330102199003150011", sent.get("identity").getAsString());
        assertEquals("n1", sent.get("nationId").getAsString());
        assertEquals("330000", sent.get("regionId").getAsString());
        assertEquals("p2", sent.get("politicsId").getAsString());
        assertEquals("a1", sent.get("xyTypeId").getAsString());
        assertEquals("2012", sent.get("year").getAsString());
        assertEquals("o1", sent.get("collegeId").getAsString());
        assertEquals("o12", sent.get("professionId").getAsString());
        assertEquals("13800000031", sent.get("phone").getAsString());
        assertEquals("示例科技有限公司", sent.get("workPlace").getAsString());
        assertTrue(sent.get("avatarUrl").getAsString().endsWith("avatar.png"));
        assertEquals("4001", sent.get("account").getAsString());
        // The email was never filled in, so the request leaves the key out altogether.
        assertFalse(sent.has("email"));
    }
}
