/*
 * Logs in against cas.json and checks two career pages. The news list must show two rows in the
 * content state, and its second row must start JobNewsDetailPage. A job's page is opened for a Job
 * that has only id 7, must reach the content state, and must load HTML holding the job
 * description.
 */
package cn.galravan.xinyu.ui.view.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.kennyc.view.MultiStateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.Job;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.job.JobNewsDetailPage;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** The career news list and a job's page. */
@RunWith(RobolectricTestRunner.class)
public class JobsPagesTest {

    @Rule
    public ServerRule server = new ServerRule("cas.json");

    @Before
    public void setUp() {
        PageChecks.clicksEnabled();
        AreaScreens.noAnimations();
        Screens.login("20180001", "123456");
    }

    @Test
    public void theCareerNewsAreListedAndOneOpensItsDetail() {
        JobsNewsPage page = Screens.open(JobsNewsPage.class, JobsNewsPage.createIntent(App.getInstance()));
        RecyclerView rows = page.mRvContent;
        // Two news rows, and the state view must be showing content rather than a loading or empty
        // state.
        assertEquals(2, AreaScreens.rows(rows));
        assertEquals(MultiStateView.VIEW_STATE_CONTENT, page.mMultiStateView.getViewState());
        assertTrue(AreaScreens.texts(AreaScreens.row(rows, 0)).contains("春季双选会"));

        Screens.tap(AreaScreens.row(rows, 1));
        Intent next = Screens.nextStarted();
        assertEquals(JobNewsDetailPage.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aJobsPageShowsItsContent() {
        // Only the id is set, so the description checked below must come from the server.
        Job job = new Gson().fromJson("{\"id\":\"7\"}", Job.class);
        JobsWebDetailPage page = Screens.open(JobsWebDetailPage.class, JobsWebDetailPage.createIntent(App.getInstance(), job));
        // The HTML is read only after the content state arrives; the assertion fails if it never
        // does.
        assertTrue(Screens.waitUntil(() -> page.multiStateView.getViewState() == MultiStateView.VIEW_STATE_CONTENT));
        // The shadow records the last loadDataWithBaseURL call, and its data is the HTML string,
        // which also serves as the failure message.
        String html = shadowOf(page.wvContent).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>负责移动应用开发</p>"));
    }
}
