/*
 * Fills the presenter's six @Inject fields from Dagger providers, one Provider per field. The
 * constructor or create stores the providers. injectMembers pulls one value from each and writes
 * it straight into the package-private fields, and the static inject methods set a single field
 * the same way. The class lives in the presenter's package because those fields are not public.
 */
package cn.galravan.xinyu.ui.presenter;

import android.content.Context;

import cn.galravan.xinyu.model.AudioModel;
import cn.galravan.xinyu.model.LifeModel;
import cn.galravan.xinyu.model.OriginalModel;
import cn.galravan.xinyu.model.SchoolsModel;
import cn.galravan.xinyu.model.TokenModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishCommentPresenter_MembersInjector implements MembersInjector<PublishCommentPresenter> {
  private final Provider<LifeModel> lifeModelProvider;
  private final Provider<SchoolsModel> schoolsModelProvider;
  private final Provider<OriginalModel> originalModelProvider;
  private final Provider<AudioModel> mAudioModelProvider;
  private final Provider<Context> contextProvider;
  private final Provider<TokenModel> tokenModelProvider;

  /**
   * The asserts only run when assertions are enabled; with them off, a null provider is stored and
   * fails later with a NullPointerException at get().
   */
  public PublishCommentPresenter_MembersInjector(Provider<LifeModel> lifeModelProvider, Provider<SchoolsModel> schoolsModelProvider, Provider<OriginalModel> originalModelProvider, Provider<AudioModel> mAudioModelProvider, Provider<Context> contextProvider, Provider<TokenModel> tokenModelProvider) {  
    assert lifeModelProvider != null;
    this.lifeModelProvider = lifeModelProvider;
    assert schoolsModelProvider != null;
    this.schoolsModelProvider = schoolsModelProvider;
    assert originalModelProvider != null;
    this.originalModelProvider = originalModelProvider;
    assert mAudioModelProvider != null;
    this.mAudioModelProvider = mAudioModelProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tokenModelProvider != null;
    this.tokenModelProvider = tokenModelProvider;
  }

  /**
   * Static factory equivalent to the constructor; it adds no caching, so each call builds a new
   * injector.
   */
  public static MembersInjector<PublishCommentPresenter> create(Provider<LifeModel> lifeModelProvider, Provider<SchoolsModel> schoolsModelProvider, Provider<OriginalModel> originalModelProvider, Provider<AudioModel> mAudioModelProvider, Provider<Context> contextProvider, Provider<TokenModel> tokenModelProvider) {  
      return new PublishCommentPresenter_MembersInjector(lifeModelProvider, schoolsModelProvider, originalModelProvider, mAudioModelProvider, contextProvider, tokenModelProvider);
  }

  @Override
  public void injectMembers(PublishCommentPresenter instance) {
    // A null instance is rejected up front with an explicit NullPointerException rather than
    // failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider's get returns at call time; whether that is a
    // shared or a fresh object depends on the provider's binding.
    instance.lifeModel = lifeModelProvider.get();
    instance.schoolsModel = schoolsModelProvider.get();
    instance.originalModel = originalModelProvider.get();
    instance.mAudioModel = mAudioModelProvider.get();
    instance.context = contextProvider.get();
    instance.tokenModel = tokenModelProvider.get();
  }

  /**
   * The single-field variants read the provider once and, unlike injectMembers, do not check
   * instance for null, so a null instance throws a NullPointerException on the field write.
   */
  public static void injectLifeModel(PublishCommentPresenter instance, Provider<LifeModel> lifeModelProvider) {
    instance.lifeModel = lifeModelProvider.get();
  }

  public static void injectSchoolsModel(PublishCommentPresenter instance, Provider<SchoolsModel> schoolsModelProvider) {
    instance.schoolsModel = schoolsModelProvider.get();
  }

  public static void injectOriginalModel(PublishCommentPresenter instance, Provider<OriginalModel> originalModelProvider) {
    instance.originalModel = originalModelProvider.get();
  }

  public static void injectMAudioModel(PublishCommentPresenter instance, Provider<AudioModel> mAudioModelProvider) {
    instance.mAudioModel = mAudioModelProvider.get();
  }

  public static void injectContext(PublishCommentPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectTokenModel(PublishCommentPresenter instance, Provider<TokenModel> tokenModelProvider) {
    instance.tokenModel = tokenModelProvider.get();
  }
}
