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

import com.github.pwittchen.prefser.library.rx2.Prefser;

/**
 * Holds the App and makes the application-level objects; Prefser is built from the app context and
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

    Prefser providePrefser(@ForApplication Context context) {
        // Each call makes a new Prefser; sharing one instance depends on how this method is bound, not
        // on this code.
        return new Prefser(context);
    }

    AccountManager provideUserConfigProvider(Prefser prefser) {
        return new AccountManager(prefser);
    }

    UserDataProvider provideAccountInfoProvider(Prefser prefser) {
        return new UserDataProvider(prefser);
    }

    HttpHeaderProvider provideHttpHeaderProvider(Prefser prefser) {
        return new HttpHeaderProvider(prefser);
    }

    HttpClient provideHttpClient(@ForApplication Context context, Prefser prefser) {
        // The HttpClient handed out is always a RetrofitClient built from the app context and Prefser.
        return new RetrofitClient(context, prefser);
    }
}
