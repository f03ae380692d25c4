/*
 * Fills ResultErrorHelper's package-private fields from three providers. injectMembers sets
 * navigator, accountManager and httpHeaderProvider in one pass, calling each provider's get at
 * injection time. The static inject methods each set a single field from a given provider. The
 * factory relies on this so a helper is ready before handler runs.
 */
package cn.galravan.xinyu.common.service.helper;

import dagger.MembersInjector;

import javax.inject.Provider;

import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;

public final class ResultErrorHelper_MembersInjector implements MembersInjector<ResultErrorHelper> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<HttpHeaderProvider> httpHeaderProvider;

    public ResultErrorHelper_MembersInjector(Provider<Navigator> navigatorProvider, Provider<AccountManager> accountManagerProvider, Provider<HttpHeaderProvider> httpHeaderProvider) {
        // These asserts only run with assertions enabled; otherwise a null provider fails later,
        // when injectMembers calls get.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert httpHeaderProvider != null;
        this.httpHeaderProvider = httpHeaderProvider;
    }

    public static MembersInjector<ResultErrorHelper> create(Provider<Navigator> navigatorProvider, Provider<AccountManager> accountManagerProvider, Provider<HttpHeaderProvider> httpHeaderProvider) {
        return new ResultErrorHelper_MembersInjector(navigatorProvider, accountManagerProvider, httpHeaderProvider);
    }

    @Override
    public void injectMembers(ResultErrorHelper instance) {
        // A null instance fails at once with a descriptive NullPointerException rather than on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.navigator = navigatorProvider.get();
        instance.accountManager = accountManagerProvider.get();
        instance.httpHeaderProvider = httpHeaderProvider.get();
    }

    /**
     * Sets only this field; the two methods below do the same for their own fields.
     */
    public static void injectNavigator(ResultErrorHelper instance, Provider<Navigator> navigatorProvider) {
        instance.navigator = navigatorProvider.get();
    }

    public static void injectAccountManager(ResultErrorHelper instance, Provider<AccountManager> accountManagerProvider) {
        instance.accountManager = accountManagerProvider.get();
    }

    public static void injectHttpHeaderProvider(ResultErrorHelper instance, Provider<HttpHeaderProvider> httpHeaderProvider) {
        instance.httpHeaderProvider = httpHeaderProvider.get();
    }
}
