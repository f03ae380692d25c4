/*
 * Supplies a SchoolCardPresenter with its card model, application context and token model. The
 * providers are stored once at construction, and each injectFields call takes one value from each
 * and writes it into the presenter's package-private fields, which must be set before any of its
 * requests starts.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.CampusCardModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolCardPresenterInjector implements MembersInjector {
    private final Provider<CampusCardModel> schoolCardRepositoryProvider;

    private final Provider<Context> contextProvider;

    private final Provider<TokenModel> dataRepositoryProvider;

    /**
     * The asserts run only with Java assertions enabled; without them a null provider shows up
     * later as a NullPointerException inside injectFields.
     */
    public SchoolCardPresenterInjector(Provider<CampusCardModel> schoolCardRepositoryProvider, Provider<Context> contextProvider, Provider<TokenModel> dataRepositoryProvider) {
        assert schoolCardRepositoryProvider != null;
        this.schoolCardRepositoryProvider = schoolCardRepositoryProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Casts the raw Object, so passing anything but a SchoolCardPresenter throws
        // ClassCastException.
        injectFields((SchoolCardPresenter) instance);
    }

    public static MembersInjector<SchoolCardPresenter> create(
            Provider<CampusCardModel> schoolCardRepositoryProvider, Provider<Context> contextProvider, Provider<TokenModel> dataRepositoryProvider) {
        return new SchoolCardPresenterInjector(schoolCardRepositoryProvider, contextProvider, dataRepositoryProvider);
    }

    public void injectFields(SchoolCardPresenter instance) {
        // A null presenter is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.schoolCardRepository = this.schoolCardRepositoryProvider.get();
        instance.context = this.contextProvider.get();
        instance.dataRepository = this.dataRepositoryProvider.get();
    }
}
