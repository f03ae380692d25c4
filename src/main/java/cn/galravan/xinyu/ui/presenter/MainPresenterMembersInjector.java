/*
 * Dagger members injector that fills MainPresenter's eight package-private dependency fields from
 * Providers. The constructor, or the static create method, stores one Provider per field.
 * injectMembers or injectPresenter then takes a value from each Provider and writes it into the
 * presenter. This must happen before any of the presenter's restartables is started, because their
 * factories read these fields.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.LiveModel;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so injectMembers takes Object and casts it; any
 * argument that is not a MainPresenter throws ClassCastException.
 */
public final class MainPresenterMembersInjector implements MembersInjector {
	private final Provider<HttpHeaderProvider> httpHeaderProvider;
	private final Provider<AccountManager> accountManager;
	private final Provider<UserDataProvider> userDataProvider;
	private final Provider<SystemModel> appVersionService;
	private final Provider<UserModel> apiService;
	private final Provider<LiveModel> liveService;
	private final Provider<Context> applicationContext;
	private final Provider<TokenModel> localStore;

	@Override
	public void injectMembers(Object instance) {
		injectPresenter((MainPresenter) instance);
	}

	/**
	 * The asserts run only when the JVM has assertions enabled; otherwise a null Provider is
	 * stored and fails later, at get().
	 */
	public MainPresenterMembersInjector(Provider<HttpHeaderProvider> httpHeaderProvider, Provider<AccountManager> accountManager, Provider<UserDataProvider> userDataProvider, Provider<SystemModel> appVersionService, Provider<UserModel> apiService, Provider<LiveModel> liveService, Provider<Context> applicationContext, Provider<TokenModel> localStore) {
		assert httpHeaderProvider != null;
		this.httpHeaderProvider = httpHeaderProvider;
		assert accountManager != null;
		this.accountManager = accountManager;
		assert userDataProvider != null;
		this.userDataProvider = userDataProvider;
		assert appVersionService != null;
		this.appVersionService = appVersionService;
		assert apiService != null;
		this.apiService = apiService;
		assert liveService != null;
		this.liveService = liveService;
		assert applicationContext != null;
		this.applicationContext = applicationContext;
		assert localStore != null;
		this.localStore = localStore;
	}

	/**
	 * Typed factory that returns the injector as MembersInjector<MainPresenter>; its argument
	 * order matches the constructor's.
	 */
	public static MembersInjector<MainPresenter> create(Provider<HttpHeaderProvider> httpHeaderProvider, Provider<AccountManager> accountManager, Provider<UserDataProvider> userDataProvider, Provider<SystemModel> appVersionService, Provider<UserModel> apiService, Provider<LiveModel> liveService, Provider<Context> applicationContext, Provider<TokenModel> localStore) {
		return new MainPresenterMembersInjector(httpHeaderProvider, accountManager, userDataProvider, appVersionService, apiService, liveService, applicationContext, localStore);
	}

	/**
	 * A null instance is rejected with NullPointerException before any field is touched. Each call
	 * asks every Provider for a value once, so whether the presenter receives shared or fresh
	 * instances depends on how those Providers are scoped.
	 */
	public void injectPresenter(MainPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.httpHeaderProvider = httpHeaderProvider.get();
		instance.accountManager = accountManager.get();
		instance.userDataProvider = userDataProvider.get();
		instance.appVersionService = appVersionService.get();
		instance.apiService = apiService.get();
		instance.liveService = liveService.get();
		instance.applicationContext = applicationContext.get();
		instance.localStore = localStore.get();
	}
}
