/*
 * Checks the employment pages against a local server seeded from jy.json, with a fixed account
 * signed in. Lists are read through the AreaScreens helpers: rows counts a list's rows, row picks
 * one row, texts gives that row's texts as a list, and openNext opens the page the last tap
 * started. Each test compares what a page shows with the seed data. For likes it also checks what
 * the server stored.
 */
package cn.galravan.xinyu.ui.view.jy;

import static cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.jy.renshi.RenShiDetailPage;
import cn.galravan.xinyu.ui.view.jy.renshi.RenShiListPage;
import cn.galravan.xinyu.ui.view.jy.statistics.JiuYeTecPage;
import cn.galravan.xinyu.ui.view.jy.zhaopin.JobDetailPage;
import cn.galravan.xinyu.ui.view.jy.zhaopin.JobMainPage;
import cn.galravan.xinyu.ui.view.jy.zhaopin.ZhaoPinDetailPage;
import cn.galravan.xinyu.ui.view.jy.zhaopin.ZhaoPinListPage;
import cn.galravan.xinyu.ui.view.jy.zixun.ZiXunDetailPage;
import cn.galravan.xinyu.ui.view.jy.zixun.ZiXunListPage;
import cn.galravan.xinyu.ui.view.jy.zixun.ZiXunMainPage;

/** Employment (就业): the articles by column and their likes, examinations, job fairs, jobs and the statistics. */
@RunWith(RobolectricTestRunner.class)
public class EmploymentTest {

    @Rule
    public ServerRule server = new ServerRule("jy.json");

    @Before
    public void setUp() {
        noAnimations();
        Screens.login("20180201", "123456");
    }

    /**
     * Reads the text of a TextView by its id; a missing id or a view of another kind fails with an
     * exception rather than a mismatch.
     */
    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theHotArticlesOpenAndAreLikedOnce() {
        ZiXunMainPage columns = Screens.open(ZiXunMainPage.class, ZiXunMainPage.newIntent(App.getInstance()));
        // Fragment 0 of the column page is the hot-articles column.
        Fragment hot = page(columns.getSupportFragmentManager(), 0);
        RecyclerView rows = hot.getView().findViewById(R.id.recycler_view);
        assertEquals(2, rows(rows));
        // A row's texts are compared as one list string: title, date and like count, in that
        // order.
        assertEquals("[2018届毕业生就业质量报告发布, 2018-06-10, 12]", texts(row(rows, 0)).toString());

        row(rows, 0).performClick();
        ZiXunDetailPage article = openNext(ZiXunDetailPage.class);
        assertTrue(Screens.showsText(article, "2018届毕业生就业质量报告发布"));
        assertEquals("12", text(article, R.id.tv_like_count));
        article.findViewById(R.id.tv_like).performClick();
        // The like control loses its click listener once the like is accepted, so polling for that
        // waits for the server and also shows that a second like cannot be made from this page.
        assertTrue(Screens.waitUntil(() -> !article.findViewById(R.id.tv_like).hasOnClickListeners()));
        List<JsonObject> likes = server.server().store().records("JyArticleLike", r -> true);
        // Exactly one JyArticleLike record exists afterwards, naming article a1 and account 3001.
        assertEquals(1, likes.size());
        assertEquals("a1", likes.get(0).get("articleId").getAsString());
        assertEquals("3001", likes.get(0).get("account").getAsString());
    }

    @Test
    public void aColumnOfItsOwnPage() {
        // Column 8, opened on its own page, lists only its one article and shows the column's
        // name.
        ZiXunListPage internships = Screens.open(ZiXunListPage.class, ZiXunListPage.createIntent(App.getInstance(), 8));
        RecyclerView rows = internships.findViewById(R.id.recycler_view);
        assertEquals(1, rows(rows));
        assertTrue(texts(row(rows, 0)).contains("暑期实习岗位汇总"));
        assertTrue(Screens.texts(internships).contains("就业实习"));
    }

    @Test
    public void theExaminationsAndTheJobFairsOpenTheirDetails() {
        RenShiListPage exams = Screens.open(RenShiListPage.class, RenShiListPage.newIntent(App.getInstance()));
        RecyclerView rows = exams.findViewById(R.id.recycler_view);
        assertEquals(2, rows(rows));
        row(rows, 0).performClick();
        RenShiDetailPage exam = openNext(RenShiDetailPage.class);
        assertTrue(Screens.showsText(exam, "2018年省公务员考试公告"));
        assertEquals("3", text(exam, R.id.tv_like_count));

        ZhaoPinListPage fairs = Screens.open(ZhaoPinListPage.class, ZhaoPinListPage.createIntent(App.getInstance()));
        RecyclerView list = fairs.findViewById(R.id.recycler_view);
        assertEquals(2, rows(list));
        assertEquals("[信息技术类专场招聘会, 2018-05-20 09:00, 体育馆]", texts(row(list, 0)).toString());
        row(list, 0).performClick();
        ZhaoPinDetailPage fair = openNext(ZhaoPinDetailPage.class);
        // The fair detail loads after the page opens, so the theme is polled before the other rows
        // are read; the time row joins start and end, and the address row joins place and hall
        // with spaces.
        assertTrue(Screens.waitUntil(() -> "信息技术类专场招聘会".equals(value(fair.findViewById(R.id.cl_theme)))));
        assertEquals("2018-05-20 09:00-12:00", value(fair.findViewById(R.id.cl_time)));
        assertEquals("体育馆   一层大厅", value(fair.findViewById(R.id.cl_address)));
    }

    @Test
    public void theJobsAreSearchedAndAJobCallsItsCompany() {
        JobMainPage jobs = Screens.open(JobMainPage.class, JobMainPage.newIntent(App.getInstance()));
        RecyclerView rows = jobs.findViewById(R.id.recycler_view);
        assertEquals(2, rows(rows));
        assertEquals("[Android开发工程师, 8000-12000元, 示例科技有限公司, 杭州, 2018-07-31]", texts(row(rows, 0)).toString());

        ((SearchView) jobs.findViewById(R.id.search_view)).setQuery("会计师", true);
        // Passing true submits the query at once, and the list is polled until the search result
        // replaces the two rows with one.
        assertTrue(Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 1));
        assertTrue(texts(row(rows, 0)).contains("示例会计师事务所"));

        // the filter panel shows its title and closes
        jobs.findViewById(R.id.tv_chose).performClick();
        // The filter panel is a dialog fragment tagged sss; its sure button dismisses it, and step
        // runs the pending removal, after which no fragment has that tag.
        android.view.View panel = dialog(jobs, "sss");
        assertEquals("筛选", ((TextView) panel.findViewById(R.id.tv_title)).getText().toString());
        panel.findViewById(R.id.btn_sure).performClick();
        step();
        assertNull(jobs.getSupportFragmentManager().findFragmentByTag("sss"));

        // Row 0 is now the searched job; polling the job name shows that the detail has loaded
        // before the other fields are read.
        row(rows, 0).performClick();
        JobDetailPage job = openNext(JobDetailPage.class);
        assertTrue(Screens.waitUntil(() -> "会计".equals(text(job, R.id.tv_job_name))));
        assertEquals("示例会计师事务所", text(job, R.id.tv_company_name));
        assertEquals("2", text(job, R.id.tv_job_people_number));
        job.findViewById(R.id.btn_submit).performClick();
        Intent dial = Screens.nextStarted();
        // The call button starts an intent whose data is the company's tel: URI.
        assertEquals("tel:0574-88880002", dial.getDataString());
    }

    @Test
    public void theCallButtonOfAJobThatDidNotLoadDialsNothing() {
        // With the server stopped before the detail opens, the job never loads, and the call
        // button must start nothing.
        server.server().stop();
        JobDetailPage job = Screens.open(JobDetailPage.class, JobDetailPage.newIntent(App.getInstance(), 2));
        job.findViewById(R.id.btn_submit).performClick();
        Screens.idle();
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void theStatisticsOfAnEducationAndOfTheNextOnePicked() {
        JiuYeTecPage statistics = Screens.open(JiuYeTecPage.class, JiuYeTecPage.newIntent(App.getInstance()));
        GridLayout employers = statistics.findViewById(R.id.gl_danwei_root);
        // The employer grid holds a name cell and a count cell for each kind, so 6 children means
        // 3 kinds.
        assertTrue(Screens.waitUntil(() -> employers.getChildCount() == 6));
        assertEquals("[国有企业, 60人, 民营企业, 80人, 机关事业单位, 40人]", texts(employers).toString());
        assertTrue(Screens.waitUntil(() -> "180".equals(text(statistics, R.id.tv_has_jy))));
        assertEquals("200", text(statistics, R.id.tv_has_all_pre));
        // 180 employed out of 200 gives 180 / 200 = 90.0%.
        assertEquals("90.0%", text(statistics, R.id.tv_percent));

        AppCompatSpinner educations = statistics.findViewById(R.id.spinner);
        // Picking item 1 of the education spinner reloads the figures; the graduate data has two
        // kinds, which makes four cells, and an employed count of 40.
        educations.setSelection(1);
        assertEquals("研究生", educations.getSelectedItem());
        assertTrue(Screens.waitUntil(() -> texts(employers).toString().equals("[高等院校, 25人, 科研院所, 11人]")));
        assertTrue(Screens.waitUntil(() -> "40".equals(text(statistics, R.id.tv_has_jy))));
    }
}
