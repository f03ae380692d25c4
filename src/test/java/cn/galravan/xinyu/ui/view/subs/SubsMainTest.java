/*
 * Robolectric tests of the grants and scholarships main page for the STUDENT account, served from
 * subs.json. SubsScreens.enter() logs in, opens SubsMainPage and waits until the user's subs name
 * is known. rowTexts then waits for three rows and gathers all their texts. The second test clicks
 * the cancel button in the third row and checks the server store for the revoke.
 */
package cn.galravan.xinyu.ui.view.subs;

import static cn.galravan.xinyu.ui.view.subs.SubsScreens.STUDENT;
import static cn.galravan.xinyu.ui.view.subs.SubsScreens.enter;
import static cn.galravan.xinyu.ui.view.subs.SubsScreens.rowTexts;
import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The grants and scholarships main page (资助管理) of a student. */
@RunWith(RobolectricTestRunner.class)
public class SubsMainTest {

    @Rule
    public ServerRule server = new ServerRule("subs.json");

    @Before
    public void setUp() {
        noAnimations();
    }

    @Test
    public void aStudentSeesTheActionsAndTheApplicationsInProgress() {
        SubsMainPage main = enter(STUDENT);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The texts of every row come back as one flat list, so the checks below test only whether
        // a text is present, not which row holds it.
        List<String> texts = rowTexts(list, 3);
        // The message argument is texts.toString(), so a failure prints every text that was found.
        assertTrue(texts.toString(), texts.contains("贫困生认定") && texts.contains("补偿代偿"));
        assertTrue(texts.toString(), texts.contains("审批进度"));
        assertTrue(texts.toString(), texts.contains("各类补助") && texts.contains("审核中"));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void anApplicationInProgressIsWithdrawnFromTheMainPage() {
        SubsMainPage main = enter(STUDENT);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // This call is made only for its wait on three rows; the texts it returns are not used.
        rowTexts(list, 3);
        row(list, 2).findViewById(R.id.btn_cancel).performClick();
        // The test polls the store until exactly one SubsApply record, the one with id g1, carries
        // a revoke field.
        assertTrue(Screens.waitUntil(() -> server.server().store()
                .records("SubsApply", r -> r.get("id").getAsString().equals("g1") && r.has("revoke")).size() == 1));
    }
}
