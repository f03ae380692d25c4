/*
 * Fills PushPresenter's package-private dependency fields from three Dagger providers. The
 * constructor, or create, stores the providers. Each injection then pulls a fresh value from every
 * provider and assigns it.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.PublishModel;
import cn.galravan.xinyu.model.TokenModel;

/**
 * Implements the raw MembersInjector type, so injectMembers accepts any Object and casts it; an
 * argument that is not a PushPresenter throws ClassCastException.
 */
public final class PushPresenterMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<PublishModel> repositoryProvider;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<TokenModel> dataStoreProvider;

  @Override
  public void injectMembers(Object instance) {
    injectPresenter((PushPresenter) instance);
  }

  public PushPresenterMembersInjector(javax.inject.Provider<PublishModel> repositoryProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TokenModel> dataStoreProvider) {
    // These asserts check only when the JVM runs with assertions enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static dagger.MembersInjector<PushPresenter> create(javax.inject.Provider<PublishModel> repositoryProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TokenModel> dataStoreProvider) {
    return new PushPresenterMembersInjector(repositoryProvider, contextProvider, dataStoreProvider);
  }

  /**
   * Rejects null explicitly before any provider is called, then assigns the repository, the
   * context and the token model in that order.
   */
  public void injectPresenter(PushPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushRepository = repositoryProvider.get();
    instance.appContext = contextProvider.get();
    instance.dataStore = dataStoreProvider.get();
  }
}
