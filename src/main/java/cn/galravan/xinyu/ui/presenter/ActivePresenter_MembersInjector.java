package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.CasModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the home pages' presenter's models.
 */
public final class ActivePresenter_MembersInjector implements MembersInjector<ActivePresenter> {
    private final Provider<CasModel> casModelProvider;

    public ActivePresenter_MembersInjector(Provider<CasModel> casModelProvider) {
        this.casModelProvider = casModelProvider;
    }

    public static MembersInjector<ActivePresenter> create(Provider<CasModel> casModelProvider) {
        return new ActivePresenter_MembersInjector(casModelProvider);
    }

    @Override
    public void injectMembers(ActivePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.casModel = casModelProvider.get();
    }
}
