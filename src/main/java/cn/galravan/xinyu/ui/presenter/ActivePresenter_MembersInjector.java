/*
 * Dagger members injector for ActivePresenter. It holds one Provider per dependency, and each time
 * injectMembers runs it asks each provider for a value and writes it straight into the presenter's
 * package-private fields, which carry no @Inject. Because it assigns those fields directly, it has
 * to stay in the presenter's package. Every request factory registered in the presenter's onCreate
 * calls one of these models, so injection has to happen before any request starts.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.ActivityDataModel;
import cn.galravan.xinyu.model.CasModel;
import cn.galravan.xinyu.model.IndexModel;
import cn.galravan.xinyu.model.UserModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the home pages' presenter's models.
 */
public final class ActivePresenter_MembersInjector implements MembersInjector<ActivePresenter> {
    private final Provider<CasModel> casModelProvider;
    private final Provider<IndexModel> indexModelProvider;
    private final Provider<ActivityDataModel> activityModelProvider;
    private final Provider<UserModel> userModelProvider;
    private final Provider<UserDataProvider> userDataProvider;

    /**
     * Only stores the providers; no dependency is created until injectMembers calls get.
     */
    public ActivePresenter_MembersInjector(Provider<CasModel> casModelProvider,
                                           Provider<IndexModel> indexModelProvider,
                                           Provider<ActivityDataModel> activityModelProvider,
                                           Provider<UserModel> userModelProvider,
                                           Provider<UserDataProvider> userDataProvider) {
        this.casModelProvider = casModelProvider;
        this.indexModelProvider = indexModelProvider;
        this.activityModelProvider = activityModelProvider;
        this.userModelProvider = userModelProvider;
        this.userDataProvider = userDataProvider;
    }

    /**
     * Static factory taking the same five providers in the same order as the constructor; each
     * call returns a new injector.
     */
    public static MembersInjector<ActivePresenter> create(Provider<CasModel> casModelProvider,
                                                          Provider<IndexModel> indexModelProvider,
                                                          Provider<ActivityDataModel> activityModelProvider,
                                                          Provider<UserModel> userModelProvider,
                                                          Provider<UserDataProvider> userDataProvider) {
        return new ActivePresenter_MembersInjector(casModelProvider, indexModelProvider,
                activityModelProvider, userModelProvider, userDataProvider);
    }

    @Override
    public void injectMembers(ActivePresenter instance) {
        // A null presenter fails here with NullPointerException, before any provider is asked for
        // a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection; whether repeated injections share instances
        // depends on how each provider is scoped.
        instance.casModel = casModelProvider.get();
        instance.indexModel = indexModelProvider.get();
        instance.activityModel = activityModelProvider.get();
        instance.userModel = userModelProvider.get();
        instance.userDataProvider = userDataProvider.get();
    }
}
