/*
 * Keeps one SubsModel provider and, on each injectMembers call, assigns its value to the given
 * ScholarshipPresenter's subsModel field, which all five of that presenter's requests dereference
 * when they run.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.SubsModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the honour applications' presenter's model.
 */
public final class ScholarshipPresenter_MembersInjector implements MembersInjector<ScholarshipPresenter> {
    private final Provider<SubsModel> subsModelProvider;

    public ScholarshipPresenter_MembersInjector(Provider<SubsModel> subsModelProvider) {
        this.subsModelProvider = subsModelProvider;
    }

    public static MembersInjector<ScholarshipPresenter> create(Provider<SubsModel> subsModelProvider) {
        return new ScholarshipPresenter_MembersInjector(subsModelProvider);
    }

    @Override
    public void injectMembers(ScholarshipPresenter instance) {
        // Null is rejected with a NullPointerException, so no provider is read for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.subsModel = subsModelProvider.get();
    }
}
