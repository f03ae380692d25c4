/*
 * Checks the jobs pages against a stub server loaded from "news.json". JobsPage takes a type
 * string: "1" shows recruiting jobs and opens their detail, and "0" shows part-time jobs whose
 * rows open nothing. Each list has a banner row at position 0, so the job is at position 1. A
 * career news item is reached by calling the page's navigator directly, and its body is read from
 * the web view's loaded data.
 */
package cn.galravan.xinyu.ui.view.topic.job;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;

/** Jobs: the recruiting and part-time lists (the home page's job row), a job's detail, a career news item. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Every test gets a fresh server with the jobs and news data.
     */
    @Rule
    public ServerRule server = new ServerRule("news.json");

    @Test
    public void aRecruitingJobOpensItsDetail() {
        Screens.login("20180001", "123456");
        // Type "1" selects recruiting; the page title must be the index_zp string.
        JobsPage jobs = Screens.open(JobsPage.class, JobsPage.newIntent(App.getInstance(), "1"));
        assertEquals(jobs.getString(R.string.index_zp), jobs.getTitle().toString());
        RecyclerView list = jobs.findViewById(R.id.recycler_view);
        // the banner row, then the jobs
        assertEquals(2, rows(list));
        // the pay with its settlement mode as the unit (jobSalary 2: 月结), not "15 null/小时"
        assertTrue(texts(row(list, 1)).containsAll(java.util.Arrays.asList("图书馆助理", "校图书馆", "15 月结/小时")));
        // row lays the list out at 1080 pixels wide before returning the row, so the tap has a
        // real view.
        tap(row(list, 1));
        JobsDetailPage detail = openNext(JobsDetailPage.class);
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("图书馆助理", "整理书架", "15 月结/小时")));
    }

    @Test
    public void partTimeJobsAreListedOnly() {
        Screens.login("20180001", "123456");
        // Type "0" selects part-time, titled with index_jz.
        JobsPage jobs = Screens.open(JobsPage.class, JobsPage.newIntent(App.getInstance(), "0"));
        assertEquals(jobs.getString(R.string.index_jz), jobs.getTitle().toString());
        RecyclerView list = jobs.findViewById(R.id.recycler_view);
        assertEquals(2, rows(list));
        tap(row(list, 1));
        // A null next intent shows that tapping a part-time job starts no page.
        assertNull(Screens.nextStarted());
    }

    @Test
    public void aCareerNewsItemShowsItsText() {
        Screens.login("20180001", "123456");
        JobsPage jobs = Screens.open(JobsPage.class, JobsPage.newIntent(App.getInstance(), "1"));
        // Calls the navigator with news id "1" instead of tapping a row, then follows the page it
        // starts.
        jobs.navigator.navigateToJobDetailPage(jobs, "1");
        JobNewsDetailPage page = openNext(JobNewsDetailPage.class);
        assertTrue(showsText(page, "新学期开学通知"));
        // webText waits for loadDataWithBaseURL and returns the HTML data given to wv_content.
        assertTrue(webText(page).contains("新学期 9 月 1 日开学。"));
    }
}
