/*
 * Implements Dagger's MembersInjector to fill the three injectable fields of an
 * NZ_SchoolCardPresenter from providers. The create factory stores the providers, and
 * injectMembers asks each one for a value once per presenter; the provider decides whether that
 * value is shared or new. The static inject methods set a single field from a provider passed in,
 * with no injector instance needed.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.NZSchoolCardModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NZ_SchoolCardPresenter_MembersInjector
	implements MembersInjector<NZ_SchoolCardPresenter> {
	private final Provider<NZSchoolCardModel> schoolCardModelProvider;

	private final Provider<Context> contextProvider;

	private final Provider<TokenModel> tokenModelProvider;

	public NZ_SchoolCardPresenter_MembersInjector (
		Provider<NZSchoolCardModel> schoolCardModelProvider,
		Provider<Context> contextProvider,
		Provider<TokenModel> tokenModelProvider) {
		// These asserts only run when the JVM has assertions enabled; otherwise a null provider is
		// stored and only fails when get is called on it.
		assert schoolCardModelProvider != null;
		this.schoolCardModelProvider = schoolCardModelProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert tokenModelProvider != null;
		this.tokenModelProvider = tokenModelProvider;
	}

	public static MembersInjector<NZ_SchoolCardPresenter> create(
		Provider<NZSchoolCardModel> schoolCardModelProvider,
		Provider<Context> contextProvider,
		Provider<TokenModel> tokenModelProvider) {
		return new NZ_SchoolCardPresenter_MembersInjector(schoolCardModelProvider, contextProvider,
				tokenModelProvider);
	}

	@Override
	public void injectMembers(NZ_SchoolCardPresenter instance) {
		// A null presenter is rejected before any provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// Fields are set in order model, context, token; if one get throws, earlier fields
			// stay set and later ones are left untouched.
			instance.schoolCardModel = schoolCardModelProvider.get();
			instance.context = contextProvider.get();
			instance.tokenModel = tokenModelProvider.get();
		}
	}

	/**
	 * Unlike injectMembers, there is no null check here, so a null presenter ends in a
	 * NullPointerException from the assignment.
	 */
	public static void injectSchoolCardModel(NZ_SchoolCardPresenter instance,
		Provider<NZSchoolCardModel> schoolCardModelProvider) {
		instance.schoolCardModel = schoolCardModelProvider.get();
	}

	public static void injectContext(NZ_SchoolCardPresenter instance, Provider<Context> contextProvider) {
		instance.context = contextProvider.get();
	}

	public static void injectTokenModel(NZ_SchoolCardPresenter instance,
		Provider<TokenModel> tokenModelProvider) {
		instance.tokenModel = tokenModelProvider.get();
	}
}
