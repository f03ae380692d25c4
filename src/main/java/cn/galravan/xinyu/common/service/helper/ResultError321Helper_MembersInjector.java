package cn.galravan.xinyu.common.service.helper;

import dagger.MembersInjector;

import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the three package-private fields of ResultError321Helper from
 * javax.inject providers. injectMembers takes one value from each provider per call, in the order
 * navigator, account manager, header provider. Each static inject method sets just one field from
 * a given provider. ResultError321Helper_Factory applies injectMembers to each helper it creates
 * through MembersInjectors.injectMembers.
 */
public final class ResultError321Helper_MembersInjector implements MembersInjector<ResultError321Helper> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<HttpHeaderProvider> httpHeaderProvider;

    public ResultError321Helper_MembersInjector(Provider<Navigator> navigatorProvider, Provider<AccountManager> accountManagerProvider, Provider<HttpHeaderProvider> httpHeaderProvider) {
        // These assertions run only when the JVM enables them; without that, a null provider fails
        // later at injection time.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert httpHeaderProvider != null;
        this.httpHeaderProvider = httpHeaderProvider;
    }

    public static MembersInjector<ResultError321Helper> create(Provider<Navigator> navigatorProvider, Provider<AccountManager> accountManagerProvider, Provider<HttpHeaderProvider> httpHeaderProvider) {
        return new ResultError321Helper_MembersInjector(navigatorProvider, accountManagerProvider, httpHeaderProvider);
    }

    @Override
    public void injectMembers(ResultError321Helper instance) {
        // A null instance fails here with a clear message, before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() returns whatever the provider's scope dictates, so helpers may share or not
        // share these objects.
        instance.navigator = navigatorProvider.get();
        instance.accountManager = accountManagerProvider.get();
        instance.httpHeaderProvider = httpHeaderProvider.get();
    }

    public static void injectNavigator(ResultError321Helper instance, Provider<Navigator> navigatorProvider) {
        instance.navigator = navigatorProvider.get();
    }

    public static void injectAccountManager(ResultError321Helper instance, Provider<AccountManager> accountManagerProvider) {
        instance.accountManager = accountManagerProvider.get();
    }

    public static void injectHttpHeaderProvider(ResultError321Helper instance, Provider<HttpHeaderProvider> httpHeaderProvider) {
        instance.httpHeaderProvider = httpHeaderProvider.get();
    }
}
