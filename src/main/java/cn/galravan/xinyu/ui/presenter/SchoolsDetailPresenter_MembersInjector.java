/*
 * Dagger-generated injector that fills the five @Inject fields of SchoolsDetailPresenter from
 * providers. The constructor, or create, keeps one provider per field. injectMembers calls get on
 * each provider once and assigns the result straight into the package-visible fields. The static
 * inject methods do the same for a single field from a provider the caller passes in.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.LifeModel;
import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.SchoolsModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolsDetailPresenter_MembersInjector implements MembersInjector<SchoolsDetailPresenter> {
  private final Provider<LifeModel> lifeModelProvider;
  private final Provider<MessageModel> messageModelProvider;
  private final Provider<SchoolsModel> schoolsModelProvider;
  private final Provider<Context> contextProvider;
  private final Provider<TokenModel> tokenModelProvider;

  /**
   * The asserts run only when JVM assertions are enabled. Otherwise a null provider is stored and
   * fails with a NullPointerException only when injectMembers calls get on it.
   */
  public SchoolsDetailPresenter_MembersInjector(Provider<LifeModel> lifeModelProvider,
      Provider<MessageModel> messageModelProvider,
      Provider<SchoolsModel> schoolsModelProvider,
      Provider<Context> contextProvider,
      Provider<TokenModel> tokenModelProvider) {
    assert lifeModelProvider != null;
    this.lifeModelProvider = lifeModelProvider;
    assert messageModelProvider != null;
    this.messageModelProvider = messageModelProvider;
    assert schoolsModelProvider != null;
    this.schoolsModelProvider = schoolsModelProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tokenModelProvider != null;
    this.tokenModelProvider = tokenModelProvider;
  }

  public static MembersInjector<SchoolsDetailPresenter> create(Provider<LifeModel> lifeModelProvider, Provider<MessageModel> messageModelProvider, Provider<SchoolsModel> schoolsModelProvider, Provider<Context> contextProvider, Provider<TokenModel> tokenModelProvider) {
    return new SchoolsDetailPresenter_MembersInjector(lifeModelProvider, messageModelProvider, schoolsModelProvider, contextProvider, tokenModelProvider);
  }

  @Override
  public void injectMembers(SchoolsDetailPresenter instance) {
    // Unlike the constructor asserts, this null check always runs, and it throws with a
    // descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call may return a new or a shared instance, depending on how the provider is scoped
    // in the Dagger graph.
    instance.lifeModel = lifeModelProvider.get();
    instance.messageModel = messageModelProvider.get();
    instance.schoolsModel = schoolsModelProvider.get();
    instance.context = contextProvider.get();
    instance.tokenModel = tokenModelProvider.get();
  }

  /**
   * The single-field helpers do not check instance for null, so a null instance throws at the
   * assignment without the message injectMembers gives.
   */
  public static void injectLifeModel(SchoolsDetailPresenter instance, Provider<LifeModel> lifeModelProvider) {
    instance.lifeModel = lifeModelProvider.get();
  }

  public static void injectMessageModel(SchoolsDetailPresenter instance, Provider<MessageModel> messageModelProvider) {
    instance.messageModel = messageModelProvider.get();
  }

  public static void injectSchoolsModel(SchoolsDetailPresenter instance, Provider<SchoolsModel> schoolsModelProvider) {
    instance.schoolsModel = schoolsModelProvider.get();
  }

  public static void injectContext(SchoolsDetailPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectTokenModel(SchoolsDetailPresenter instance, Provider<TokenModel> tokenModelProvider) {
    instance.tokenModel = tokenModelProvider.get();
  }
}
