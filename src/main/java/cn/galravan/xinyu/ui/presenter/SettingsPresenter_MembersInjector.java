/*
 * Holds a UserModel provider and a SystemModel provider. Each injectMembers call reads one value
 * from each and writes them into the given SettingsPresenter's userModel and systemModel fields,
 * which that presenter's four requests dereference when they run.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.UserModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the profile and settings presenter's models.
 */
public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
    private final Provider<UserModel> userModelProvider;
    private final Provider<SystemModel> systemModelProvider;

    public SettingsPresenter_MembersInjector(Provider<UserModel> userModelProvider,
                                             Provider<SystemModel> systemModelProvider) {
        this.userModelProvider = userModelProvider;
        this.systemModelProvider = systemModelProvider;
    }

    public static MembersInjector<SettingsPresenter> create(Provider<UserModel> userModelProvider,
                                                            Provider<SystemModel> systemModelProvider) {
        return new SettingsPresenter_MembersInjector(userModelProvider, systemModelProvider);
    }

    @Override
    public void injectMembers(SettingsPresenter instance) {
        // A null target throws a NullPointerException before either provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The user model is set first, then the system model; each get happens once per injection.
        instance.userModel = userModelProvider.get();
        instance.systemModel = systemModelProvider.get();
    }
}
