/*
 * Dagger members injector that fills TopicListPresenter's six package-visible model and context
 * fields from one Provider each. The Providers come through the constructor or the equivalent
 * static create method; injectMembers forwards to injectPresenter, which calls get on every
 * Provider for each injected instance.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.TopicModel;
import cn.galravan.xinyu.model.SituationModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.SituationModel2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TopicListPresenterInjector implements MembersInjector<TopicListPresenter> {
  private final Provider<UserModel> userRepository;

  private final Provider<TopicModel> topicRepository;

  private final Provider<SituationModel2> mineRepository;

  private final Provider<SituationModel> interactionRepository;

  private final Provider<Context> appContext;

  private final Provider<TokenModel> commentRepository;

  public TopicListPresenterInjector(
      Provider<UserModel> userRepositoryProvider,
      Provider<TopicModel> topicRepositoryProvider,
      Provider<SituationModel2> mineRepositoryProvider,
      Provider<SituationModel> interactionRepositoryProvider,
      Provider<Context> appContextProvider,
      Provider<TokenModel> commentRepositoryProvider) {
    // assert checks run only when JVM assertions are enabled; with them off, a null Provider first
    // fails inside injectPresenter.
    assert userRepositoryProvider != null;
    this.userRepository = userRepositoryProvider;
    assert topicRepositoryProvider != null;
    this.topicRepository = topicRepositoryProvider;
    assert mineRepositoryProvider != null;
    this.mineRepository = mineRepositoryProvider;
    assert interactionRepositoryProvider != null;
    this.interactionRepository = interactionRepositoryProvider;
    assert appContextProvider != null;
    this.appContext = appContextProvider;
    assert commentRepositoryProvider != null;
    this.commentRepository = commentRepositoryProvider;
  }

  @Override
  public void injectMembers(TopicListPresenter instance) {
    // Delegates so both entry points share the same null check and assignments.
    injectPresenter(instance);
  }

  public static MembersInjector<TopicListPresenter> create(
      Provider<UserModel> userRepositoryProvider,
      Provider<TopicModel> topicRepositoryProvider,
      Provider<SituationModel2> mineRepositoryProvider,
      Provider<SituationModel> interactionRepositoryProvider,
      Provider<Context> appContextProvider,
      Provider<TokenModel> commentRepositoryProvider) {
    return new TopicListPresenterInjector(userRepositoryProvider, topicRepositoryProvider, mineRepositoryProvider, interactionRepositoryProvider, appContextProvider, commentRepositoryProvider); 
  }

  public void injectPresenter(TopicListPresenter instance) {
    // Unlike the asserts, this check runs whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection, so whether presenters share a model instance depends on
    // the Provider passed in; these assignments must be done before the presenter starts any
    // restartable.
    instance.userRepository = this.userRepository.get();
    instance.topicRepository = this.topicRepository.get();
    instance.mineRepository = this.mineRepository.get();
    instance.interactionRepository = this.interactionRepository.get();
    instance.appContext = this.appContext.get();
    instance.commentRepository = this.commentRepository.get();
  }
}
