/*
 * Dagger members injector for FeedPresenter2. It keeps three providers and, in injectMembers,
 * writes one value from each into the presenter's api, settings and appContext fields. This must
 * happen before any of the presenter's restartables builds a request.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.ArticleModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedPresenterMembersInjector2 implements MembersInjector<FeedPresenter2> {
    /**
     * Supplies the ArticleModel assigned to the presenter's api field.
     */
    private final Provider<ArticleModel> repositoryProvider;

    private final Provider<TokenModel> settingsProvider;

    private final Provider<Context> contextProvider;

    public FeedPresenterMembersInjector2(
            Provider<ArticleModel> repositoryProvider,
            Provider<TokenModel> settingsProvider,
            Provider<Context> contextProvider) {
        // These checks run only when assertions are enabled, as in
        // CommentPresenterMembersInjector.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<FeedPresenter2> create(
            Provider<ArticleModel> repositoryProvider,
            Provider<TokenModel> settingsProvider,
            Provider<Context> contextProvider) {
        return new FeedPresenterMembersInjector2(repositoryProvider, settingsProvider, contextProvider);
    }

    @Override
    public void injectMembers(FeedPresenter2 instance) {
        // A null presenter fails here with a message, before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = repositoryProvider.get();
        instance.settings = settingsProvider.get();
        instance.appContext = contextProvider.get();
    }
}
