package cn.galravan.xinyu.common;

import android.support.v4.content.FileProvider;

import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;
import java.util.Map;

import cn.galravan.xinyu.testing.PageChecks;

/**
 * The application Robolectric creates in place of {@link App} (its "Test" + name rule): the app itself.
 * The host gives the app no native-library folder, so Fresco's SoLoader is told to load libraries the
 * plain JVM way, as on a test host, before the app starts. The FileProvider keeps its roots for the
 * life of the process (a device's app dirs don't move); each test has its own dirs, so they're dropped.
 * ButterKnife ignores clicks until the main looper runs the task its last click posted; a test that ends
 * right after a click leaves that task undone, so each test starts with clicks taken again.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        // Must run before super.onCreate, since the app starts Fresco there and SoLoader would
        // otherwise look for the native-library folder the host doesn't give.
        SoLoader.setInTestMode();
        try {
            // A static map, so its roots outlive each test's application; clearing it makes the
            // provider read this test's dirs again.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        PageChecks.clicksEnabled();
        // Last, so the app starts with SoLoader in test mode, the roots dropped and clicks taken.
        super.onCreate();
    }
}
