package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.service.RetrofitClient;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;

import com.github.a.a.a.a.g_2;

/**
 * Holds the App and makes the application-level objects; g_2 is built from the app context and
 * shared as input by the account, user data, header and HTTP client providers.
 */
public class AppModule {
    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @ForApplication
    Context provideAppContext() {
        return this.app;
    }

    Config provideConfig(@ForApplication Context context) {
        return new Config(context);
    }

    g_2 providePrefser(@ForApplication Context context) {
        // Each call makes a new g_2; sharing one instance depends on how this method is bound, not
        // on this code.
        return new g_2(context);
    }

    AccountManager provideUserConfigProvider(g_2 prefser) {
        return new AccountManager(prefser);
    }

    UserDataProvider provideAccountInfoProvider(g_2 prefser) {
        return new UserDataProvider(prefser);
    }

    HttpHeaderProvider provideHttpHeaderProvider(g_2 prefser) {
        return new HttpHeaderProvider(prefser);
    }

    HttpClient provideHttpClient(@ForApplication Context context, g_2 prefser) {
        // The HttpClient handed out is always a RetrofitClient built from the app context and g_2.
        return new RetrofitClient(context, prefser);
    }
}
