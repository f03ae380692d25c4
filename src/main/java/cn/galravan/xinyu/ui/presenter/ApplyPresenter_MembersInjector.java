/*
 * Dagger members injector that writes the grants and scholarships presenter's two @Inject fields,
 * the Subs model and the user data provider, from the providers it was built with. The providers
 * are read only inside injectMembers, one get per field per call.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.SubsModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the grants and scholarships presenter's model and user data.
 */
public final class ApplyPresenter_MembersInjector implements MembersInjector<ApplyPresenter> {
    private final Provider<SubsModel> subsModelProvider;
    private final Provider<UserDataProvider> userDataProvider;

    public ApplyPresenter_MembersInjector(Provider<SubsModel> subsModelProvider,
                                          Provider<UserDataProvider> userDataProvider) {
        this.subsModelProvider = subsModelProvider;
        this.userDataProvider = userDataProvider;
    }

    public static MembersInjector<ApplyPresenter> create(Provider<SubsModel> subsModelProvider,
                                                         Provider<UserDataProvider> userDataProvider) {
        return new ApplyPresenter_MembersInjector(subsModelProvider, userDataProvider);
    }

    @Override
    public void injectMembers(ApplyPresenter instance) {
        // A null presenter is rejected with NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every request the presenter registers calls this model, so it must be set before a page
        // starts one.
        instance.subsModel = subsModelProvider.get();
        instance.userDataProvider = userDataProvider.get();
    }
}
