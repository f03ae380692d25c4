/*
 * ZhcpPresenter's onCreate only registers its requests, and their factories read zhpcModel when
 * they run, so injection has to happen before any request is started. The user data store is
 * written by the user info request. injectMembers reads each provider once per call.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.ZhpcModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ZhcpPresenter's model and user data fields, which its requests use, from their providers.
 */
public final class ZhcpPresenter_MembersInjector implements MembersInjector<ZhcpPresenter> {
    private final Provider<ZhpcModel> zhpcModelProvider;
    private final Provider<UserDataProvider> userDataProvider;

    public ZhcpPresenter_MembersInjector(Provider<ZhpcModel> zhpcModelProvider,
                                         Provider<UserDataProvider> userDataProvider) {
        this.zhpcModelProvider = zhpcModelProvider;
        this.userDataProvider = userDataProvider;
    }

    public static MembersInjector<ZhcpPresenter> create(Provider<ZhpcModel> zhpcModelProvider,
                                                       Provider<UserDataProvider> userDataProvider) {
        return new ZhcpPresenter_MembersInjector(zhpcModelProvider, userDataProvider);
    }

    @Override
    public void injectMembers(ZhcpPresenter instance) {
        // A null presenter throws before either provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.zhpcModel = zhpcModelProvider.get();
        instance.userDataProvider = userDataProvider.get();
    }
}
