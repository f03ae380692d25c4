/*
 * Fills the three injected fields of QxjLeavePresenter from Dagger providers: create builds the
 * injector, and injectMembers or injectFields assigns a LeaveModel, UserDataProvider and
 * AccountManager to the given presenter.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.LeaveModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QxjLeavePresenterInjector implements MembersInjector<QxjLeavePresenter> {
    private final Provider<LeaveModel> apiProvider;
    private final Provider<UserDataProvider> userDataProviderProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public QxjLeavePresenterInjector(
            Provider<LeaveModel> apiProvider,
            Provider<UserDataProvider> userDataProviderProvider,
            Provider<AccountManager> accountManagerProvider) {
        // These asserts only check for null providers when the JVM runs with assertions enabled.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert userDataProviderProvider != null;
        this.userDataProviderProvider = userDataProviderProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<QxjLeavePresenter> create(
            Provider<LeaveModel> apiProvider,
            Provider<UserDataProvider> userDataProviderProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new QxjLeavePresenterInjector(
                apiProvider,
                userDataProviderProvider,
                accountManagerProvider);
    }

    @Override
    public void injectMembers(QxjLeavePresenter instance) {
        injectFields(instance);
    }

    /**
     * Rejects a null presenter with NullPointerException, then calls get on each provider every
     * time it runs, so each injection takes whatever instance the provider returns at that moment.
     */
    public void injectFields(QxjLeavePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.qxjService = apiProvider.get();
        instance.userDataProvider = userDataProviderProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }
}
