/*
 * Checks the mental health main page against xljk.json for a student and for a counsellor. It
 * covers the rows and actions each role sees, the knowledge list and the download of an item's
 * attached file, and the student's records page with its unread reply count. Each test enters
 * through XljkScreens.enter with a role, and setUp enables clicks and turns off animations before
 * each one.
 */
package cn.galravan.xinyu.ui.view.xljk;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static cn.galravan.xinyu.ui.view.xljk.XljkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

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
import cn.galravan.xinyu.ui.view.xljk.common.JkzsDetailPage;
import cn.galravan.xinyu.ui.view.xljk.common.JkzsListPage;
import cn.galravan.xinyu.ui.view.xljk.stu.LyRecordListPage;
import cn.galravan.xinyu.ui.view.xljk.stu.UserInfoPage;
import cn.galravan.xinyu.ui.view.xljk.stu.test.TestListPage;
import cn.galravan.xinyu.ui.view.xljk.tec.yuyue.YyMainPage;

/** The mental health main page (心理健康管理): a student's and a counsellor's actions, the health knowledge. */
@RunWith(RobolectricTestRunner.class)
public class XljkMainTest {

    @Rule
    public ServerRule server = new ServerRule("xljk.json");

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        noAnimations();
    }

    @Test
    public void aStudentSeesTheTestTheCounsellingAndTheKnowledge() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.STUDENT);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Four rows for a student: the two actions in row 0, the knowledge heading first in row 1,
        // and row 2 holds the article 如何缓解考试焦虑.
        assertEquals(4, rows(list));
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("心理评测", "心理咨询预约")));
        assertEquals("心理健康知识", texts(row(list, 1)).get(0));
        assertTrue(texts(row(list, 2)).contains("如何缓解考试焦虑"));

        row(list, 0).findViewById(R.id.cl_action_1).performClick();
        TestListPage tests = openNext(TestListPage.class);
        assertEquals(1, rows(tests.findViewById(R.id.recycler_view)));
    }

    @Test
    public void aCounsellorSeesTheAppointmentsAndTheArchive() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.COUNSELLOR);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Row 0 carries the counsellor's two actions; the first opens the appointment management
        // page.
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("预约、留言管理", "学生档案管理")));
        row(list, 0).findViewById(R.id.cl_action_1).performClick();
        openNext(YyMainPage.class);
    }

    @Test
    public void theKnowledgeOpensItsListAndAnItemItsFile() throws Exception {
        XljkMainPage main = XljkScreens.enter(XljkScreens.STUDENT);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The more link on the knowledge heading opens its list of two items.
        row(list, 1).findViewById(R.id.tv_more).performClick();
        JkzsListPage knowledge = openNext(JkzsListPage.class);
        RecyclerView items = knowledge.findViewById(R.id.recycler_view);
        assertEquals(2, rows(items));
        row(items, 0).performClick();
        JkzsDetailPage detail = openNext(JkzsDetailPage.class);
        assertEquals("如何缓解考试焦虑", text(detail.findViewById(R.id.tv_title)));
        assertEquals("规律作息，适度运动，学会放松。", text(detail.findViewById(R.id.tv_content)));
        assertEquals("焦虑自评表.doc", text(detail.findViewById(R.id.tv_file)));

        // Tapping the file asks for confirmation; the download then reports 下载完成： followed by the
        // saved path.
        detail.findViewById(R.id.cl_file_root).performClick();
        confirm(alert());
        // String.valueOf turns a missing toast into the text "null", so the wait keeps polling
        // instead of throwing.
        assertTrue(Screens.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载完成：")));
        // The path is the toast text after the prefix, and the saved file's UTF-8 content must
        // equal 焦虑自评表.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("下载完成：".length()));
        assertEquals("焦虑自评表", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    @Test
    public void aStudentsRecordsShowTheUserAndTheUnreadReplies() {
        XljkMainPage main = XljkScreens.enter(XljkScreens.STUDENT);
        main.findViewById(R.id.toolbar_fake).findViewById(R.id.custom).performClick();
        UserInfoPage records = openNext(UserInfoPage.class);
        assertEquals("小明", text(records.findViewById(R.id.tv_name)));
        assertEquals("学号：20180001", text(records.findViewById(R.id.tv_stu_number)));
        assertEquals("班级：心理1班", text(records.findViewById(R.id.tv_clazz)));
        // The unread badge on the replies entry shows once the count loads, and it then reads 1.
        assertTrue(Screens.waitUntil(() -> records.findViewById(R.id.lyjl).findViewById(R.id.tv_count).isShown()));
        assertEquals("1", text(records.findViewById(R.id.lyjl).findViewById(R.id.tv_count)));
        records.findViewById(R.id.lyjl).performClick();
        openNext(LyRecordListPage.class);
    }
}
