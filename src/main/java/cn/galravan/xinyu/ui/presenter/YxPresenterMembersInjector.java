/*
 * Fills a YxPresenter's model, user data and config fields from the three providers it was built
 * with. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. That method calls get on each provider once per call, so the provider alone
 * decides whether presenters share one object.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.YxModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class YxPresenterMembersInjector implements MembersInjector<YxPresenter> {
    private final Provider<YxModel> apiProvider;
    private final Provider<UserDataProvider> userDataProviderProvider;
    private final Provider<Config> configProvider;

    public YxPresenterMembersInjector(
            Provider<YxModel> apiProvider,
            Provider<UserDataProvider> userDataProviderProvider,
            Provider<Config> configProvider) {
        this.apiProvider = apiProvider;
        this.userDataProviderProvider = userDataProviderProvider;
        this.configProvider = configProvider;
    }

    public static MembersInjector<YxPresenter> create(
            Provider<YxModel> apiProvider,
            Provider<UserDataProvider> userDataProviderProvider,
            Provider<Config> configProvider) {
        return new YxPresenterMembersInjector(apiProvider, userDataProviderProvider, configProvider);
    }

    @Override
    public void injectMembers(YxPresenter instance) {
        // A null presenter fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are set in this order; a provider that throws leaves the fields after it
        // unset.
        instance.yxModel = apiProvider.get();
        instance.userDataProvider = userDataProviderProvider.get();
        instance.config = configProvider.get();
    }
}
