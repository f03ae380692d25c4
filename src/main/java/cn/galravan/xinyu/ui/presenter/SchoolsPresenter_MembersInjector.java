/*
 * Fills the four injected fields of a SchoolsPresenter from Dagger providers. injectMembers calls
 * get on every provider once per instance and assigns the results. Each static inject method sets
 * one field from a provider passed in by the caller. Nothing is cached here, so each injection
 * receives whatever its provider returns at that moment.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.SchoolsModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserPropertyModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolsPresenter_MembersInjector
		implements MembersInjector<SchoolsPresenter> {
	private final Provider<SchoolsModel> schoolsModelProvider;
	private final Provider<UserPropertyModel> userPropertyModelProvider;
	private final Provider<Context> contextProvider;
	private final Provider<TokenModel> tokenModelProvider;

	public SchoolsPresenter_MembersInjector(
			Provider<SchoolsModel> schoolsModelProvider,
			Provider<UserPropertyModel> userPropertyModelProvider,
			Provider<Context> contextProvider,
			Provider<TokenModel> tokenModelProvider) {
		// These checks run only when the JVM has assertions enabled; otherwise a null provider is
		// stored and fails later, at get.
		assert schoolsModelProvider != null;
		this.schoolsModelProvider = schoolsModelProvider;
		assert userPropertyModelProvider != null;
		this.userPropertyModelProvider = userPropertyModelProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert tokenModelProvider != null;
		this.tokenModelProvider = tokenModelProvider;
	}

	/**
	 * Static factory that does the same as the constructor.
	 */
	public static MembersInjector<SchoolsPresenter> create(
			Provider<SchoolsModel> schoolsModelProvider,
			Provider<UserPropertyModel> userPropertyModelProvider,
			Provider<Context> contextProvider,
			Provider<TokenModel> tokenModelProvider) {
		return new SchoolsPresenter_MembersInjector(schoolsModelProvider,
				userPropertyModelProvider, contextProvider, tokenModelProvider);
	}

	@Override
	public void injectMembers(SchoolsPresenter instance) {
		// A null instance fails at once with a descriptive NullPointerException rather than at the
		// first field assignment.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		instance.schoolsModel = schoolsModelProvider.get();
		instance.userPropertyModel = userPropertyModelProvider.get();
		instance.context = contextProvider.get();
		instance.tokenModel = tokenModelProvider.get();
	}

	/**
	 * Sets only schoolsModel and does not check instance for null; the three methods below follow
	 * the same pattern, one field each.
	 */
	public static void injectSchoolsModel(SchoolsPresenter instance,
			Provider<SchoolsModel> schoolsModelProvider) {
		instance.schoolsModel = schoolsModelProvider.get();
	}

	public static void injectUserPropertyModel(SchoolsPresenter instance,
			Provider<UserPropertyModel> userPropertyModelProvider) {
		instance.userPropertyModel = userPropertyModelProvider.get();
	}

	public static void injectContext(SchoolsPresenter instance,
			Provider<Context> contextProvider) {
		instance.context = contextProvider.get();
	}

	public static void injectTokenModel(SchoolsPresenter instance,
			Provider<TokenModel> tokenModelProvider) {
		instance.tokenModel = tokenModelProvider.get();
	}
}
