/*
 * Dagger members injector for CommentPresenter. It keeps the six providers given to its
 * constructor or to create, and injectMembers takes one value from each and writes it into the
 * presenter's package-private fields. It must run before the presenter starts any request, because
 * the presenter's factories dereference those model fields.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.AudioModel;
import cn.galravan.xinyu.model.ArticleModel;
import cn.galravan.xinyu.model.SituationModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.TopicModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentPresenterMembersInjector implements MembersInjector<CommentPresenter> {
    private final Provider<TopicModel> apiProvider;

    private final Provider<SituationModel> replyApiProvider;

    private final Provider<ArticleModel> contentApiProvider;

    private final Provider<AudioModel> likeApiProvider;

    private final Provider<Context> contextProvider;

    private final Provider<TokenModel> settingsProvider;

    public CommentPresenterMembersInjector(
            Provider<TopicModel> apiProvider,
            Provider<SituationModel> replyApiProvider,
            Provider<ArticleModel> contentApiProvider,
            Provider<AudioModel> likeApiProvider,
            Provider<Context> contextProvider,
            Provider<TokenModel> settingsProvider) {
        // These null checks run only when the JVM has assertions enabled. Otherwise a null
        // provider is stored and only fails later, when injectMembers calls get on it.
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert replyApiProvider != null;
        this.replyApiProvider = replyApiProvider;
        assert contentApiProvider != null;
        this.contentApiProvider = contentApiProvider;
        assert likeApiProvider != null;
        this.likeApiProvider = likeApiProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<CommentPresenter> create(
            Provider<TopicModel> apiProvider,
            Provider<SituationModel> replyApiProvider,
            Provider<ArticleModel> contentApiProvider,
            Provider<AudioModel> likeApiProvider,
            Provider<Context> contextProvider,
            Provider<TokenModel> settingsProvider) {
        return new CommentPresenterMembersInjector(
                apiProvider, replyApiProvider, contentApiProvider, likeApiProvider, contextProvider, settingsProvider);
    }

    @Override
    public void injectMembers(CommentPresenter instance) {
        // A null target fails at once with a message, before any of the six assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks every provider for a value, and whether that value is a shared
        // instance or a fresh one depends on the provider's binding.
        instance.api = apiProvider.get();
        instance.replyApi = replyApiProvider.get();
        instance.contentApi = contentApiProvider.get();
        instance.likeApi = likeApiProvider.get();
        instance.appContext = contextProvider.get();
        instance.settings = settingsProvider.get();
    }
}
