/*
 * Runs ExamPresenter's lesson-page request end to end against an HTTP server that the test starts
 * on the loopback address at port 80. The server records each request's method and URI in requests
 * and always answers with the same two-lesson JSON. The test waits for the presenter to hand the
 * parsed page to a stub view, then checks both the recorded URL and the parsed fields.
 */
package cn.galravan.xinyu.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.course.CourseVideo;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;

/**
 * CourseModel builds its request from its arguments: a page of a course's lessons, as VideoCourseFt asks
 * ExamPresenter for it, against a server of this test that shows the raw request.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseModelTest {

    /**
     * Written by the server's handler thread and read by the test thread, hence a list that is
     * safe to read while written.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // the app's host, server.example, is this machine (stubs/server/hosts); RetrofitClient names no port
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // The body is encoded to bytes first so the length passed to sendResponseHeaders is
            // the UTF-8 byte count; the lesson names are not ASCII, so their char count would be
            // too small.
            byte[] body = ("{\"rspInfo\":{\"errCode\":\"0\",\"errMsg\":\"成功\"},\"data\":["
                    + "{\"name\":\"第11课\",\"allScore\":100,\"finish\":1},"
                    + "{\"name\":\"第12课\",\"allScore\":80,\"finish\":0}]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response body completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A zero delay frees the port at once, so the next test's @Before can bind it again.
        server.stop(0);
    }

    @Test
    public void aLessonPageSendsTheCourseThePageAndItsSizeAndReadsTheLessons() {
        Lessons view = new Lessons();
        ExamPresenter presenter = new ExamPresenter();
        App.getInstance().inject(presenter);
        presenter.create(null);
        presenter.takeView(view);

        // Course "7", page 2; the page size of 10 in the expected URL is chosen by the presenter,
        // not passed here.
        presenter.loadKeywordPage("7", 2);

        // The answer arrives on another thread; the assertion fails if waitUntil reports that no
        // page arrived.
        assertTrue(Screens.waitUntil(() -> view.page != null));
        // The string form of a one-element list, so this also proves exactly one request was sent.
        assertEquals("[GET /slxy/api/course/listLesson?courseId=7&pageNum=2&pageCnt=10]", requests.toString());
        // The callback must echo the page number that was asked for.
        assertEquals(2, view.pageIndex);
        List<CourseVideo> lessons = view.page.getData();
        assertEquals(2, lessons.size());
        assertEquals("第11课", lessons.get(0).getName());
        assertEquals(100, lessons.get(0).getAllScore());
        assertEquals(1, lessons.get(0).getFinish());
        assertEquals("第12课", lessons.get(1).getName());
    }

    /** The lesson list's callbacks, as VideoCourseFt takes them. */
    private static class Lessons implements XCallBack2Paging<Object> {
        DataPattern<List<CourseVideo>> page;
        int pageIndex;

        @Override
        @SuppressWarnings("unchecked")
        public void onInvalidateListAndMore(Object data, String info, int pageIndex) {
            // The presenter passes the page as Object; this test relies on it being the parsed
            // DataPattern.
            this.page = (DataPattern<List<CourseVideo>>) data;
            this.pageIndex = pageIndex;
        }

        @Override
        public void onError(Throwable throwable, int flag) {
            // Any error fails the test with its cause attached, instead of leaving the wait to run
            // out.
            throw new AssertionError(throwable);
        }

        @Override
        public void onInvalidateUI(Object data, String info) {
        }

        @Override
        public void onInvalidateView(Object data, Object info) {
        }
    }
}
