/*
 * Sets up process-wide state once in onCreate: Fresco first, then one AppModule feeding both the
 * app and the API Dagger components, then the client RSA key pair kept by the AccountManager.
 * Other code reaches this object through the static getInstance, which returns null until onCreate
 * has run. inject finds an ApiComponent.inject overload by reflection, so a caller needs only the
 * Injector interface and no reference to the generated component. ActivityHandler keeps the open
 * pages in the order they were recorded. getMainPage scans that list, and clearAppProperty uses it
 * at logout to close every page but one.
 */
package cn.galravan.xinyu.common;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import cn.galravan.xinyu.common.base.inject.Injector;
import cn.galravan.xinyu.common.internal.di.component.ApiComponent;
import cn.galravan.xinyu.common.internal.di.component.AppComponent;
import cn.galravan.xinyu.common.internal.di.component.DaggerApiComponent;
import cn.galravan.xinyu.common.internal.di.component.DaggerAppComponent;
import cn.galravan.xinyu.common.internal.di.module.AppModule;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * The Application: builds the app-wide (AppComponent) and API (ApiComponent) Dagger components,
 * injects the presenters that BaseActivity and BaseFragment hand to it, makes the client RSA key
 * pair on first start, and keeps the record of open pages used on logout.
 */
public class App extends Application implements Injector {

    /**
     * Assigned in onCreate and never cleared, so it is null only before the Application has been
     * created.
     */
    private static App instance;

    /**
     * Both components are built once in onCreate and stay null before it runs.
     */
    private AppComponent appComponent;
    private ApiComponent apiComponent;

    private final ActivityHandler activityHandler = new ActivityHandler();

    // 音频是否被用户暂停（焦点恢复时不自动播放）
    private boolean audioPause;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);

        AppModule appModule = new AppModule(this);
        appComponent = DaggerAppComponent.builder().appModule(appModule).build();
        apiComponent = DaggerApiComponent.builder().appModule(appModule).build();

        // Must run after appComponent is built, because the AccountManager comes from it.
        setUpClientKeyPair(appComponent.accountManager());
    }

    /**
     * The client key pair is made once; the server encrypts the role and identity with its
     * public key (sent with the login) and the stored password is encrypted with it too.
     */
    private void setUpClientKeyPair(AccountManager accountManager) {
        // A new pair is made only when no private key is stored. An existing pair is kept, so
        // startup does not replace the keys already in use.
        if (TextUtils.isEmpty(accountManager.getCPrivateKey())) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                accountManager.setUpCKeyPair(generator.generateKeyPair());
            } catch (NoSuchAlgorithmException e) {
                // RSA key pair generation is expected on every Java and Android platform. If it
                // were missing, the unchecked rethrow would abort startup rather than run without
                // keys.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Injects a presenter (or service, helper) through the ApiComponent.inject overload declared
     * for its class. A class without an overload has nothing to inject.
     */
    @Override
    public void inject(Object target) {
        // Walks from the runtime class up towards Object, so a subclass with no overload of its
        // own uses the nearest superclass that has one. getMethod matches only the exact parameter
        // type. The first match wins and returns, and a class with no match anywhere is left
        // untouched without an error.
        for (Class<?> type = target.getClass(); type != Object.class; type = type.getSuperclass()) {
            Method method;
            try {
                method = ApiComponent.class.getMethod("inject", type);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                method.invoke(apiComponent, target);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the generated inject method. Runtime
                // exceptions keep their own type, and checked ones are wrapped in
                // IllegalStateException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
            return;
        }
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public ApiComponent getApiComponent() {
        return apiComponent;
    }

    public Prefser getPrefser() {
        return appComponent.prefser();
    }

    public Config getConfig() {
        return appComponent.config();
    }

    public HttpHeaderProvider getHttpHeaderProvider() {
        return appComponent.httpHeaderProvider();
    }

    public ActivityHandler getActivityHandler() {
        return activityHandler;
    }

    /**
     * Logout: removes the login (role, identity, keys of the session), the user's stored data and
     * the request headers, and closes every other open page. The caller opens the login page from
     * the given one and closes it.
     */
    public void clearAppProperty(Activity activity) {
        appComponent.accountManager().outStorage();
        appComponent.userDataProvider().removeAccount();
        appComponent.httpHeaderProvider().removeParams();
        activityHandler.finishAllActivityExcept(activity);
    }

    public boolean isAudioPause() {
        return audioPause;
    }

    public void setAudioPause(boolean audioPause) {
        this.audioPause = audioPause;
    }

    // 页面记录 ==================================================================================

    public void recordPage(Activity page) {
        activityHandler.add(page);
    }

    public void removeRecordPage(Activity page) {
        activityHandler.remove(page);
    }

    /**
     * The open main page (tabs), or null when none is open.
     */
    public MainPage getMainPage() {
        // Returns the first MainPage in the list, which is the oldest one if several are open.
        for (Activity page : activityHandler.pages) {
            if (page instanceof MainPage) {
                return (MainPage) page;
            }
        }
        return null;
    }

    /**
     * The pages open now, oldest first (BaseActivity records them in onCreate and removes them
     * in onDestroy).
     */
    public static class ActivityHandler {
        /**
         * Holds strong references. A page stays listed until remove is called for it.
         */
        private final List<Activity> pages = new ArrayList<>();

        void add(Activity page) {
            pages.add(page);
        }

        void remove(Activity page) {
            // For Activity, List.remove(Object) compares by identity. Removing a page that was
            // never recorded does nothing.
            pages.remove(page);
        }

        public void finishAllActivity() {
            // Passing null spares no page, because no recorded page is null.
            finishAllActivityExcept(null);
        }

        void finishAllActivityExcept(Activity kept) {
            // Iterates over a copy because finishing a page can lead to remove being called on
            // this list. A page that is already finishing is skipped, so finish is not called on
            // it twice.
            for (Activity page : new ArrayList<>(pages)) {
                if (page != kept && !page.isFinishing()) {
                    page.finish();
                }
            }
        }
    }
}
