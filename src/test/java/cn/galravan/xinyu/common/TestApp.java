package cn.galravan.xinyu.common;

import com.facebook.soloader.SoLoader;

/**
 * The application Robolectric creates in place of {@link App} (its "Test" + name rule): the app itself.
 * The host gives the app no native-library folder, so Fresco's SoLoader is told to load libraries the
 * plain JVM way, as on a test host, before the app starts.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
