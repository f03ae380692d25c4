/*
 * Dagger members injector that fills the three @Inject fields of OriginalPresenter from the
 * providers given at construction. injectMembers sets all three fields in one call, and each
 * static inject method sets a single field from a provider passed in.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.OriginalModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OriginalPresenter_MembersInjector implements MembersInjector<OriginalPresenter> {
  private final Provider<OriginalModel> originalModelProvider;

  private final Provider<TokenModel> tokenModelProvider;

  private final Provider<Context> contextProvider;

  public OriginalPresenter_MembersInjector(
      Provider<OriginalModel> originalModelProvider,
      Provider<TokenModel> tokenModelProvider,
      Provider<Context> contextProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null provider is stored and fails later at get().
    assert originalModelProvider != null;
    this.originalModelProvider = originalModelProvider;
    assert tokenModelProvider != null;
    this.tokenModelProvider = tokenModelProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OriginalPresenter> create(
      Provider<OriginalModel> originalModelProvider,
      Provider<TokenModel> tokenModelProvider,
      Provider<Context> contextProvider) {
    return new OriginalPresenter_MembersInjector(
        originalModelProvider, tokenModelProvider, contextProvider);
  }

  @Override
  public void injectMembers(OriginalPresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() afresh, and whether that returns a shared instance depends on the
    // provider's binding.
    instance.originalModel = originalModelProvider.get();
    instance.tokenModel = tokenModelProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectOriginalModel(
      OriginalPresenter instance, Provider<OriginalModel> originalModelProvider) {
    instance.originalModel = originalModelProvider.get();
  }

  public static void injectTokenModel(
      OriginalPresenter instance, Provider<TokenModel> tokenModelProvider) {
    instance.tokenModel = tokenModelProvider.get();
  }

  public static void injectContext(OriginalPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
