/*
 * Fills six dependency fields of a LifeDetailPresenter, five models and an Android Context,
 * through Dagger's MembersInjector interface. The constructor or the static create factory
 * captures one Provider per field, and each injectMembers call pulls a value from every provider
 * and writes it onto the given presenter. The static inject methods let a caller set a single
 * field from a provider of its own.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.LifeModel;
import cn.galravan.xinyu.model.SchoolsModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.UserPropertyModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeDetailPresenter_MembersInjector implements MembersInjector<LifeDetailPresenter> {
  /**
   * Each provider is kept and queried again on every injectMembers call, so what a field receives
   * depends on that provider's get on that call.
   */
  private final Provider<UserModel> userModelProvider;

  private final Provider<LifeModel> lifeModelProvider;

  private final Provider<UserPropertyModel> userPropertyModelProvider;

  private final Provider<SchoolsModel> schoolsModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TokenModel> tokenModelProvider;

  public LifeDetailPresenter_MembersInjector(
      Provider<UserModel> userModelProvider,
      Provider<LifeModel> lifeModelProvider,
      Provider<UserPropertyModel> userPropertyModelProvider,
      Provider<SchoolsModel> schoolsModelProvider,
      Provider<Context> contextProvider,
      Provider<TokenModel> tokenModelProvider) {
    // Asserts run only when the JVM has assertions enabled; otherwise a null provider is stored as
    // is and fails only when get is called on it.
    assert userModelProvider != null;
    this.userModelProvider = userModelProvider;
    assert lifeModelProvider != null;
    this.lifeModelProvider = lifeModelProvider;
    assert userPropertyModelProvider != null;
    this.userPropertyModelProvider = userPropertyModelProvider;
    assert schoolsModelProvider != null;
    this.schoolsModelProvider = schoolsModelProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tokenModelProvider != null;
    this.tokenModelProvider = tokenModelProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds no checks of its own.
   */
  public static MembersInjector<LifeDetailPresenter> create(
      Provider<UserModel> userModelProvider,
      Provider<LifeModel> lifeModelProvider,
      Provider<UserPropertyModel> userPropertyModelProvider,
      Provider<SchoolsModel> schoolsModelProvider,
      Provider<Context> contextProvider,
      Provider<TokenModel> tokenModelProvider) {
    return new LifeDetailPresenter_MembersInjector(userModelProvider, lifeModelProvider, userPropertyModelProvider, schoolsModelProvider, contextProvider, tokenModelProvider);
  }

  @Override
  public void injectMembers(LifeDetailPresenter instance) {
    // A null target fails here with a clear message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in this fixed order, one get per field; if a get throws, fields set
    // earlier stay set and later ones keep their previous values.
    instance.userModel = userModelProvider.get();
    instance.lifeModel = lifeModelProvider.get();
    instance.userPropertyModel = userPropertyModelProvider.get();
    instance.schoolsModel = schoolsModelProvider.get();
    instance.context = contextProvider.get();
    instance.tokenModel = tokenModelProvider.get();
  }

  /**
   * Unlike injectMembers this does not check the instance; with a null instance the provider's get
   * still runs, and the NullPointerException comes at the field write.
   */
  public static void injectUserModel(
      LifeDetailPresenter instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }

  public static void injectLifeModel(
      LifeDetailPresenter instance, Provider<LifeModel> lifeModelProvider) {
    instance.lifeModel = lifeModelProvider.get();
  }

  public static void injectUserPropertyModel(
      LifeDetailPresenter instance, Provider<UserPropertyModel> userPropertyModelProvider) {
    instance.userPropertyModel = userPropertyModelProvider.get();
  }

  public static void injectSchoolsModel(
      LifeDetailPresenter instance, Provider<SchoolsModel> schoolsModelProvider) {
    instance.schoolsModel = schoolsModelProvider.get();
  }

  public static void injectContext(LifeDetailPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  /**
   * Follows the same pattern as the other single-field methods, touching only the token model
   * field.
   */
  public static void injectTokenModel(
      LifeDetailPresenter instance, Provider<TokenModel> tokenModelProvider) {
    instance.tokenModel = tokenModelProvider.get();
  }
}
