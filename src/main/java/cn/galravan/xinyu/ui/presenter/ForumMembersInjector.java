/*
 * Copies three dependencies into a UserDataPresenter: the ActivityDataModel provider feeds
 * remoteDataService, and the other two feed userDataProvider and accountManager, with one get()
 * per provider on each injection. create builds an injector typed as
 * MembersInjector<UserDataPresenter>. injectMembers casts its argument and delegates to
 * injectFields, which throws NullPointerException for null.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.ActivityDataModel;

public final class ForumMembersInjector implements dagger.MembersInjector {


	private final javax.inject.Provider<ActivityDataModel> forumServiceProvider;
	private final javax.inject.Provider<UserDataProvider>  userDataProvider;
	private final javax.inject.Provider<AccountManager>    accountManagerProvider;

	public ForumMembersInjector(
			javax.inject.Provider<ActivityDataModel> forumServiceProvider,
			javax.inject.Provider<UserDataProvider> userDataProvider,
			javax.inject.Provider<AccountManager> accountManagerProvider) {
		// These asserts run only when assertions are enabled; without them a null provider is
		// stored and fails with NullPointerException at the first injection.
		assert forumServiceProvider != null;
		this.forumServiceProvider = forumServiceProvider;
		assert userDataProvider != null;
		this.userDataProvider = userDataProvider;
		assert accountManagerProvider != null;
		this.accountManagerProvider = accountManagerProvider;
	}

	public static dagger.MembersInjector<UserDataPresenter> create(
			javax.inject.Provider<ActivityDataModel> forumServiceProvider,
			javax.inject.Provider<UserDataProvider> userDataProvider,
			javax.inject.Provider<AccountManager> accountManagerProvider) {
		return new ForumMembersInjector(
				forumServiceProvider, userDataProvider, accountManagerProvider);
	}

	public void injectFields(UserDataPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.remoteDataService = forumServiceProvider.get();
		instance.userDataProvider = userDataProvider.get();
		instance.accountManager = accountManagerProvider.get();
	}

	@Override
	public void injectMembers(Object instance) {
		// Any object that is not a UserDataPresenter fails this cast with ClassCastException
		// before injectFields runs.
		injectFields((UserDataPresenter) instance);
	}
}
