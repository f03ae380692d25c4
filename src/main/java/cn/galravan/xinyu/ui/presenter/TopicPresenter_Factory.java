/*
 * Fills four package-private fields of a TopicPresenter (topicModel, messageModel, context and
 * tokenModel) from four providers. create and the constructor take the providers in the same
 * order. The constructor keeps them, and its asserts check for null only when assertions are
 * enabled. Each injectMembers call asks every provider for a fresh value.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.TopicModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicPresenter_Factory implements MembersInjector<TopicPresenter> {
  private final Provider<TopicModel> topicModelProvider;

  private final Provider<MessageModel> messageModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TokenModel> tokenModelProvider;

  public TopicPresenter_Factory(
      Provider<TopicModel> topicModelProvider,
      Provider<MessageModel> messageModelProvider,
      Provider<Context> contextProvider,
      Provider<TokenModel> tokenModelProvider) {
    assert topicModelProvider != null;
    this.topicModelProvider = topicModelProvider;
    assert messageModelProvider != null;
    this.messageModelProvider = messageModelProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tokenModelProvider != null;
    this.tokenModelProvider = tokenModelProvider;
  }

  @Override
  public void injectMembers(TopicPresenter instance) {
    // A null target fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in provider order, and whether get returns a new or shared object depends
    // on each provider.
    instance.topicModel = topicModelProvider.get();
    instance.messageModel = messageModelProvider.get();
    instance.context = contextProvider.get();
    instance.tokenModel = tokenModelProvider.get();
  }

  public static MembersInjector<TopicPresenter> create(
      Provider<TopicModel> topicModelProvider,
      Provider<MessageModel> messageModelProvider,
      Provider<Context> contextProvider,
      Provider<TokenModel> tokenModelProvider) {
    return new TopicPresenter_Factory(
        topicModelProvider, messageModelProvider, contextProvider, tokenModelProvider);
  }
}
