package cn.galravan.xinyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import cn.galravan.xinyu.testing.Screens;

/**
 * Starts the app the way a launcher would (MAIN/LAUNCHER intent of the package), with Robolectric as the
 * Android host, prints what the screen shows, then starts the page the screen asks for and prints it too.
 * The host grants the permissions the manifest asks for, as a user accepting the dialog would, and focuses
 * the window of the page in front, as a device does.
 *   mvn -q test -Dtest=LaunchApp [-Dscreenshot=target/screen.png] [-Dqualifiers=w360dp-h640dp-xhdpi]
 * or, outside surefire, through main(): mvn -q test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * Running through JUnitCore works outside surefire, and the exit code is 1 on any failure, for
     * scripts.
     */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String qualifiers = System.getProperty("qualifiers");
        if (qualifiers != null && !qualifiers.isEmpty()) {
            // Set before any activity is built, so its resources use these qualifiers.
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // requestedPermissions is null when the manifest asks for none.
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        String login = System.getProperty("login");
        if (login != null && login.contains("/")) {
            // -Dlogin=ACCOUNT/PASSWORD: first signs in through the login page, as a user would, so the
            // launcher forwards to the main page
            Screens.login(login.substring(0, login.indexOf('/')), login.substring(login.indexOf('/') + 1));
            // Clears what login started, so it is not taken for the launch screen's request.
            shadowOf(app).clearNextStartedActivities();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        String shot = System.getProperty("screenshot");
        Intent next = show(intent, shot);
        if (next != null) {
            // "target/screen.png" becomes "target/screen-next.png". A name without ".png" gets
            // "-next.png" appended.
            show(next, shot == null || shot.isEmpty() ? null : shot.replaceFirst("(\\.png)?$", "-next.png"));
        }
    }

    /** Starts the activity of the intent, waits up to 10 s for it to ask for another one, prints the screen. */
    private static Intent show(Intent intent, String shot) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("launching " + cls.getName());
        Application app = RuntimeEnvironment.getApplication();
        // Focusing the window, as a device does, is what some screens wait for before starting
        // work.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true);
        Intent next = null;
        // At most 100 idles of 100 ms gives 10 s of looper time. The short real sleeps let
        // background threads post their results.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        System.out.println("title: " + activity.getTitle());
        dump(root, "");
        if (shot != null && !shot.isEmpty()) {
            screenshot(root, new File(shot));
        }
        if (next != null) System.out.println("asks for: " + next.getComponent().getClassName());
        return next;
    }

    private static void dump(View v, String indent) {
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids without a resource entry, such as ones generated at run time, throw here and
                // are printed in hex.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(" \"").append(t).append('"');
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static void screenshot(View root, File file) throws Exception {
        // The root must be laid out, since a bitmap cannot be made with a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Uses the absolute file, since a bare relative name such as "screen.png" has no parent.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
