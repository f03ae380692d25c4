/*
 * Dagger members injector for UserBasePresenter. It holds one Provider per @Inject field of the
 * presenter; injectMembers calls get on each provider and writes the result directly into the
 * matching package-private field. The constructor and create only store the eight providers, so
 * nothing is resolved until injection. The static inject methods set a single field from a given
 * provider. Whether get yields a new or shared object depends on how each provider is bound.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.provider.AccountInfoProvider;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserConfigProvider;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBasePresenter_MembersInjector
        implements MembersInjector<UserBasePresenter> {
    /**
     * Providers are kept rather than their values, so each injectMembers call asks them afresh.
     */
    private final Provider<Config> configProvider;
    private final Provider<HttpHeaderProvider> httpHeaderProvider;
    private final Provider<UserConfigProvider> userConfigProvider;
    private final Provider<AccountInfoProvider> accountInfoProvider;
    private final Provider<SystemModel> commonModelProvider;
    private final Provider<UserModel> userModelProvider;
    private final Provider<Context> contextProvider;
    private final Provider<TokenModel> tokenModelProvider;

    public UserBasePresenter_MembersInjector(
            Provider<Config> configProvider,
            Provider<HttpHeaderProvider> httpHeaderProvider,
            Provider<UserConfigProvider> userConfigProvider,
            Provider<AccountInfoProvider> accountInfoProvider,
            Provider<SystemModel> commonModelProvider,
            Provider<UserModel> userModelProvider,
            Provider<Context> contextProvider,
            Provider<TokenModel> tokenModelProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // accepted here and fails later with a NullPointerException at its get call in
        // injectMembers.
        assert configProvider != null;
        this.configProvider = configProvider;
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
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert tokenModelProvider != null;
        this.tokenModelProvider = tokenModelProvider;
    }

    /**
     * The parameter order matches the constructor; since all eight provider types are distinct, a
     * misordered argument fails to compile.
     */
    public static MembersInjector<UserBasePresenter> create(
            Provider<Config> configProvider,
            Provider<HttpHeaderProvider> httpHeaderProvider,
            Provider<UserConfigProvider> userConfigProvider,
            Provider<AccountInfoProvider> accountInfoProvider,
            Provider<SystemModel> commonModelProvider,
            Provider<UserModel> userModelProvider,
            Provider<Context> contextProvider,
            Provider<TokenModel> tokenModelProvider) {
        return new UserBasePresenter_MembersInjector(
                configProvider,
                httpHeaderProvider,
                userConfigProvider,
                accountInfoProvider,
                commonModelProvider,
                userModelProvider,
                contextProvider,
                tokenModelProvider);
    }

    @Override
    public void injectMembers(UserBasePresenter instance) {
        // A null instance is always rejected here with an explicit message, whereas the provider
        // checks depend on assertions being enabled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in declaration order, and each get runs at injection time, so
        // injection must complete before the presenter starts any task that uses config,
        // accountInfoProvider, commonModel or userModel.
        instance.config = configProvider.get();
        instance.httpHeaderProvider = httpHeaderProvider.get();
        instance.userConfigProvider = userConfigProvider.get();
        instance.accountInfoProvider = accountInfoProvider.get();
        instance.commonModel = commonModelProvider.get();
        instance.userModel = userModelProvider.get();
        instance.context = contextProvider.get();
        instance.tokenModel = tokenModelProvider.get();
    }

    /**
     * The single-field helpers do no null check of their own, so a null instance throws
     * NullPointerException at the field write.
     */
    public static void injectConfig(
            UserBasePresenter instance, Provider<Config> configProvider) {
        instance.config = configProvider.get();
    }

    public static void injectHttpHeaderProvider(
            UserBasePresenter instance, Provider<HttpHeaderProvider> httpHeaderProvider) {
        instance.httpHeaderProvider = httpHeaderProvider.get();
    }

    public static void injectUserConfigProvider(
            UserBasePresenter instance, Provider<UserConfigProvider> userConfigProvider) {
        instance.userConfigProvider = userConfigProvider.get();
    }

    public static void injectAccountInfoProvider(
            UserBasePresenter instance, Provider<AccountInfoProvider> accountInfoProvider) {
        instance.accountInfoProvider = accountInfoProvider.get();
    }

    public static void injectCommonModel(
            UserBasePresenter instance, Provider<SystemModel> commonModelProvider) {
        instance.commonModel = commonModelProvider.get();
    }

    public static void injectUserModel(
            UserBasePresenter instance, Provider<UserModel> userModelProvider) {
        instance.userModel = userModelProvider.get();
    }

    public static void injectContext(
            UserBasePresenter instance, Provider<Context> contextProvider) {
        instance.context = contextProvider.get();
    }

    public static void injectTokenModel(
            UserBasePresenter instance, Provider<TokenModel> tokenModelProvider) {
        instance.tokenModel = tokenModelProvider.get();
    }
}
