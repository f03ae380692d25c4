/*
 * Exercises the counsellor's pages against xljk.json: switching the bookable flag in the profile,
 * publishing an article with a title, text and one picture, and filtering a questionnaire's
 * students by college. Each test enters as COUNSELLOR and opens its page from the main page's
 * toolbar or first row. It then checks both the screen and the matching records in the server's
 * store. setUp enables clicks and turns off animations before each test.
 */
package cn.galravan.xinyu.ui.view.xljk;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.xljk.XljkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;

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
import cn.galravan.xinyu.ui.view.xljk.tec.PublishArticlePage;
import cn.galravan.xinyu.ui.view.xljk.tec.TecUserInfoPage;
import cn.galravan.xinyu.ui.view.xljk.tec.dangan.DangAnMainPage;
import cn.galravan.xinyu.ui.view.xljk.tec.dangan.StuMainPage;

/** The counsellor's own pages: the profile (bookable or not), an article published, the students' archive. */
@RunWith(RobolectricTestRunner.class)
public class CounsellorTest {

    @Rule
    public ServerRule server = new ServerRule("xljk.json");

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        noAnimations();
    }

    @Test
    public void theProfileTurnsBookingOff() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.COUNSELLOR);
        main.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom_2).performClick();
        TecUserInfoPage profile = openNext(TecUserInfoPage.class);
        // The profile is awaited by its name before the state line and the checkbox are read.
        assertTrue(Screens.waitUntil(() -> "王老师".equals(text(profile.findViewById(R.id.tv_name)))));
        assertEquals("可预约状态", text(profile.findViewById(R.id.tv_appoint)));
        CheckBox bookable = profile.findViewById(R.id.checktext);
        assertTrue(bookable.isChecked());

        // Unchecking the box flips the state line, shows 修改成功 and stores isAppoint as 2 on
        // counsellor p1.
        bookable.performClick();
        assertTrue(Screens.waitUntil(() -> "不可预约状态".equals(text(profile.findViewById(R.id.tv_appoint)))));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.server().store().records("Counsellor", r -> r.get("psyId").getAsString().equals("p1"))
                .get(0).get("isAppoint").getAsString());
    }

    /**
     * Writes a 4 by 4 ARGB_8888 bitmap as a PNG named article.png into the app's cache directory
     * and returns its path. An IOException is rethrown as AssertionError, so the test fails
     * without declaring a checked exception.
     */
    private static String picture() {
        try {
            File file = new File(App.getInstance().getCacheDir(), "article.png");
            // try-with-resources closes the stream before the path is returned, so the file is
            // complete when the page reads it.
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getPath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anArticleNeedsItsTitleAndTextAndIsPublishedAsKnowledge() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.COUNSELLOR);
        main.findViewById(R.id.toolbar_fake).findViewById(R.id.custom).performClick();
        PublishArticlePage form = openNext(PublishArticlePage.class);
        View publish = form.findViewById(R.id.toolbar_fake).findViewById(R.id.tv_custom);

        // Validation runs title first, then content: an empty form gives 请填写标题, and a title alone
        // gives 请填写内容.
        publish.performClick();
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_title)).setText("正确看待挫折");
        publish.performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_content)).setText("挫折是成长的一部分。");
        // the picker hands back a picture of the phone
        form.findViewById(R.id.ivb_add).performClick();
        // The intent started by the add button is answered with RESULT_OK and a SELECTED_PHOTOS
        // list holding the single path from picture.
        Intent picker = Screens.nextStarted();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(picture()))));
        step();
        // Exactly one picture in the list once the result is delivered.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv_pics)).getAdapter().getItemCount());
        publish.performClick();
        assertTrue(Screens.waitUntil(form::isFinishing));
        // The stored Jkzs record is found by its title; its img_path keeps the file name
        // article.png.
        JsonObject article = server.server().store().records("Jkzs", r -> r.get("trend_title").getAsString().equals("正确看待挫折")).get(0);
        assertEquals("挫折是成长的一部分。", article.get("trend_desc").getAsString());
        assertTrue(article.get("img_path").getAsString().endsWith("article.png"));
    }

    @Test
    public void theArchiveShowsAQuestionnairesStudentsByCollege() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.COUNSELLOR);
        row(main.findViewById(R.id.recycler_view), 0).findViewById(R.id.cl_action_2).performClick();
        DangAnMainPage archive = openNext(DangAnMainPage.class);
        RecyclerView questionnaires = archive.findViewById(R.id.recycler_view);
        assertEquals(1, rows(questionnaires));
        // The single questionnaire row carries its title and the counts 35 and 3.
        assertTrue(texts(row(questionnaires, 0)).containsAll(java.util.Arrays.asList("焦虑自评量表", "参与测试人员 35 人", "测试异常 3 人")));
        row(questionnaires, 0).findViewById(R.id.btn_goto).performClick();

        StuMainPage students = openNext(StuMainPage.class);
        // Page 0 of the student screen lists the questionnaire's students, with the tab row shown.
        Fragment all = page(students.getSupportFragmentManager(), 0);
        RecyclerView list = all.getView().findViewById(R.id.recycler_view);
        assertEquals(2, rows(list));
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("小明", "学号：1001", "专业班级：应用心理学1班")));
        assertTrue(all.getView().findViewById(R.id.cl_tab_root).isShown());

        all.getView().findViewById(R.id.tv_tab_1).performClick();
        // The college picker is found by its tag select_things in the fragment's child manager.
        // Value 1 selects 化学学院, which the tab then shows, and the picker is hidden after submit.
        View picker = dialog(all.getChildFragmentManager(), "select_things");
        ((NumberPicker) picker.findViewById(R.id.number_picker_1)).setValue(1);
        picker.findViewById(R.id.btn_submit).performClick();
        step();
        assertEquals("化学学院", text(all.getView().findViewById(R.id.tv_tab_1)));
        assertFalse(picker.isShown());
    }
}
