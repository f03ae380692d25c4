/*
 * Runs AccountPresenter against a small HTTP server on the loopback address at port 80. The server
 * records each request line and answers every path with one JSON subject list. The test wires the
 * presenter as the app would (inject, create, takeView), sets a school code and starts request 14.
 * It then waits for the view callback and checks both the recorded request and the parsed reply.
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
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.topnews.TopNewsSubject;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;

/**
 * SystemModel builds its request from its arguments: the news subjects of an id, as AccountPresenter asks
 * for them, against a server of this test that shows the raw request.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemModelTest {

    /**
     * A CopyOnWriteArrayList, because the server's handler thread adds to it while the test thread
     * reads it.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // the news host, app.service.example, is this machine (stubs/server/hosts); its URL names no port
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // The reply carries an errCode of "0" and one subject with id s1, whose name the last
            // assertion reads back.
            byte[] body = ("{\"rspInfo\":{\"errCode\":\"0\",\"errMsg\":\"成功\"},\"data\":["
                    + "{\"id\":\"s1\",\"name\":\"校园\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The length is the byte count of the UTF-8 body, not its character count, since the
            // subject name holds multi-byte characters.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Stopping with no delay frees port 80 before the next test's startServer binds it again.
        server.stop(0);
    }

    @Test
    public void theSubjectsOfAnIdSendThatId() {
        Subjects view = new Subjects();
        AccountPresenter presenter = new AccountPresenter();
        App.getInstance().inject(presenter);
        presenter.create(null);
        presenter.takeView(view);

        presenter.schoolCode = "10086";
        // Request 14 is expected to send schoolCode as the id parameter, which the assertions
        // below check in the recorded request line.
        presenter.start(14);

        assertTrue(Screens.waitUntil(() -> view.subjects != null));
        // Exactly one request must arrive, so a retry or an extra call fails the test.
        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).startsWith("GET /crawl/api/news/subjectListById?"));
        assertTrue(requests.get(0), requests.get(0).contains("id=10086"));
        assertTrue(requests.get(0), requests.get(0).contains("appId=YOUR_APP_ID"));
        assertEquals("校园", view.subjects.getData().get(0).getName());
    }

    /** The callbacks of the subjects' request. */
    private static class Subjects implements XCallBack<Object> {
        DataPattern<List<TopNewsSubject>> subjects;

        @Override
        @SuppressWarnings("unchecked")
        public void onInvalidateUI(Object data, String info) {
            this.subjects = (DataPattern<List<TopNewsSubject>>) data;
        }

        @Override
        public void onError(Throwable throwable, int flag) {
            // Turns any error callback into an AssertionError carrying the original throwable as
            // its cause.
            throw new AssertionError(throwable);
        }
    }
}
