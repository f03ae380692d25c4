/*
 * Fills the four package-visible fields of a SituationListPresenter from four Dagger providers.
 * Providers are stored once, through create or the constructor, and each injection asks every
 * provider for a value. The fields are filled by type, which does not follow the provider names:
 * SituationModel goes to situationApi, SituationModel2 to situationListRepository, Context to
 * applicationContext and TokenModel to commentRepository.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.SituationModel;
import cn.galravan.xinyu.model.SituationModel2;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPresenterMembersInjector implements MembersInjector<SituationListPresenter> {

    private final Provider<SituationModel> settingsModelProvider;
    private final Provider<SituationModel2> networkModelProvider;
    private final Provider<Context> contextProvider;
    private final Provider<TokenModel> cacheModelProvider;

    public DataPresenterMembersInjector(final Provider<SituationModel> settingsModelProvider,
                                        final Provider<SituationModel2> networkModelProvider,
                                        final Provider<Context> contextProvider,
                                        final Provider<TokenModel> cacheModelProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // stored as is and fails later with a NullPointerException at its get() call during
        // injection.
        assert settingsModelProvider != null;
        this.settingsModelProvider = settingsModelProvider;
        assert networkModelProvider != null;
        this.networkModelProvider = networkModelProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert cacheModelProvider != null;
        this.cacheModelProvider = cacheModelProvider;
    }

    public static MembersInjector<SituationListPresenter> create(final Provider<SituationModel> settingsModelProvider,
                                                                 final Provider<SituationModel2> networkModelProvider,
                                                                 final Provider<Context> contextProvider,
                                                                 final Provider<TokenModel> cacheModelProvider) {
        return new DataPresenterMembersInjector(
                settingsModelProvider, networkModelProvider, contextProvider, cacheModelProvider);
    }

    @Override
    public void injectMembers(final SituationListPresenter presenter) {
        injectPresenter(presenter);
    }

    public void injectPresenter(final SituationListPresenter presenter) {
        // The null check comes before any provider is asked, so a null presenter consumes no
        // provided values.
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether two presenters share a model depends on
        // how each provider is bound.
        presenter.situationApi = settingsModelProvider.get();
        presenter.situationListRepository = networkModelProvider.get();
        presenter.applicationContext = contextProvider.get();
        presenter.commentRepository = cacheModelProvider.get();
    }

}
