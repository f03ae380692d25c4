/*
 * Fills CommonPresenter's eight injected fields from javax.inject Providers and implements
 * Dagger's MembersInjector. The constructor and the static create method take one Provider per
 * field. injectMembers calls get on each Provider and assigns the result straight to the
 * package-visible field, which works because this class shares CommonPresenter's package. The
 * static inject methods each set one field from a Provider passed in.
 */
package cn.galravan.xinyu.ui.presenter;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.provider.AccountInfoProvider;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserConfigProvider;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.OPEN_Model;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonPresenter_MembersInjector
		implements MembersInjector<CommonPresenter> {
  /**
   * One Provider per target field. get is called on every injection, so whether presenters share
   * an instance depends on how each Provider is scoped.
   */
  private final Provider<Config> configProvider;
  private final Provider<HttpHeaderProvider> httpHeaderProvider;
  private final Provider<AccountInfoProvider> accountInfoProvider;
  private final Provider<UserConfigProvider> userConfigProvider;
  private final Provider<SystemModel> commonModelProvider;
  private final Provider<TokenModel> tokenModelProvider;
  private final Provider<UserModel> userModelProvider;
  private final Provider<OPEN_Model> open_modelProvider;

  public CommonPresenter_MembersInjector(
      Provider<Config> configProvider,
      Provider<HttpHeaderProvider> httpHeaderProvider,
      Provider<AccountInfoProvider> accountInfoProvider,
      Provider<UserConfigProvider> userConfigProvider,
      Provider<SystemModel> commonModelProvider,
      Provider<TokenModel> tokenModelProvider,
      Provider<UserModel> userModelProvider,
      Provider<OPEN_Model> open_modelProvider) {
    // These asserts reject null providers only when assertions are enabled. Otherwise a null
    // Provider is stored and fails later with a NullPointerException when get is called.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert httpHeaderProvider != null;
    this.httpHeaderProvider = httpHeaderProvider;
    assert accountInfoProvider != null;
    this.accountInfoProvider = accountInfoProvider;
    assert userConfigProvider != null;
    this.userConfigProvider = userConfigProvider;
    assert commonModelProvider != null;
    this.commonModelProvider = commonModelProvider;
    assert tokenModelProvider != null;
    this.tokenModelProvider = tokenModelProvider;
    assert userModelProvider != null;
    this.userModelProvider = userModelProvider;
    assert open_modelProvider != null;
    this.open_modelProvider = open_modelProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it typed as MembersInjector.
   */
  public static MembersInjector<CommonPresenter> create(
      Provider<Config> configProvider,
      Provider<HttpHeaderProvider> httpHeaderProvider,
      Provider<AccountInfoProvider> accountInfoProvider,
      Provider<UserConfigProvider> userConfigProvider,
      Provider<SystemModel> commonModelProvider,
      Provider<TokenModel> tokenModelProvider,
      Provider<UserModel> userModelProvider,
      Provider<OPEN_Model> open_modelProvider) {
    return new CommonPresenter_MembersInjector(
        configProvider,
        httpHeaderProvider,
        accountInfoProvider,
        userConfigProvider,
        commonModelProvider,
        tokenModelProvider,
        userModelProvider,
        open_modelProvider);
  }

  @Override
  public void injectMembers(CommonPresenter instance) {
    // A null target fails at once with a message rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If a Provider throws, the fields after it stay
    // unset.
    instance.config = configProvider.get();
    instance.httpHeaderProvider = httpHeaderProvider.get();
    instance.accountInfoProvider = accountInfoProvider.get();
    instance.userConfigProvider = userConfigProvider.get();
    instance.commonModel = commonModelProvider.get();
    instance.tokenModel = tokenModelProvider.get();
    instance.userModel = userModelProvider.get();
    instance.open_model = open_modelProvider.get();
  }

  /**
   * The static single-field setters do not check for null. A null instance or provider throws a
   * NullPointerException.
   */
  public static void injectConfig(CommonPresenter instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }

  public static void injectHttpHeaderProvider(
      CommonPresenter instance, Provider<HttpHeaderProvider> httpHeaderProvider) {
    instance.httpHeaderProvider = httpHeaderProvider.get();
  }

  public static void injectAccountInfoProvider(
      CommonPresenter instance, Provider<AccountInfoProvider> accountInfoProvider) {
    instance.accountInfoProvider = accountInfoProvider.get();
  }

  public static void injectUserConfigProvider(
      CommonPresenter instance, Provider<UserConfigProvider> userConfigProvider) {
    instance.userConfigProvider = userConfigProvider.get();
  }

  public static void injectCommonModel(
      CommonPresenter instance, Provider<SystemModel> commonModelProvider) {
    instance.commonModel = commonModelProvider.get();
  }

  public static void injectTokenModel(
      CommonPresenter instance, Provider<TokenModel> tokenModelProvider) {
    instance.tokenModel = tokenModelProvider.get();
  }

  public static void injectUserModel(
      CommonPresenter instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }

  public static void injectOpen_model(
      CommonPresenter instance, Provider<OPEN_Model> open_modelProvider) {
    instance.open_model = open_modelProvider.get();
  }
}
