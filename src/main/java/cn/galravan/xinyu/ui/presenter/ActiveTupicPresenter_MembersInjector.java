/*
 * Assigns the presenter's two @Inject fields from Dagger providers. injectMembers fills both at
 * once, and the static helpers fill one each. The fields are written directly, which works because
 * they are package-private and this class shares their package.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.CommunityModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveTupicPresenter_MembersInjector implements MembersInjector<ActiveTupicPresenter> {
  private final Provider<CommunityModel> activeTupicModelProvider;

  private final Provider<TokenModel> tokenModelProvider;

  public ActiveTupicPresenter_MembersInjector(
      Provider<CommunityModel> activeTupicModelProvider, Provider<TokenModel> tokenModelProvider) {
    // assert runs only when the JVM has assertions enabled; otherwise a null provider is stored
    // and fails later at get().
    assert activeTupicModelProvider != null;
    this.activeTupicModelProvider = activeTupicModelProvider;
    assert tokenModelProvider != null;
    this.tokenModelProvider = tokenModelProvider;
  }

  public static MembersInjector<ActiveTupicPresenter> create(
      Provider<CommunityModel> activeTupicModelProvider, Provider<TokenModel> tokenModelProvider) {
    return new ActiveTupicPresenter_MembersInjector(activeTupicModelProvider, tokenModelProvider);
  }

  @Override
  public void injectMembers(ActiveTupicPresenter instance) {
    // A null instance is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection; whether this returns a shared instance depends on the
    // provider's binding.
    instance.activeTupicModel = activeTupicModelProvider.get();
    instance.tokenModel = tokenModelProvider.get();
  }

  /**
   * Sets only this field; unlike injectMembers it has no null check on instance.
   */
  public static void injectActiveTupicModel(
      ActiveTupicPresenter instance, Provider<CommunityModel> activeTupicModelProvider) {
    instance.activeTupicModel = activeTupicModelProvider.get();
  }

  public static void injectTokenModel(
      ActiveTupicPresenter instance, Provider<TokenModel> tokenModelProvider) {
    instance.tokenModel = tokenModelProvider.get();
  }
}
