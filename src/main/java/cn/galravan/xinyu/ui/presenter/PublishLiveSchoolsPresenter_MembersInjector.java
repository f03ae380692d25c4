/*
 * Fills the three @Inject fields of a PublishLiveSchoolsPresenter from Dagger Providers. The
 * constructor, or the create factory method, keeps the providers. injectMembers calls get on each
 * provider every time it injects an instance. The static inject methods set a single field from a
 * provider passed in by the caller.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.PublishSchoolsLiveModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishLiveSchoolsPresenter_MembersInjector implements MembersInjector<PublishLiveSchoolsPresenter> {
  private final Provider<PublishSchoolsLiveModel> publishSchoolsLiveModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TokenModel> tokenModelProvider;

  public PublishLiveSchoolsPresenter_MembersInjector(
      Provider<PublishSchoolsLiveModel> publishSchoolsLiveModelProvider,
      Provider<Context> contextProvider,
      Provider<TokenModel> tokenModelProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get is called on it.
    assert publishSchoolsLiveModelProvider != null;
    this.publishSchoolsLiveModelProvider = publishSchoolsLiveModelProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tokenModelProvider != null;
    this.tokenModelProvider = tokenModelProvider;
  }

  public static MembersInjector<PublishLiveSchoolsPresenter> create(
      Provider<PublishSchoolsLiveModel> publishSchoolsLiveModelProvider,
      Provider<Context> contextProvider,
      Provider<TokenModel> tokenModelProvider) {
     return new PublishLiveSchoolsPresenter_MembersInjector(
         publishSchoolsLiveModelProvider, contextProvider, tokenModelProvider);
  }

  /**
   * Throws NullPointerException for a null instance; because get is called again for every
   * injection, whether presenters share model objects depends on how each provider is bound.
   */
  @Override
  public void injectMembers(PublishLiveSchoolsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.publishSchoolsLiveModel = publishSchoolsLiveModelProvider.get();
    instance.context = contextProvider.get();
    instance.tokenModel = tokenModelProvider.get();
  }

  /**
   * Sets just this one field from the given provider, with no null check on instance.
   */
  public static void injectPublishSchoolsLiveModel(PublishLiveSchoolsPresenter instance, Provider<PublishSchoolsLiveModel> publishSchoolsLiveModelProvider) {
    instance.publishSchoolsLiveModel = publishSchoolsLiveModelProvider.get();
  }

  public static void injectContext(PublishLiveSchoolsPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectTokenModel(PublishLiveSchoolsPresenter instance, Provider<TokenModel> tokenModelProvider) {
    instance.tokenModel = tokenModelProvider.get();
  }
}
