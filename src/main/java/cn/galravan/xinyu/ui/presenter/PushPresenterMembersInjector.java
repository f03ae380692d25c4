package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.PublishModel;
import cn.galravan.xinyu.model.TokenModel;

/**
 * Fills the injected fields of PushPresenter from three providers. It calls get() on each provider
 * once per injection, so the presenter holds whatever instance the provider returns at that
 * moment.
 */
public final class PushPresenterMembersInjector implements b.a_2 {
  private final javax.a.a_2<PublishModel> repositoryProvider;
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<TokenModel> dataStoreProvider;

  @Override
  public void injectMembers(Object instance) {
    injectPresenter((PushPresenter) instance);
  }

  public PushPresenterMembersInjector(javax.a.a_2<PublishModel> repositoryProvider,
      javax.a.a_2<Context> contextProvider, javax.a.a_2<TokenModel> dataStoreProvider) {
    // These asserts take effect only when assertions are enabled. Otherwise a null provider is
    // accepted here and fails later, when injectPresenter calls get() on it.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static b.a_2<PushPresenter> create(javax.a.a_2<PublishModel> repositoryProvider,
      javax.a.a_2<Context> contextProvider, javax.a.a_2<TokenModel> dataStoreProvider) {
    return new PushPresenterMembersInjector(repositoryProvider, contextProvider, dataStoreProvider);
  }

  /**
   * Must run before onCreate starts any request, because every request builder dereferences
   * pushRepository.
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
