/*
 * Fills the injectable fields of a PartyPresenter from five Dagger providers. create or the
 * constructor captures the providers, and injectMembers forwards to injectAccountActivity. That
 * method calls get on each provider once and stores the results in service, model, headerProvider,
 * userProvider and accountManager.
 */
package cn.galravan.xinyu.ui.presenter;

import javax.inject.Provider;

import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.PartyBuildingModel;
import cn.galravan.xinyu.model.UserModel;
import dagger.MembersInjector;

public final class AccountPresenter_MembersInjector implements MembersInjector<PartyPresenter> {
    private final Provider<PartyBuildingModel> presenterProvider;
    private final Provider<UserModel> repositoryProvider;
    private final Provider<HttpHeaderProvider> headerProvider;
    private final Provider<UserDataProvider> userDataProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public AccountPresenter_MembersInjector(Provider<PartyBuildingModel> presenterProvider,
                                            Provider<UserModel> repositoryProvider,
                                            Provider<HttpHeaderProvider> headerProvider,
                                            Provider<UserDataProvider> userDataProvider, Provider<AccountManager> accountManagerProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails with NullPointerException when injection calls get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert headerProvider != null;
        this.headerProvider = headerProvider;
        assert userDataProvider != null;
        this.userDataProvider = userDataProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<PartyPresenter> create(Provider<PartyBuildingModel> presenterProvider,
                                                         Provider<UserModel> repositoryProvider,
                                                         Provider<HttpHeaderProvider> headerProvider,
                                                         Provider<UserDataProvider> userDataProvider, Provider<AccountManager> accountManagerProvider) {
        return new AccountPresenter_MembersInjector(presenterProvider, repositoryProvider,
                headerProvider, userDataProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(PartyPresenter instance) {
        injectAccountActivity(instance);
    }

    public void injectAccountActivity(PartyPresenter instance) {
        // A null instance throws before any provider is asked for a value, so no get call happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // presenterProvider supplies the PartyBuildingModel for service, and repositoryProvider
        // supplies the UserModel for model. Each get runs on every injection.
        instance.service = presenterProvider.get();
        instance.model = repositoryProvider.get();
        instance.headerProvider = headerProvider.get();
        instance.userProvider = userDataProvider.get();
        instance.accountManager = accountManagerProvider.get();

    }
}
