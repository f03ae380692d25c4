/*
 * Holds two providers; each injectMembers call reads one value from each and assigns it to the
 * matching field of the given RepairPresenter, and create is a static shorthand for the
 * constructor.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.SchoolHouseModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills RepairPresenter's package-private dependency fields, which its requests read, from the
 * two providers.
 */
public final class RepairPresenterMembersInjector implements MembersInjector<RepairPresenter> {
    private final Provider<SchoolHouseModel> apiProvider;
    private final Provider<UserDataProvider> userDataProviderProvider;

    public RepairPresenterMembersInjector(
            Provider<SchoolHouseModel> apiProvider,
            Provider<UserDataProvider> userDataProviderProvider) {
        this.apiProvider = apiProvider;
        this.userDataProviderProvider = userDataProviderProvider;
    }

    public static MembersInjector<RepairPresenter> create(
            Provider<SchoolHouseModel> apiProvider,
            Provider<UserDataProvider> userDataProviderProvider) {
        return new RepairPresenterMembersInjector(apiProvider, userDataProviderProvider);
    }

    @Override
    public void injectMembers(RepairPresenter instance) {
        // A null presenter fails at once with a NullPointerException, before either provider is
        // read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The api field is set before the user-data field, and each provider's get runs once per
        // call.
        instance.apiService = apiProvider.get();
        instance.userDataProvider = userDataProviderProvider.get();
    }
}
