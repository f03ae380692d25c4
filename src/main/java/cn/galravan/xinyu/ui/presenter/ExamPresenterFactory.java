/*
 * Dagger members injector that fills the three package-private dependency fields of ExamPresenter
 * from their providers. Each provider is checked for null at construction, though only when
 * assertions are enabled, and each is read once per injection.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.model.CourseModel;
import cn.galravan.xinyu.model.SystemModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamPresenterFactory implements MembersInjector {
    private final Provider<Config> configProvider;

    private final Provider<CourseModel> dataModelProvider;

    private final Provider<SystemModel> listModelProvider;

    public ExamPresenterFactory(
            Provider<Config> configProvider,
            Provider<CourseModel> dataModelProvider,
            Provider<SystemModel> listModelProvider) {
        // With assertions disabled, a null provider is stored unchanged and fails only at the
        // first injection.
        assert configProvider != null;
        this.configProvider = configProvider;
        assert dataModelProvider != null;
        this.dataModelProvider = dataModelProvider;
        assert listModelProvider != null;
        this.listModelProvider = listModelProvider;
    }

    public static MembersInjector<ExamPresenter> create(
            Provider<Config> configProvider,
            Provider<CourseModel> dataModelProvider,
            Provider<SystemModel> listModelProvider) {
        return new ExamPresenterFactory(
                configProvider, dataModelProvider, listModelProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The raw MembersInjector overload casts, so any instance that is not an ExamPresenter
        // throws ClassCastException.
        injectMembers((ExamPresenter) instance);
    }

    public void injectMembers(ExamPresenter instance) {
        // Rejecting null here happens before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets whatever value its provider returns on this call.
        instance.config = configProvider.get();
        instance.dataModel = dataModelProvider.get();
        instance.listModel = listModelProvider.get();
    }
}
