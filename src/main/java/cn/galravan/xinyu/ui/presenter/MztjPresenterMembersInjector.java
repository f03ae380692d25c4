/*
 * Fills MztjPresenter's four package-private dependency fields from Dagger providers.
 * createInjector builds an instance from the providers, and injectMembers delegates to
 * injectFields, which calls each provider's get once per injection.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.TeacherDataModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MztjPresenterMembersInjector
        implements MembersInjector<MztjPresenter> {
    private final Provider<TeacherDataModel> apiProvider;

    private final Provider<UserDataProvider> userDataProviderSource;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<Config> configProvider;

    public MztjPresenterMembersInjector(
            Provider<TeacherDataModel> apiProvider, Provider<UserDataProvider> userDataProviderSource,
            Provider<AccountManager> accountManagerProvider,
            Provider<Config> configProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, at get().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert userDataProviderSource != null;
        this.userDataProviderSource = userDataProviderSource;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public void injectMembers(MztjPresenter instance) {
        injectFields(instance);
    }

    public static MembersInjector<MztjPresenter> createInjector(
            Provider<TeacherDataModel> apiProvider,
            Provider<UserDataProvider> userDataProviderSource,
            Provider<AccountManager> accountManagerProvider,
            Provider<Config> configProvider) {
        return new MztjPresenterMembersInjector(
                apiProvider, userDataProviderSource, accountManagerProvider, configProvider);
    }

    /**
     * Rejects a null presenter with a NullPointerException before touching any provider. After
     * this call the presenter's factories can reach apiService, userDataProvider, accountManager
     * and config.
     */
    public void injectFields(MztjPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiProvider.get();
        instance.userDataProvider = userDataProviderSource.get();
        instance.accountManager = accountManagerProvider.get();
        instance.config = configProvider.get();
    }
}
