/*
 * Injects the presenter's six dependencies by assigning each package-private field from its
 * Provider, which is why this class sits in the presenter's package. The constructor and create
 * only store the providers; nothing is fetched until injectMembers, which calls get on each
 * provider every time it injects an instance.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoPresenterMembersInjector implements MembersInjector<UserInfoPresenter> {
    private final Provider<Config> configProvider;
    private final Provider<UserDataProvider> userDataProviderProvider;
    private final Provider<SystemModel> appRepositoryProvider;
    private final Provider<UserModel> userRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<TokenModel> educationRepositoryProvider;

    public UserInfoPresenterMembersInjector(
            Provider<Config> configProvider,
            Provider<UserDataProvider> userDataProviderProvider,
            Provider<SystemModel> appRepositoryProvider,
            Provider<UserModel> userRepositoryProvider,
            Provider<Context> contextProvider,
            Provider<TokenModel> educationRepositoryProvider) {
        // These asserts check only when Java assertions are enabled; otherwise a null provider is
        // stored and first fails inside injectMembers.
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userDataProviderProvider != null;
        this.userDataProviderProvider = userDataProviderProvider;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert educationRepositoryProvider != null;
        this.educationRepositoryProvider = educationRepositoryProvider;
    }

    /**
     * Static factory that takes the providers in the same order as the constructor and returns the
     * injector as a MembersInjector.
     */
    public static MembersInjector<UserInfoPresenter> create(
            Provider<Config> configProvider,
            Provider<UserDataProvider> userDataProviderProvider,
            Provider<SystemModel> appRepositoryProvider,
            Provider<UserModel> userRepositoryProvider,
            Provider<Context> contextProvider,
            Provider<TokenModel> educationRepositoryProvider) {
        return new UserInfoPresenterMembersInjector(
                configProvider,
                userDataProviderProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                contextProvider,
                educationRepositoryProvider);
    }

    @Override
    public void injectMembers(UserInfoPresenter instance) {
        // A null instance fails with NullPointerException before any field is touched, so there is
        // no partial injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether get returns a shared or a fresh object depends on each provider's binding; all
        // six fields must be set before the presenter starts a request.
        instance.config = configProvider.get();
        instance.userDataProvider = userDataProviderProvider.get();
        instance.appRepository = appRepositoryProvider.get();
        instance.userRepository = userRepositoryProvider.get();
        instance.appContext = contextProvider.get();
        instance.educationRepository = educationRepositoryProvider.get();
    }
}
