/*
 * Checks the course detail page and the lesson player page against the video.json fixture. A known
 * course id shows its title, teacher and summary, and an id that cannot be loaded must still end
 * the loading wait. For the player, the intent's host and the lesson's relative url are joined
 * into the played url, and the lesson's questions load asynchronously into a field the test polls.
 */
package cn.galravan.xinyu.ui.view.topic.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.testing.PageChecks;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** A course's detail page and a lesson's player page (what it plays and the questions it asks on the way; playing itself is a stand-in). */
@RunWith(RobolectricTestRunner.class)
public class VideoCourseTest {

    @Rule
    public ServerRule server = new ServerRule("video.json");

    @Before
    public void logIn() {
        Screens.login("20180001", "123456");
    }

    @Test
    public void theCourseDetailShowsTheCourse() {
        // k1 is a course the page can show, and its name, teacher and description are found among
        // the page's texts.
        CourseDetailPage page = Screens.open(CourseDetailPage.class, CourseDetailPage.createIntent(App.getInstance(), "k1"));
        assertTrue(Screens.showsText(page, "大学语文"));
        assertTrue(Screens.texts(page).containsAll(java.util.Arrays.asList("钱老师", "经典散文与诗词选读")));
    }

    @Test
    public void aCourseThatCannotBeLoadedEndsTheWait() {
        // the wait spinner's endless animation would keep the looper busy: animations off, as a device can set them
        ValueAnimator.setDurationScale(0f);
        // With k9 the test requires only that the waiting state ends, not anything about what the
        // page then shows.
        CourseDetailPage page = Screens.open(CourseDetailPage.class, CourseDetailPage.createIntent(App.getInstance(), "k9"));
        assertTrue(Screens.waitUntil(() -> !PageChecks.waiting(page)));
    }

    @Test
    public void theLessonPlayerPlaysTheLessonFromTheHostAndLoadsItsQuestions() {
        // Gson's lenient parsing accepts the single-quoted JSON and yields a lesson whose url is
        // relative.
        EduLesson lesson = new Gson().fromJson("{id:'l1',name:'第一课 春',status:'0',url:'video/l1.mp4',point:'0'}", EduLesson.class);
        String host = "http://app.service.example:8092/";
        NewVideoPlayerPage page = Screens.open(NewVideoPlayerPage.class, NewVideoPlayerPage.createIntent(App.getInstance(), lesson, host));
        // The played url is the host string with video/l1.mp4 appended and no separator added, so
        // the host must end with a slash.
        assertEquals(host + "video/l1.mp4", page.url);
        // The questions field stays null until the load arrives, so it is polled before its size
        // and text are read.
        assertTrue(Screens.waitUntil(() -> page.questions != null));
        assertEquals(1, page.questions.size());
        assertEquals("《春》的作者是谁？", page.questions.get(0).getQuestion());
    }
}
