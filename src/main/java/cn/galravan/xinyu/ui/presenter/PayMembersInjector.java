/*
 * Sets a PayPresenter's payService from a UnionPayModel provider, calling get() once per
 * injection; injectMembers casts its argument and delegates to injectFields, which throws
 * NullPointerException on null.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.UnionPayModel;

public final class PayMembersInjector implements dagger.MembersInjector {

	private final javax.inject.Provider<UnionPayModel> payServiceProvider;

	public PayMembersInjector(javax.inject.Provider<UnionPayModel> payServiceProvider) {
		assert payServiceProvider != null;
		this.payServiceProvider = payServiceProvider;
	}

	public static dagger.MembersInjector<PayPresenter> create(javax.inject.Provider<UnionPayModel> payServiceProvider) {
		return new PayMembersInjector(payServiceProvider);
	}

	public void injectFields(PayPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.payService = payServiceProvider.get();
	}

	@Override
	public void injectMembers(Object instance) {
		// A non-PayPresenter argument fails the cast with ClassCastException.
		injectFields((PayPresenter) instance);
	}
}
