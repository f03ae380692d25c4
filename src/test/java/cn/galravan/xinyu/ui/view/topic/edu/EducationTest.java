/*
 * Drives the political-education screens for a logged-in student against a stub server loaded from
 * "edu.json". The checks cover the main page's recommended and per-kind course tabs, a course's
 * lesson, exam and score-card tabs, and a full score-card submission. That submission is then
 * checked through the server's stored records. The remaining tests cover a score verification page
 * and the safety-education lessons. Waiting goes through CampusScreens.await, which retries
 * Screens.waitUntil up to three times, so slow first requests do not fail a check.
 */
package cn.galravan.xinyu.ui.view.topic.edu;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.ui.view.topic.edu.detail.SZEduAnswerPage;
import cn.galravan.xinyu.ui.view.topic.edu.detail.SZEduCourseDetailPage;
import cn.galravan.xinyu.ui.view.topic.edu.secure.SecureEduMainPage;
import cn.galravan.xinyu.ui.view.topic.video.NewVideoPlayerPage;

/** The political-education courses: their kinds and recommendations, a course's page, a lesson's score card, a card's verification, the safety education. */
@RunWith(RobolectricTestRunner.class)
public class EducationTest {

    /**
     * A new rule per test means records handed in by one test are not seen by another.
     */
    @Rule
    public ServerRule server = new ServerRule("edu.json");

    @Test
    public void theRecommendationsAndTheCoursesOfAKindOpenACourse() {
        Screens.login("20180001", "123456");
        SZEduMainPage main = Screens.open(SZEduMainPage.class, SZEduMainPage.newIntent(App.getInstance()));
        // The tabs arrive from the server, so the test waits until the adapter exists and holds
        // exactly the two tabs.
        assertTrue(await(() -> main.mViewPager.getAdapter() != null && main.mViewPager.getAdapter().getCount() == 2));
        assertTrue(texts(main.mTabLayout).containsAll(java.util.Arrays.asList("推荐", "思政课")));

        // the recommendations: a group named with its courses
        RecyclerView recommended = main.pagerAdapter.getPage(0).getView().findViewById(R.id.recycler_view);
        assertTrue(listShows(recommended, "热门课程"));
        assertTrue(listShows(recommended, "马克思主义基本原理"));

        // the courses of a kind, each opening its page
        main.mViewPager.setCurrentItem(1, false);
        // Lets the second tab's fragment create its view before getPage(1).getView() is read.
        Screens.idle();
        RecyclerView courses = main.pagerAdapter.getPage(1).getView().findViewById(R.id.recycler_view);
        // rows waits until the list has at least one row, then returns the count, here the two
        // courses of that kind.
        assertEquals(2, rows(courses));
        assertTrue(listShows(courses, "中国近现代史纲要"));
        // tap climbs from the matching text view to its nearest clickable ancestor, the course
        // row, and clicks that.
        tap(withText(courses, "马克思主义基本原理"));
        SZEduCourseDetailPage detail = openNext(SZEduCourseDetailPage.class);
        assertTrue(texts(detail).contains("讲师：王老师"));
        assertTrue(texts(detail).contains("认识世界的方法"));
    }

    @Test
    public void aLessonsScoreCardIsAnsweredFromItsDraftAndHandedIn() {
        Screens.login("20180001", "123456");
        // The course is built in memory, so the detail page starts without a list page before it.
        Course course = new Gson().fromJson(
                "{\"id\":\"c1\",\"name\":\"马克思主义基本原理\",\"teacher\":\"王老师\",\"summary\":\"认识世界的方法\",\"cover\":\"\"}", Course.class);
        SZEduCourseDetailPage detail = Screens.open(SZEduCourseDetailPage.class,
                SZEduCourseDetailPage.newIntent(App.getInstance(), course));
        ViewPager pager = detail.findViewById(R.id.viewpager);
        // The tab count depends on the user; for this student it is three.
        assertEquals("a student has the lessons, the exam and the score cards", 3, pager.getAdapter().getCount());
        // the lessons tab lists the course's lessons
        RecyclerView videos = ((com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter) pager.getAdapter())
                .getPage(0).getView().findViewById(R.id.i_recycler_view);
        assertTrue(listShows(videos, "第二讲 物质"));
        // the exam tab: the course's exam, which opens its paper
        pager.setCurrentItem(1, false);
        Screens.idle();
        android.view.View exam = ((com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter) pager.getAdapter())
                .getPage(1).getView();
        assertTrue(showsText(exam, "开始考试"));
        assertTrue(((android.widget.TextView) exam.findViewById(R.id.tv_content)).getText().toString().startsWith("结课考试：为随机抽取，共100分。"));
        tap(withText(exam, "开始考试"));
        // The exam's paper page is only checked as the next started intent, not opened.
        assertEquals(cn.galravan.xinyu.ui.view.topic.video.exam.LearnQuestionnairePage.class.getName(),
                Screens.nextStarted().getComponent().getClassName());
        pager.setCurrentItem(2, false);
        Screens.idle();
        RecyclerView cards = ((com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter) pager.getAdapter())
                .getPage(2).getView().findViewById(R.id.recycler_view);
        assertEquals(2, rows(cards));
        // a lesson without its card yet cannot be answered
        assertFalse(withText(row(cards, 1), "未完成").isEnabled());
        // The first row's card is open to answering and leads to the answer page.
        tap(withText(row(cards, 0), "待填写"));
        SZEduAnswerPage answer = openNext(SZEduAnswerPage.class);

        // the draft's first answer is filled in
        RadioGroup quiz1 = answer.findViewById(R.id.rg_quiz1);
        // -1 is RadioGroup's value for no checked button; the draft fills the first question
        // asynchronously.
        assertTrue(await(() -> quiz1.getCheckedRadioButtonId() != -1));
        assertEquals("B", ((RadioButton) answer.findViewById(quiz1.getCheckedRadioButtonId())).getText().toString());
        Button next = answer.findViewById(R.id.btn_next);
        int[] groups = {R.id.rg_quiz2, R.id.rg_quiz3, R.id.rg_quiz4};
        // Each pass moves to the next question, sees Next disabled, then checks option i. For
        // quiz2 that is option 0, for quiz3 option 1 and for quiz4 option 2, which the stored card
        // later holds as A, B and C.
        for (int i = 0; i < groups.length; i++) {
            tap(next);
            assertFalse("a question is to be answered first", next.isEnabled());
            ((RadioButton) ((RadioGroup) answer.findViewById(groups[i])).getChildAt(i)).setChecked(true);
            assertTrue(next.isEnabled());
        }
        tap(next);
        // After the fourth choice question the same button becomes the submit button.
        assertEquals("提 交", next.getText().toString());
        android.widget.EditText essay = answer.findViewById(R.id.et_end1);
        essay.setText("短");
        // A one-character essay keeps submit disabled; the threshold asserted here is 50
        // characters.
        assertFalse("under 50 characters", next.isEnabled());
        // Sixty NUL chars replaced by one character make a 60-character essay, above the 50
        // threshold.
        essay.setText(new String(new char[60]).replace('\0', '学'));
        assertTrue(next.isEnabled());
        tap(next);
        assertTrue(await(answer::isFinishing));
        // The page finishes with RESULT_OK for its caller once the server accepts the card.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(answer).getResultCode());

        // Reads the handed-in card back from the stub server's store: ScoreCard records carrying
        // "submitted" for lesson "l1".
        List<JsonObject> handedIn = server.server().store().records("ScoreCard",
                r -> r.has("submitted") && "l1".equals(r.get("lesson").getAsString()));
        // Exactly one record proves a single submission rather than a draft plus a copy.
        assertEquals(1, handedIn.size());
        JsonObject card = handedIn.get(0);
        assertEquals("B", card.get("title1").getAsString());
        assertEquals("A", card.get("title2").getAsString());
        assertEquals("B", card.get("title3").getAsString());
        assertEquals("C", card.get("title4").getAsString());
        // The essay is checked by length, 60, matching the text typed above.
        assertEquals(60, card.get("title5").getAsString().length());
    }

    @Test
    public void aScoreCardsVerificationShowsItsHolder() {
        Screens.login("20180001", "123456");
        // The page is given the verification URL whose id is "s1" and loads the holder from it.
        EduScoreVerifyPage page = Screens.open(EduScoreVerifyPage.class,
                EduScoreVerifyPage.newIntent(App.getInstance(), "http://server.example/edu/scoreVerify?id=s1"));
        assertTrue(showsText(page, "王小明"));
        assertTrue(texts(page).containsAll(java.util.Arrays.asList("信息学院", "软件工程", "20180001", "第一讲 导论", "2")));
        tap(page.btnSure);
        // The confirm button closes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSafetyEducationListsItsLessonsByCourseAndPlaysOne() {
        Screens.login("20180001", "123456");
        SecureEduMainPage page = Screens.open(SecureEduMainPage.class, SecureEduMainPage.newIntent(App.getInstance()));
        RecyclerView lessons = page.findViewById(R.id.recycler_view);
        assertTrue(listShows(lessons, "消防安全"));
        // listTexts lays every row out on a tall list at once, so both lessons and their states
        // are read together.
        assertTrue(listTexts(lessons).containsAll(java.util.Arrays.asList("火灾逃生", "开始学习", "灭火器的使用", "已完成")));
        tap(withText(lessons, "火灾逃生"));
        // Tapping a lesson starts the video player page, checked by class name only.
        assertEquals(NewVideoPlayerPage.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
