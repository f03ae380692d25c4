package cn.galravan.xinyu.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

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
        // Granted before the page is built, so a page that checks permissions while it is created
        // finds them held.
        grantPermissions();
        // setup runs create, start, postCreate, resume and makes the window visible; the focus is
        // given after.
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup().windowFocusChanged(true);
        // Runs what the page posted while starting.
        idle();
        return controller.get();
    }

    public static <T extends Activity> T open(Class<T> page) {
        return open(page, new Intent(RuntimeEnvironment.getApplication(), page));
    }

    /** Runs the main looper (100 ms of its clock a step) until the condition holds, for up to 10 s. */
    public static boolean waitUntil(BooleanSupplier condition) {
        // Each step moves the looper's clock 100 ms, running posted and delayed tasks, and sleeps
        // 20 ms so the app's network threads get real time to answer.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last check after the final step.
        return condition.getAsBoolean();
    }

    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // GET_PERMISSIONS fills requestedPermissions from the manifest.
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
        // The array carries the result out of the lambda; getNextStartedActivity removes the
        // intent it returns, so the one found is kept.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Whether the view is shown: visible itself and all the way up. */
    public static boolean shown(View view) {
        // A null view counts as not shown.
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
        // tapped as PageChecks.tap does: a test that ended right after a ButterKnife click leaves such
        // clicks off until its re-enabling post runs, which a finished test never runs
        PageChecks.tap(page.findViewById(R.id.btn_login));
        // Null when nothing started within waitUntil's steps.
        Intent next = nextStarted();
        assertNotNull("the login page opened nothing", next);
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    public static List<String> texts(Activity page) {
        return texts(page.getWindow().getDecorView());
    }

    /** Whether the page shows the text (as the whole text of a shown view), waiting for the server. */
    public static boolean showsText(Activity page, String text) {
        // Waits, since the text may come only after the server answers; only a whole text matches.
        return waitUntil(() -> texts(page).contains(text));
    }

    /** The shown text view under root whose text is the text, or null. */
    public static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Children are searched depth-first, so the first match in layout order wins.
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    public static View withText(Activity page, String text) {
        return withText(page.getWindow().getDecorView(), text);
    }

    private static void collectTexts(View v, List<String> out) {
        // A hidden view hides all its children, so none of their texts are collected.
        if (!v.isShown()) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    /**
     * Does the host's part for a bound service: the service is created, and a page binding an intent
     * for it is connected to its binder (the host otherwise hands bound pages a null binder).
     */
    public static <S extends Service> S serveBindings(Class<S> service) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, service);
        // Only created: onBind is called once below, not through a bind by the host.
        S created = Robolectric.buildService(service, intent).create().get();
        // Every bindService with an equal intent is connected to this same binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(app, service), created.onBind(intent));
        return created;
    }

    /**
     * Taps the view as a finger would: the click goes to the view or, where it has no click listener,
     * to the nearest ancestor that has one (the row of a list, for a text in it).
     */
    public static void tap(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            // Stops at the top view, whose parent isn't a View.
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("nothing takes a tap on " + view);
        v.performClick();
        // Runs what the click posted.
        idle();
    }

    /** Taps an icon-only control as a user would: failing when it isn't shown or shows no art (image or background). */
    public static void tapIcon(View view) {
        if (!shown(view)) throw new AssertionError("not shown: " + view);
        Drawable art = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        // Either an image or a background counts as art.
        if (art == null && view.getBackground() == null) throw new AssertionError("no art on " + view);
        tap(view);
    }

    /** Taps the shown text on the page (see tap), failing when the page doesn't show it. */
    public static void tapText(Activity page, String text) {
        View v = withText(page, text);
        if (v == null) throw new AssertionError("the page doesn't show " + text + ": " + texts(page));
        tap(v);
    }

    /** Does the host's part for a media file the app plays: the player finds it there, lasting the given time. */
    public static void playable(String uri, int durationMs) {
        // A preparation delay of 0 means the player is prepared at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }
}
