/*
 * Fills the two @Inject fields of a SkillUpPresenter from Dagger Providers, calling get on each
 * provider at injection time rather than at construction.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.OPEN_Model;
import cn.galravan.xinyu.model.SkillUpModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillUpPresenter_MembersInjector
		implements MembersInjector<SkillUpPresenter> {
	private final Provider<SkillUpModel> skillUpModelProvider;
	private final Provider<OPEN_Model>   openModelProvider;

	public SkillUpPresenter_MembersInjector(Provider<SkillUpModel> skillUpModelProvider,
											Provider<OPEN_Model> openModelProvider) {
		// These asserts run only when Java assertions are enabled; otherwise a null provider is
		// stored and fails later, when get is called.
		assert skillUpModelProvider != null;
		this.skillUpModelProvider = skillUpModelProvider;
		assert openModelProvider != null;
		this.openModelProvider = openModelProvider;
	}

	public static MembersInjector<SkillUpPresenter> create(
			Provider<SkillUpModel> skillUpModelProvider,
			Provider<OPEN_Model> openModelProvider) {
		return new SkillUpPresenter_MembersInjector(skillUpModelProvider, openModelProvider);
	}

	@Override
	public void injectMembers(SkillUpPresenter instance) {
		// Rejects a null target before any provider is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.skillUpModel = skillUpModelProvider.get();
		instance.openModel = openModelProvider.get();
	}

	/**
	 * These static helpers each set one field and, unlike injectMembers, do not check instance for
	 * null.
	 */
	public static void injectSkillUpModel(SkillUpPresenter instance,
										  Provider<SkillUpModel> skillUpModelProvider) {
		instance.skillUpModel = skillUpModelProvider.get();
	}

	public static void injectOpenModel(SkillUpPresenter instance,
									   Provider<OPEN_Model> openModelProvider) {
		instance.openModel = openModelProvider.get();
	}
}
