/*
 * Dagger members injector for the campus login presenter. It keeps seven providers, and on each
 * injectMembers call it takes one value from each and writes it into the presenter's
 * package-private fields, which carry no @Inject. Those fields are used by the request factories
 * registered in the presenter's onCreate and by its sign-in chain. That chain writes to the header
 * provider and the account manager, so injection must be finished before any request is started.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.CasModel;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the campus login presenter's models and providers.
 */
public final class BindPhonePresenter_MembersInjector implements MembersInjector<BindPhonePresenter> {
    private final Provider<CasModel> casModelProvider;
    private final Provider<SystemModel> systemModelProvider;
    private final Provider<TokenModel> tokenModelProvider;
    private final Provider<UserModel> userModelProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<HttpHeaderProvider> headerProvider;
    private final Provider<UserDataProvider> userDataProvider;

    /**
     * Stores the seven providers without calling them, so building the injector creates no model
     * or provider value.
     */
    public BindPhonePresenter_MembersInjector(
            Provider<CasModel> casModelProvider,
            Provider<SystemModel> systemModelProvider,
            Provider<TokenModel> tokenModelProvider,
            Provider<UserModel> userModelProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<HttpHeaderProvider> headerProvider,
            Provider<UserDataProvider> userDataProvider) {
        this.casModelProvider = casModelProvider;
        this.systemModelProvider = systemModelProvider;
        this.tokenModelProvider = tokenModelProvider;
        this.userModelProvider = userModelProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.headerProvider = headerProvider;
        this.userDataProvider = userDataProvider;
    }

    /**
     * Static factory taking the same seven providers in the same order as the constructor, and
     * returning a new injector on each call.
     */
    public static MembersInjector<BindPhonePresenter> create(
            Provider<CasModel> casModelProvider,
            Provider<SystemModel> systemModelProvider,
            Provider<TokenModel> tokenModelProvider,
            Provider<UserModel> userModelProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<HttpHeaderProvider> headerProvider,
            Provider<UserDataProvider> userDataProvider) {
        return new BindPhonePresenter_MembersInjector(casModelProvider, systemModelProvider,
                tokenModelProvider, userModelProvider, accountManagerProvider, headerProvider,
                userDataProvider);
    }

    @Override
    public void injectMembers(BindPhonePresenter instance) {
        // A null presenter is refused with NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get per provider on each injection; whether two injected presenters share a model
        // depends on the providers' scopes.
        instance.casModel = casModelProvider.get();
        instance.systemModel = systemModelProvider.get();
        instance.tokenModel = tokenModelProvider.get();
        instance.userModel = userModelProvider.get();
        // The sign-in chain stores the server's public key, the role, the identity and the account
        // on this manager, and reads the identity back for the DjToken header.
        instance.accountManager = accountManagerProvider.get();
        // The presenter receives the header provider's value, not the Provider; sign-in sets the
        // token, the session and the DjToken through it.
        instance.headerProvider = headerProvider.get();
        instance.userDataProvider = userDataProvider.get();
    }
}
