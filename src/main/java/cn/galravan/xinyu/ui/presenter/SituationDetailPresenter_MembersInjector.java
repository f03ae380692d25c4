/*
 * Fills the five package-private fields of SituationDetailPresenter from Dagger providers. The
 * constructor, or the static create, keeps one Provider per dependency. injectMembers then calls
 * get on each provider and assigns the value to the presenter field of the matching type.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.SituationModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.TopicModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SituationDetailPresenter_MembersInjector implements MembersInjector<SituationDetailPresenter> {
    private final Provider<TopicModel> situationRepositoryProvider;
    private final Provider<MessageModel> situationApiProvider;
    private final Provider<SituationModel> commentRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<TokenModel> userRepositoryProvider;

    /**
     * The assert statements run only when Java assertions are enabled. Otherwise a null provider
     * is stored and throws NullPointerException later, when injectMembers calls get on it.
     */
    public SituationDetailPresenter_MembersInjector(Provider<TopicModel> situationRepositoryProvider, Provider<MessageModel> situationApiProvider, Provider<SituationModel> commentRepositoryProvider, Provider<Context> contextProvider, Provider<TokenModel> userRepositoryProvider) {
        assert situationRepositoryProvider != null;
        this.situationRepositoryProvider = situationRepositoryProvider;
        assert situationApiProvider != null;
        this.situationApiProvider = situationApiProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Static factory that takes the same parameters, in the same order, as the constructor.
     */
    public static MembersInjector<SituationDetailPresenter> create(Provider<TopicModel> situationRepositoryProvider, Provider<MessageModel> situationApiProvider, Provider<SituationModel> commentRepositoryProvider, Provider<Context> contextProvider, Provider<TokenModel> userRepositoryProvider) {
        return new SituationDetailPresenter_MembersInjector(situationRepositoryProvider, situationApiProvider, commentRepositoryProvider, contextProvider, userRepositoryProvider);
    }

    @Override
    public void injectMembers(SituationDetailPresenter instance) {
        // A null target throws before any provider's get is called, so no provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Values are matched to fields by type, not by provider name: TopicModel goes to
            // userRepository, MessageModel to situationRepository, SituationModel to situationApi,
            // Context to applicationContext and TokenModel to commentRepository.
            instance.userRepository = this.situationRepositoryProvider.get();
            instance.situationRepository = this.situationApiProvider.get();
            instance.situationApi = this.commentRepositoryProvider.get();
            instance.applicationContext = this.contextProvider.get();
            instance.commentRepository = this.userRepositoryProvider.get();
        }
    }
}
