/*
 * Dagger members injector for EduPresenter. It holds one provider per @Inject field, and
 * injectMembers pulls a value from each into a non-null instance. The static methods let a single
 * field be set from a given provider.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.EduModel;
import cn.galravan.xinyu.model.OPEN_Model;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EduPresenter_MembersInjector implements MembersInjector<EduPresenter> {
  private final Provider<TokenModel> tokenModelProvider;

  private final Provider<EduModel> eduModelProvider;

  private final Provider<SystemModel> commonModelProvider;

  private final Provider<OPEN_Model> openModelProvider;

  public EduPresenter_MembersInjector(
      Provider<TokenModel> tokenModelProvider,
      Provider<EduModel> eduModelProvider,
      Provider<SystemModel> commonModelProvider,
      Provider<OPEN_Model> openModelProvider) {
    // These checks run only with assertions enabled. Without them, a null provider fails only when
    // injectMembers calls get on it.
    assert tokenModelProvider != null;
    this.tokenModelProvider = tokenModelProvider;
    assert eduModelProvider != null;
    this.eduModelProvider = eduModelProvider;
    assert commonModelProvider != null;
    this.commonModelProvider = commonModelProvider;
    assert openModelProvider != null;
    this.openModelProvider = openModelProvider;
  }

  public static MembersInjector<EduPresenter> create(
      Provider<TokenModel> tokenModelProvider,
      Provider<EduModel> eduModelProvider,
      Provider<SystemModel> commonModelProvider,
      Provider<OPEN_Model> openModelProvider) {
    return new EduPresenter_MembersInjector(
        tokenModelProvider, eduModelProvider, commonModelProvider, openModelProvider);
  }

  @Override
  public void injectMembers(EduPresenter instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may build a new model or return a shared one, depending on how the provider is
    // scoped.
    instance.tokenModel = tokenModelProvider.get();
    instance.eduModel = eduModelProvider.get();
    instance.commonModel = commonModelProvider.get();
    instance.openModel = openModelProvider.get();
  }

  /**
   * Sets only tokenModel, and the other fields keep whatever they already held.
   */
  public static void injectTokenModel(
      EduPresenter instance, Provider<TokenModel> tokenModelProvider) {
    instance.tokenModel = tokenModelProvider.get();
  }

  public static void injectEduModel(EduPresenter instance, Provider<EduModel> eduModelProvider) {
    instance.eduModel = eduModelProvider.get();
  }

  public static void injectCommonModel(
      EduPresenter instance, Provider<SystemModel> commonModelProvider) {
    instance.commonModel = commonModelProvider.get();
  }

  /**
   * Like the other static helpers, this does no null check on instance, so a null instance throws
   * NullPointerException on the field write.
   */
  public static void injectOpenModel(
      EduPresenter instance, Provider<OPEN_Model> openModelProvider) {
    instance.openModel = openModelProvider.get();
  }
}
