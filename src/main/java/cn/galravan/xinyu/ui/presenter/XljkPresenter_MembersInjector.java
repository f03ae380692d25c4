/*
 * Keeps three providers and, on each injectMembers call, copies one value from each into an
 * XljkPresenter, in the order model, user data, config. The static create method builds the same
 * object as the constructor.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.XljkModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills XljkPresenter's model, user data and config fields, which its requests use, from their
 * providers.
 */
public final class XljkPresenter_MembersInjector implements MembersInjector<XljkPresenter> {
    private final Provider<XljkModel> xljkModelProvider;
    /**
     * This field holds a Provider; its get yields the UserDataProvider instance that is put on the
     * presenter.
     */
    private final Provider<UserDataProvider> userDataProvider;
    private final Provider<Config> configProvider;

    public XljkPresenter_MembersInjector(Provider<XljkModel> xljkModelProvider,
                                         Provider<UserDataProvider> userDataProvider,
                                         Provider<Config> configProvider) {
        this.xljkModelProvider = xljkModelProvider;
        this.userDataProvider = userDataProvider;
        this.configProvider = configProvider;
    }

    public static MembersInjector<XljkPresenter> create(Provider<XljkModel> xljkModelProvider,
                                                       Provider<UserDataProvider> userDataProvider,
                                                       Provider<Config> configProvider) {
        return new XljkPresenter_MembersInjector(xljkModelProvider, userDataProvider, configProvider);
    }

    @Override
    public void injectMembers(XljkPresenter instance) {
        // A null target fails with a NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.xljkModel = xljkModelProvider.get();
        // The presenter's request 1 uses the user data to store the loaded user, and request -666
        // takes its download folder from the config.
        instance.userDataProvider = userDataProvider.get();
        instance.config = configProvider.get();
    }
}
