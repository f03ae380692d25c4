/*
 * Builds the AppComponent graph from one AppModule. initialize wires a provider for each object,
 * and each accessor just calls get() on its provider. Most providers are wrapped in DoubleCheck:
 * the first get() creates the object and later calls return that same instance. Objects are
 * therefore created lazily on first request, not inside initialize. The Builder is the only entry
 * point, and it refuses to build without a module.
 */
package cn.galravan.xinyu.common.internal.di.component;

import android.content.Context;

import dagger.internal.Preconditions;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.Navigator_Factory;
import cn.galravan.xinyu.common.internal.di.module.AppModule;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvideAccountInfoProviderFactory;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvideAppContextFactory;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvideConfigFactory;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvideHttpHeaderProviderFactory;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvidePrefserFactory;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvideUserConfigProviderFactory;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.service.helper.ResultError321Helper;
import cn.galravan.xinyu.common.service.helper.ResultError321Helper_Factory;
import cn.galravan.xinyu.common.service.helper.ResultError321Helper_MembersInjector;
import cn.galravan.xinyu.common.service.helper.ResultErrorHelper;
import cn.galravan.xinyu.common.service.helper.ResultErrorHelper_Factory;
import cn.galravan.xinyu.common.service.helper.ResultErrorHelper_MembersInjector;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> provideAppContextProvider;
    private Provider<Prefser> providePrefserProvider;
    private Provider<Config> provideConfigProvider;
    private Provider<Navigator> navigatorProvider;
    /**
     * Holds the UserDataProvider that userDataProvider() returns. The next field holds the
     * AccountManager that accountManager() returns.
     */
    private Provider<UserDataProvider> provideAccountInfoProvider;
    private Provider<AccountManager> provideUserConfigProvider;
    private Provider<HttpHeaderProvider> provideHttpHeaderProvider;
    private MembersInjector<ResultErrorHelper> resultErrorHelperMembersInjector;
    private Provider<ResultErrorHelper> resultErrorHelperProvider;
    private MembersInjector<ResultError321Helper>
            resultError321HelperMembersInjector;
    private Provider<ResultError321Helper> resultError321HelperProvider;

    private DaggerAppComponent(Builder builder) {
        // The assert only runs when assertions are enabled. Builder.build is the only caller, and
        // it passes itself.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The context provider is assigned first because the Prefser and Config factories below
        // take it as an argument. Assigning them earlier would hand them a null provider.
        this.provideAppContextProvider =
                dagger.internal.DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));

        this.providePrefserProvider =
                dagger.internal.DoubleCheck.provider(AppModule_ProvidePrefserFactory.create(builder.appModule, provideAppContextProvider));

        this.provideConfigProvider =
                dagger.internal.DoubleCheck.provider(AppModule_ProvideConfigFactory.create(builder.appModule, provideAppContextProvider));

        // Navigator needs no module method, so its factory is created without arguments.
        this.navigatorProvider = dagger.internal.DoubleCheck.provider(Navigator_Factory.create());

        // The AccountManager and HttpHeaderProvider both take the Prefser provider, so both read
        // from the one cached Prefser.
        this.provideUserConfigProvider =
                dagger.internal.DoubleCheck.provider(
                        AppModule_ProvideUserConfigProviderFactory.create(builder.appModule, providePrefserProvider));

        this.provideHttpHeaderProvider =
                dagger.internal.DoubleCheck.provider(
                        AppModule_ProvideHttpHeaderProviderFactory.create(builder.appModule, providePrefserProvider));

        // After the factory builds a ResultErrorHelper, this injector sets the navigator, account
        // manager and header provider on it. Those three providers must already be assigned above.
        this.resultErrorHelperMembersInjector =
                ResultErrorHelper_MembersInjector.create(
                        navigatorProvider, provideUserConfigProvider, provideHttpHeaderProvider);

        this.resultErrorHelperProvider =
                dagger.internal.DoubleCheck.provider(ResultErrorHelper_Factory.create(resultErrorHelperMembersInjector));

        // Nothing above depends on this provider, so it can come after the helpers; only
        // userDataProvider() reads it.
        this.provideAccountInfoProvider =
                dagger.internal.DoubleCheck.provider(
                        AppModule_ProvideAccountInfoProviderFactory.create(builder.appModule, providePrefserProvider));

        this.resultError321HelperMembersInjector =
                ResultError321Helper_MembersInjector.create(
                        navigatorProvider, provideUserConfigProvider, provideHttpHeaderProvider);

        // This provider is not wrapped in DoubleCheck. Every resultError321Helper() call builds
        // and injects a new helper, while resultErrorHelper() keeps returning one shared instance.
        this.resultError321HelperProvider =
                ResultError321Helper_Factory.create(resultError321HelperMembersInjector);
    }

    @Override
    public Prefser prefser() {
        // DoubleCheck locks on first creation, so callers on several threads still receive a
        // single Prefser.
        return providePrefserProvider.get();
    }

    @Override
    public Config config() {
        return provideConfigProvider.get();
    }

    @Override
    public Navigator navigator() {
        return navigatorProvider.get();
    }

    @Override
    public ResultErrorHelper resultErrorHelper() {
        return resultErrorHelperProvider.get();
    }

    @Override
    public HttpHeaderProvider httpHeaderProvider() {
        return provideHttpHeaderProvider.get();
    }

    @Override
    public UserDataProvider userDataProvider() {
        return provideAccountInfoProvider.get();
    }

    @Override
    public AccountManager accountManager() {
        return provideUserConfigProvider.get();
    }

    @Override
    public ResultError321Helper resultError321Helper() {
        return resultError321HelperProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if appModule was never called, because every module factory
         * in initialize needs the module.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // checkNotNull throws NullPointerException on a null module, so a module that has been
            // set is never null. Calling this again replaces the earlier module.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
