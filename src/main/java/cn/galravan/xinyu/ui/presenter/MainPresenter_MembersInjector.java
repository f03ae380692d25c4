/*
 * Dagger members injector that fills eight fields of a MainPresenter that already exists from
 * eight Providers kept in final fields. create and the constructor take the providers in one fixed
 * order, and injectMembers calls get on each provider in that same order and assigns the result to
 * one field. The static inject methods each set a single field for callers that inject fields one
 * at a time. Provider field names do not match the presenter's field names, so only the assignment
 * lines show which provider feeds which field.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.LiveModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<HttpHeaderProvider> httpHeaderProvider;

    private final Provider<AccountManager> userConfigProvider;

    private final Provider<UserDataProvider> accountInfoProvider;

    private final Provider<SystemModel> commonModelProvider;

    private final Provider<UserModel> userModelProvider;

    private final Provider<LiveModel> liveModelProvider;

    private final Provider<Context> contextProvider;

    private final Provider<TokenModel> tokenModelProvider;

    /**
     * The assert lines run only when the JVM has assertions enabled; otherwise a null provider is
     * stored here and shows up later as a NullPointerException at its first get call.
     */
    public MainPresenter_MembersInjector(Provider<HttpHeaderProvider> httpHeaderProvider, Provider<AccountManager> userConfigProvider, Provider<UserDataProvider> accountInfoProvider, Provider<SystemModel> commonModelProvider, Provider<UserModel> userModelProvider, Provider<LiveModel> liveModelProvider, Provider<Context> contextProvider, Provider<TokenModel> tokenModelProvider) {
        assert httpHeaderProvider != null;
        this.httpHeaderProvider = httpHeaderProvider;
        assert userConfigProvider != null;
        this.userConfigProvider = userConfigProvider;
        assert accountInfoProvider != null;
        this.accountInfoProvider = accountInfoProvider;
        assert commonModelProvider != null;
        this.commonModelProvider = commonModelProvider;
        assert userModelProvider != null;
        this.userModelProvider = userModelProvider;
        assert liveModelProvider != null;
        this.liveModelProvider = liveModelProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert tokenModelProvider != null;
        this.tokenModelProvider = tokenModelProvider;
    }

    public static MembersInjector<MainPresenter> create(Provider<HttpHeaderProvider> httpHeaderProvider, Provider<AccountManager> userConfigProvider, Provider<UserDataProvider> accountInfoProvider, Provider<SystemModel> commonModelProvider, Provider<UserModel> userModelProvider, Provider<LiveModel> liveModelProvider, Provider<Context> contextProvider, Provider<TokenModel> tokenModelProvider) {
        return new MainPresenter_MembersInjector(httpHeaderProvider, userConfigProvider, accountInfoProvider, commonModelProvider, userModelProvider, liveModelProvider, contextProvider, tokenModelProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        // Rejecting null first means none of the eight get calls below runs, so no provider is
        // asked for a value that would be thrown away.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get call runs once per injection, and whether two presenters receive the same
        // object depends on the provider's binding scope, not on this class. For example,
        // userConfigProvider fills accountManager, commonModelProvider fills appVersionService and
        // userModelProvider fills apiService.
        instance.httpHeaderProvider = httpHeaderProvider.get();
        instance.accountManager = userConfigProvider.get();
        instance.userDataProvider = accountInfoProvider.get();
        instance.appVersionService = commonModelProvider.get();
        instance.apiService = userModelProvider.get();
        instance.liveService = liveModelProvider.get();
        instance.applicationContext = contextProvider.get();
        instance.localStore = tokenModelProvider.get();
    }

    /**
     * Like the other static setters, this calls get once per call and skips the null check that
     * injectMembers does, so a null instance fails at the field write.
     */
    public static void injectHttpHeaderProvider(MainPresenter instance, Provider<HttpHeaderProvider> httpHeaderProvider) {
        instance.httpHeaderProvider = httpHeaderProvider.get();
    }

    public static void injectUserConfigProvider(MainPresenter instance, Provider<AccountManager> userConfigProvider) {
        instance.accountManager = userConfigProvider.get();
    }

    public static void injectAccountInfoProvider(MainPresenter instance, Provider<UserDataProvider> accountInfoProvider) {
        instance.userDataProvider = accountInfoProvider.get();
    }

    public static void injectCommonModel(MainPresenter instance, Provider<SystemModel> commonModelProvider) {
        instance.appVersionService = commonModelProvider.get();
    }

    public static void injectUserModel(MainPresenter instance, Provider<UserModel> userModelProvider) {
        instance.apiService = userModelProvider.get();
    }

    public static void injectLiveModel(MainPresenter instance, Provider<LiveModel> liveModelProvider) {
        instance.liveService = liveModelProvider.get();
    }

    /**
     * The Context stored in applicationContext is whatever object contextProvider returns; this
     * class does not choose which Context that is.
     */
    public static void injectContext(MainPresenter instance, Provider<Context> contextProvider) {
        instance.applicationContext = contextProvider.get();
    }

    /**
     * tokenModelProvider feeds the localStore field, the same mapping that injectMembers uses in
     * its last assignment.
     */
    public static void injectTokenModel(MainPresenter instance, Provider<TokenModel> tokenModelProvider) {
        instance.localStore = tokenModelProvider.get();
    }
}
