/*
 * Runs MainPresenter's version check against a server loaded from core.json, with Page recording
 * whatever the presenter hands back. The presenter is made and given the page before each test,
 * then checkAppVersion is called and Screens.waitUntil runs the main looper until a callback has
 * fired. The first test reads the version record the data file holds from onInvalidateUI. The
 * second test first removes every version record, then stops the server, and checks that each
 * failure reaches onError.
 */
package cn.galravan.xinyu.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AppVersion;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** MainPresenter's version check (MainPage.onLoadingTask): the server's answer reaches the page's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {

    /**
     * The rule starts a new server before each test and stops it after, so records removed or a
     * server stopped in one test don't carry over to the next.
     */
    @Rule
    public ServerRule server = new ServerRule("core.json");

    /**
     * JUnit makes a new test instance for each test method, so every test starts with a Page whose
     * fields are null and zero.
     */
    private final Page view = new Page();
    private MainPresenter presenter;

    @Before
    public void createPresenter() {
        // as BaseActivity's presenter factory: made, injected by the App, created, given the page once resumed
        presenter = new MainPresenter();
        App.getInstance().inject(presenter);
        presenter.create(null);
        presenter.takeView(view);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theVersionCheckDeliversTheServersVersion() {
        // The call returns before the server answers, and the answer only reaches the page while
        // the main looper runs, hence the wait below.
        presenter.checkAppVersion();

        // waitUntil gives up after 200 steps of 100 ms of looper time and returns false, which
        // assertTrue turns into a failure instead of a later null check.
        assertTrue(Screens.waitUntil(() -> view.info != null));
        assertEquals("APP_VERSION", view.info);
        AppVersion version = ((DataPattern<AppVersion>) view.data).getData();
        assertEquals("3.4.0", version.getVersion());
        assertEquals("1080", version.getSubVersion());
        assertFalse(version.isForce());
    }

    @Test
    public void aFailedCheckReachesThePageAsAnError() {
        // the server answers its "no records" code
        server.server().store().remove("AppVersion", record -> true);
        // With no record to return, the server answers with an error code, which the presenter
        // passes on as a ResultException with flag -1.
        presenter.checkAppVersion();
        assertTrue(Screens.waitUntil(() -> view.error != null));
        assertEquals(100, ((ResultException) view.error).getErrCode());
        assertEquals(-1, view.flag);

        // no server answers at all
        view.error = null;
        // The error is cleared first so the wait below sees the new error and not the old one.
        // With the server stopped the request fails below the server's answer, so the error is not
        // a ResultException.
        server.server().stop();
        presenter.checkAppVersion();
        assertTrue(Screens.waitUntil(() -> view.error != null));
        assertFalse(view.error instanceof ResultException);
        // Neither check delivered data, so onInvalidateUI never ran and info is still null.
        assertNull(view.info);
    }

    /** MainPage's callbacks. */
    private static class Page implements XCallBack<Object> {
        /**
         * Each field keeps the arguments of the latest call to its callback; flag stays 0 until
         * onError runs.
         */
        Object data;
        String info;
        Throwable error;
        int flag;

        @Override
        public void onInvalidateUI(Object data, String info) {
            this.data = data;
            this.info = info;
        }

        @Override
        public void onError(Throwable throwable, int flag) {
            this.error = throwable;
            this.flag = flag;
        }
    }
}
