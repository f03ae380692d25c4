/*
 * Sets the three package-private dependencies of a NewsPresenter from providers. The constructor
 * or create stores the providers, and each injectFields call takes one value from each provider
 * and writes it into the presenter's fields.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.NewsModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenterInjector implements MembersInjector {
    private final Provider<NewsModel> newsRepositoryProvider;

    private final Provider<Context> contextProvider;

    private final Provider<TokenModel> dataRepositoryProvider;

    /**
     * The asserts reject null providers only when Java assertions are enabled; otherwise a null
     * provider surfaces as a NullPointerException on the first injection.
     */
    public NewsPresenterInjector(Provider<NewsModel> newsRepositoryProvider, Provider<Context> contextProvider, Provider<TokenModel> dataRepositoryProvider) {
        assert newsRepositoryProvider != null;
        this.newsRepositoryProvider = newsRepositoryProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // The raw interface hands in an Object, so anything other than a NewsPresenter fails here
        // with ClassCastException.
        injectFields((NewsPresenter) instance);
    }

    public static MembersInjector<NewsPresenter> create(
            Provider<NewsModel> newsRepositoryProvider, Provider<Context> contextProvider, Provider<TokenModel> dataRepositoryProvider) {
        return new NewsPresenterInjector(newsRepositoryProvider, contextProvider, dataRepositoryProvider);
    }

    public void injectFields(NewsPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each injection calls get once per provider, so whether presenters share one model or
        // context depends on each provider's scope.
        instance.newsRepository = this.newsRepositoryProvider.get();
        instance.context = this.contextProvider.get();
        instance.dataRepository = this.dataRepositoryProvider.get();
    }
}
