package cn.galravan.xinyu.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.ui.view.topic.reglogin.LoginPage;

/** What the Android host does for a test: starts pages, runs the main looper while the app talks to its server. */
public final class Screens {

    private Screens() {
    }

    /**
     * Starts the page of the intent and shows it (created, started, resumed, its window focused, as a
     * device does for the page in front). The permissions the manifest asks for are granted first, as a
     * user accepting the dialog would.
     */
    public static <T extends Activity> T open(Class<T> page, Intent intent) {
        grantPermissions();
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup().windowFocusChanged(true);
        idle();
        return controller.get();
    }

    public static <T extends Activity> T open(Class<T> page) {
        return open(page, new Intent(RuntimeEnvironment.getApplication(), page));
    }

    /** Runs the main looper (100 ms of its clock a step) until the condition holds, for up to 10 s. */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return condition.getAsBoolean();
    }

    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            shadowOf(app).grantPermissions(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next page the app asked the host to start, waiting for it as the app talks to its server. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Whether the view is shown: visible itself and all the way up. */
    public static boolean shown(View view) {
        return view != null && view.isShown();
    }

    /** Logs in through the login page, as a user types and taps, and waits for it to open the main page. */
    public static void login(String account, String password) {
        LoginPage page = open(LoginPage.class, LoginPage.newIntent(App.getInstance()));
        // the page fetches the server's key first; what is typed before it arrives isn't sent
        waitUntil(() -> !App.getInstance().getAppComponent().accountManager().getSPublicKey().isEmpty());
        ((EditText) page.findViewById(R.id.et_account)).setText(account);
        ((EditText) page.findViewById(R.id.et_password)).setText(password);
        waitUntil(() -> page.findViewById(R.id.btn_login).isEnabled());
        page.findViewById(R.id.btn_login).performClick();
        Intent next = nextStarted();
        assertNotNull("the login page opened nothing", next);
    }
}
