/*
 * Fills SyllabusPresenter's courseModel from one Dagger provider, calling get() once per
 * injection. Every restartable in that presenter uses this field, so injection has to come before
 * any start.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.ClassModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyllabusPresenterMembersInjector implements MembersInjector<SyllabusPresenter> {

    private final Provider<ClassModel> courseModelProvider;

    public SyllabusPresenterMembersInjector(final Provider<ClassModel> courseModelProvider) {
        // Checked only when Java assertions are enabled. Otherwise a null provider fails at
        // injection.
        assert courseModelProvider != null;
        this.courseModelProvider = courseModelProvider;
    }

    public static MembersInjector<SyllabusPresenter> create(final Provider<ClassModel> courseModelProvider) {
        return new SyllabusPresenterMembersInjector(courseModelProvider);
    }

    @Override
    public void injectMembers(final SyllabusPresenter syllabusPresenter) {
        injectSyllabusPresenter(syllabusPresenter);
    }

    public void injectSyllabusPresenter(final SyllabusPresenter syllabusPresenter) {
        // Throws before the provider is asked, so a null target consumes no value.
        if (syllabusPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        syllabusPresenter.courseModel = courseModelProvider.get();
    }

}
