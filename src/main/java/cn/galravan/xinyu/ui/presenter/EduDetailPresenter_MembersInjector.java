/*
 * Dagger members injector for EduDetailPresenter. injectMembers fills config and eduModel on a
 * non-null instance from the stored providers, and each static method sets one field from the
 * provider it is given.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.model.EduModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EduDetailPresenter_MembersInjector implements MembersInjector<EduDetailPresenter> {
    private final Provider<Config> configProvider;

    private final Provider<EduModel> eduModelProvider;

    public EduDetailPresenter_MembersInjector(Provider<Config> configProvider,
                                              Provider<EduModel> eduModelProvider) {
        // These null checks run only when assertions are enabled. Otherwise a null provider fails
        // later, when injectMembers calls get on it.
        assert configProvider != null;
        this.configProvider = configProvider;
        assert eduModelProvider != null;
        this.eduModelProvider = eduModelProvider;
    }

    public static MembersInjector<EduDetailPresenter> create(Provider<Config> configProvider,
                                                             Provider<EduModel> eduModelProvider) {
        return new EduDetailPresenter_MembersInjector(configProvider, eduModelProvider);
    }

    @Override
    public void injectMembers(EduDetailPresenter instance) {
        // A null instance is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get runs at injection time, so whether instances are shared depends on how the
        // providers are scoped.
        instance.config = configProvider.get();
        instance.eduModel = eduModelProvider.get();
    }

    public static void injectConfig(EduDetailPresenter instance, Provider<Config> configProvider) {
        instance.config = configProvider.get();
    }

    public static void injectEduModel(EduDetailPresenter instance, Provider<EduModel> eduModelProvider) {
        instance.eduModel = eduModelProvider.get();
    }
}
