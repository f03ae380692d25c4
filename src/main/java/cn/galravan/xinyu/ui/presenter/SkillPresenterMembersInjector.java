/*
 * Fills SkillPresenter's skillModel and dataManager from two Dagger providers, one get() each per
 * injection. The presenter's restartable factories dereference these fields when started, so
 * injection must happen before any load method calls start.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.SkillModel;
import cn.galravan.xinyu.model.SystemModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillPresenterMembersInjector implements MembersInjector<SkillPresenter> {

    private final Provider<SkillModel> skillModelProvider;
    private final Provider<SystemModel> dataManagerProvider;

    public SkillPresenterMembersInjector(final Provider<SkillModel> skillModelProvider,
                                         final Provider<SystemModel> dataManagerProvider) {
        // Active only with Java assertions enabled. Otherwise a null provider surfaces as a
        // NullPointerException at injection.
        assert skillModelProvider != null;
        this.skillModelProvider = skillModelProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<SkillPresenter> create(final Provider<SkillModel> skillModelProvider,
                                                         final Provider<SystemModel> dataManagerProvider) {
        return new SkillPresenterMembersInjector(skillModelProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(final SkillPresenter skillPresenter) {
        injectSkillPresenter(skillPresenter);
    }

    public void injectSkillPresenter(final SkillPresenter skillPresenter) {
        // Rejects a null target before either provider is asked for a value.
        if (skillPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        skillPresenter.skillModel = skillModelProvider.get();
        skillPresenter.dataManager = dataManagerProvider.get();
    }

}
