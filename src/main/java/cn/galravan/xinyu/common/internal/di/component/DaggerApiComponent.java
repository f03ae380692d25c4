package cn.galravan.xinyu.common.internal.di.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.internal.di.module.ApiModule;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_OriginalModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideActiveTupicModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideAudioModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideCommonModelGuestFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideCourseModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideDJModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideEduModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideIndexModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideLifeModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideLiveModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideMessageModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideMztjModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideNZSchoolCardModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideNewsJobModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideOPENModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideQxjModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideSchoolsModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideSkillUpModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideSyllabusModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideTeacherModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideThree21ModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideTokenModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideTopicPublishModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideUserModelByUserFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideUserPropertyModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideWalletModelFactory;
import cn.galravan.xinyu.common.internal.di.module.AppModule;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvideAccountInfoProviderFactory;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvideAppContextFactory;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvideConfigFactory;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvideHttpClientFactory;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvideHttpHeaderProviderFactory;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvidePrefserFactory;
import cn.galravan.xinyu.common.internal.di.module.AppModule_ProvideUserConfigProviderFactory;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.common.service.publish.PublishSchoolService;
import cn.galravan.xinyu.common.service.publish.PublishSchoolService_MembersInjector;
import cn.galravan.xinyu.common.service.publish.PublishService;
import cn.galravan.xinyu.common.service.publish.PublishService_MembersInjector;
import cn.galravan.xinyu.common.service.publish.PublishVideoService;
import cn.galravan.xinyu.common.service.publish.PublishVideoService_MembersInjector;
import cn.galravan.xinyu.common.service.update.UploadStatusService;
import cn.galravan.xinyu.common.service.update.UploadStatusService_MembersInjector;
import cn.galravan.xinyu.model.ActiveTupicModel;
import cn.galravan.xinyu.model.AudioModel;
import cn.galravan.xinyu.model.CommonModel;
import cn.galravan.xinyu.model.CourseModel;
import cn.galravan.xinyu.model.DJModel;
import cn.galravan.xinyu.model.EduModel;
import cn.galravan.xinyu.model.IndexModel;
import cn.galravan.xinyu.model.LifeModel;
import cn.galravan.xinyu.model.LiveModel;
import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.MztjModel;
import cn.galravan.xinyu.model.NZSchoolCardModel;
import cn.galravan.xinyu.model.NewsJobModel;
import cn.galravan.xinyu.model.OPENModel;
import cn.galravan.xinyu.model.OriginalModel;
import cn.galravan.xinyu.model.PublishModel;
import cn.galravan.xinyu.model.QxjModel;
import cn.galravan.xinyu.model.SchoolsModel;
import cn.galravan.xinyu.model.SkillUpModel;
import cn.galravan.xinyu.model.SyllabusModel;
import cn.galravan.xinyu.model.TeacherModel;
import cn.galravan.xinyu.model.Three21Model;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.UserPropertyModel;
import cn.galravan.xinyu.model.WalletModel;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.helper.ShareHelper_MembersInjector;
import cn.galravan.xinyu.ui.presenter.ActiveTupicPresenter;
import cn.galravan.xinyu.ui.presenter.ActiveTupicPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.AudioPresenter;
import cn.galravan.xinyu.ui.presenter.AudioPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.CommonPresenter;
import cn.galravan.xinyu.ui.presenter.CommonPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.CoursePresenter;
import cn.galravan.xinyu.ui.presenter.CoursePresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.DJPresenter;
import cn.galravan.xinyu.ui.presenter.DJPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.EduDetailPresenter;
import cn.galravan.xinyu.ui.presenter.EduDetailPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.EduPresenter;
import cn.galravan.xinyu.ui.presenter.EduPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.IndexPresenter;
import cn.galravan.xinyu.ui.presenter.IndexPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.LifeDetailPresenter;
import cn.galravan.xinyu.ui.presenter.LifeDetailPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.LifePresenter;
import cn.galravan.xinyu.ui.presenter.LifePresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.LivePresenter;
import cn.galravan.xinyu.ui.presenter.LivePresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.MainPresenter;
import cn.galravan.xinyu.ui.presenter.MainPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.MessagePresenter;
import cn.galravan.xinyu.ui.presenter.MessagePresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.presenter.MztjPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.NZ_SchoolCardPresenter;
import cn.galravan.xinyu.ui.presenter.NZ_SchoolCardPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.NewsPresenter;
import cn.galravan.xinyu.ui.presenter.NewsPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.OriginalPresenter;
import cn.galravan.xinyu.ui.presenter.OriginalPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.PublishCommentPresenter;
import cn.galravan.xinyu.ui.presenter.PublishCommentPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.PublishLiveSchoolsPresenter;
import cn.galravan.xinyu.ui.presenter.PublishLiveSchoolsPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.QXJPresenter;
import cn.galravan.xinyu.ui.presenter.QXJPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.SchoolsDetailPresenter;
import cn.galravan.xinyu.ui.presenter.SchoolsDetailPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.SchoolsPresenter;
import cn.galravan.xinyu.ui.presenter.SchoolsPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.SkillUpPresenter;
import cn.galravan.xinyu.ui.presenter.SkillUpPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.SyllabusPresenter;
import cn.galravan.xinyu.ui.presenter.SyllabusPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.TeacherPresenter;
import cn.galravan.xinyu.ui.presenter.TeacherPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.Three21Presenter;
import cn.galravan.xinyu.ui.presenter.Three21Presenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.UnionPayPresenter;
import cn.galravan.xinyu.ui.presenter.UnionPayPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.UserBasePresenter;
import cn.galravan.xinyu.ui.presenter.UserBasePresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.UserPropertyPresenter;
import cn.galravan.xinyu.ui.presenter.UserPropertyPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.WalletPresenter;
import cn.galravan.xinyu.ui.presenter.WalletPresenter_MembersInjector;

/**
 * Object graph for ApiComponent. All providers and members-injectors are built once in
 * initialize(), and each inject method only delegates to its stored injector. It is created only
 * through Builder, which requires an AppModule.
 */
public final class DaggerApiComponent implements ApiComponent {
  private MembersInjector<ActiveTupicPresenter> activeTupicPresenterMembersInjector;
  private MembersInjector<AudioPresenter> audioPresenterMembersInjector;
  private MembersInjector<CommonPresenter> commonPresenterMembersInjector;
  private MembersInjector<CoursePresenter> coursePresenterMembersInjector;
  private MembersInjector<DJPresenter> dJPresenterMembersInjector;
  private MembersInjector<EduDetailPresenter> eduDetailPresenterMembersInjector;
  private MembersInjector<EduPresenter> eduPresenterMembersInjector;
  private MembersInjector<IndexPresenter> indexPresenterMembersInjector;
  private MembersInjector<LifeDetailPresenter> lifeDetailPresenterMembersInjector;
  private MembersInjector<LifePresenter> lifePresenterMembersInjector;
  private MembersInjector<LivePresenter> livePresenterMembersInjector;
  private MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private MembersInjector<MessagePresenter> messagePresenterMembersInjector;
  private MembersInjector<MztjPresenter> mztjPresenterMembersInjector;
  private MembersInjector<NZ_SchoolCardPresenter> nZ_SchoolCardPresenterMembersInjector;
  private MembersInjector<NewsPresenter> newsPresenterMembersInjector;
  private Provider<OriginalModel> originalModelProvider;
  private MembersInjector<OriginalPresenter> originalPresenterMembersInjector;
  private Provider<UserDataProvider> provideAccountInfoProvider;
  private Provider<ActiveTupicModel> provideActiveTupicModelProvider;
  private Provider<Context> provideAppContextProvider;
  private Provider<AudioModel> provideAudioModelProvider;
  private Provider<CommonModel> provideCommonModelGuestProvider;
  private Provider<Config> provideConfigProvider;
  private Provider<CourseModel> provideCourseModelProvider;
  private Provider<DJModel> provideDJModelProvider;
  private Provider<EduModel> provideEduModelProvider;
  private Provider<HttpClient> provideHttpClientProvider;
  private Provider<HttpHeaderProvider> provideHttpHeaderProvider;
  private Provider<IndexModel> provideIndexModelProvider;
  private Provider<LifeModel> provideLifeModelProvider;
  private Provider<LiveModel> provideLiveModelProvider;
  private Provider<MessageModel> provideMessageModelProvider;
  private Provider<MztjModel> provideMztjModelProvider;
  private Provider<NZSchoolCardModel> provideNZSchoolCardModelProvider;
  private Provider<NewsJobModel> provideNewsJobModelProvider;
  private Provider<OPENModel> provideOPENModelProvider;
  /**
   * The field keeps the type name com.github.pwittchen.prefser.library.rx2.Prefser exactly as written. It comes from
   * AppModule and feeds the HTTP client, the header, account and user-config providers, and every
   * ApiModule model factory.
   */
  private Provider<com.github.pwittchen.prefser.library.rx2.Prefser> providePrefserProvider;
  private Provider<QxjModel> provideQxjModelProvider;
  private Provider<SchoolsModel> provideSchoolsModelProvider;
  private Provider<SkillUpModel> provideSkillUpModelProvider;
  private Provider<SyllabusModel> provideSyllabusModelProvider;
  private Provider<TeacherModel> provideTeacherModelProvider;
  private Provider<Three21Model> provideThree21ModelProvider;
  private Provider<TokenModel> provideTokenModelProvider;
  private Provider<PublishModel> provideTopicPublishModelProvider;
  private Provider<AccountManager> provideUserConfigProvider;
  private Provider<UserModel> provideUserModelByUserProvider;
  private Provider<UserPropertyModel> provideUserPropertyModelProvider;
  private Provider<WalletModel> provideWalletModelProvider;
  private MembersInjector<PublishCommentPresenter> publishCommentPresenterMembersInjector;
  private MembersInjector<PublishLiveSchoolsPresenter> publishLiveSchoolsPresenterMembersInjector;
  private MembersInjector<PublishSchoolService> publishSchoolServiceMembersInjector;
  private MembersInjector<PublishService> publishServiceMembersInjector;
  private MembersInjector<PublishVideoService> publishVideoServiceMembersInjector;
  private MembersInjector<QXJPresenter> qXJPresenterMembersInjector;
  private MembersInjector<SchoolsDetailPresenter> schoolsDetailPresenterMembersInjector;
  private MembersInjector<SchoolsPresenter> schoolsPresenterMembersInjector;
  private MembersInjector<ShareHelper> shareHelperMembersInjector;
  private MembersInjector<SkillUpPresenter> skillUpPresenterMembersInjector;
  private MembersInjector<SyllabusPresenter> syllabusPresenterMembersInjector;
  private MembersInjector<TeacherPresenter> teacherPresenterMembersInjector;
  private MembersInjector<Three21Presenter> three21PresenterMembersInjector;
  private MembersInjector<UnionPayPresenter> unionPayPresenterMembersInjector;
  private MembersInjector<UploadStatusService> uploadStatusServiceMembersInjector;
  private MembersInjector<UserBasePresenter> userBasePresenterMembersInjector;
  private MembersInjector<UserPropertyPresenter> userPropertyPresenterMembersInjector;
  private MembersInjector<WalletPresenter> walletPresenterMembersInjector;

  /**
   * The assert runs only when assertions are enabled. Otherwise a null builder fails on the first
   * field read inside initialize().
   */
  private DaggerApiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * This is the only way to get a component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of the provider fields passed
   * to it, so a field must be assigned before any later line reads it. Moving a line above the one
   * that fills one of its inputs would hand that factory null.
   */
  private void initialize(final Builder builder) {
    // Every module-backed provider goes through dagger.internal.DoubleCheck.驶 before it is stored, and that wrapped
    // object is the one passed to every dependent factory and injector below. Keep new providers
    // wrapped the same way so dependents share the same provider instance.
    this.provideAppContextProvider =
        dagger.internal.DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));
    this.provideConfigProvider =
        dagger.internal.DoubleCheck.provider(
            AppModule_ProvideConfigFactory.create(
                builder.appModule, provideAppContextProvider));
    this.shareHelperMembersInjector = ShareHelper_MembersInjector.create(provideConfigProvider);
    this.providePrefserProvider =
        dagger.internal.DoubleCheck.provider(
            AppModule_ProvidePrefserFactory.create(
                builder.appModule, provideAppContextProvider));
    // The HTTP client depends on both the app context and the prefser provider, so both must be
    // assigned above this line.
    this.provideHttpClientProvider =
        dagger.internal.DoubleCheck.provider(
            AppModule_ProvideHttpClientFactory.create(
                builder.appModule, provideAppContextProvider, providePrefserProvider));
    // Every ApiModule model factory below takes the same three inputs: the app context, the HTTP
    // client and the prefser provider. All three must already be set before any model provider is
    // created.
    this.provideTopicPublishModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideTopicPublishModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // The publish school and publish video services share one PublishModel provider, assigned just
    // above.
    this.publishSchoolServiceMembersInjector =
        PublishSchoolService_MembersInjector.create(provideTopicPublishModelProvider);
    this.publishVideoServiceMembersInjector =
        PublishVideoService_MembersInjector.create(provideTopicPublishModelProvider);
    this.provideEduModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideEduModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.provideLiveModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideLiveModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // This injector needs both the Edu and Live model providers, so it stays after both of them.
    this.uploadStatusServiceMembersInjector =
        UploadStatusService_MembersInjector.create(
            provideEduModelProvider, provideLiveModelProvider);
    // The header, account-info and user-config providers depend only on the prefser provider. They
    // must come before the presenter injectors that use them, starting with CommonPresenter.
    this.provideHttpHeaderProvider =
        dagger.internal.DoubleCheck.provider(
            AppModule_ProvideHttpHeaderProviderFactory.create(
                builder.appModule, providePrefserProvider));
    this.provideAccountInfoProvider =
        dagger.internal.DoubleCheck.provider(
            AppModule_ProvideAccountInfoProviderFactory.create(
                builder.appModule, providePrefserProvider));
    this.provideUserConfigProvider =
        dagger.internal.DoubleCheck.provider(
            AppModule_ProvideUserConfigProviderFactory.create(
                builder.appModule, providePrefserProvider));
    this.provideCommonModelGuestProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideCommonModelGuestFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.provideTokenModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideTokenModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.provideUserModelByUserProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideUserModelByUserFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.provideOPENModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideOPENModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.provideMztjModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideMztjModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // This is the widest injector. It reads ten providers, and each must be assigned above this
    // statement. The Mztj model provider is created just before it for that reason.
    this.commonPresenterMembersInjector =
        CommonPresenter_MembersInjector.create(
            provideAppContextProvider,
            provideConfigProvider,
            provideHttpHeaderProvider,
            provideAccountInfoProvider,
            provideUserConfigProvider,
            provideCommonModelGuestProvider,
            provideTokenModelProvider,
            provideUserModelByUserProvider,
            provideOPENModelProvider,
            provideMztjModelProvider);
    // PublishService is injected with the TokenModel provider, unlike the other publish services,
    // which use the PublishModel provider.
    this.publishServiceMembersInjector =
        PublishService_MembersInjector.create(provideTokenModelProvider);
    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(
            provideHttpHeaderProvider,
            provideUserConfigProvider,
            provideAccountInfoProvider,
            provideCommonModelGuestProvider,
            provideUserModelByUserProvider,
            provideLiveModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    this.userBasePresenterMembersInjector =
        UserBasePresenter_MembersInjector.create(
            provideConfigProvider,
            provideAccountInfoProvider,
            provideCommonModelGuestProvider,
            provideUserModelByUserProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    this.provideSchoolsModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideSchoolsModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.provideUserPropertyModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideUserPropertyModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.schoolsPresenterMembersInjector =
        SchoolsPresenter_MembersInjector.create(
            provideSchoolsModelProvider,
            provideUserPropertyModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    this.provideLifeModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideLifeModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.provideMessageModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideMessageModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.schoolsDetailPresenterMembersInjector =
        SchoolsDetailPresenter_MembersInjector.create(
            provideLifeModelProvider,
            provideMessageModelProvider,
            provideSchoolsModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    this.publishLiveSchoolsPresenterMembersInjector =
        PublishLiveSchoolsPresenter_MembersInjector.create(
            provideTopicPublishModelProvider, provideAppContextProvider, provideTokenModelProvider);
    this.lifePresenterMembersInjector =
        LifePresenter_MembersInjector.create(
            provideLifeModelProvider,
            provideMessageModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    this.messagePresenterMembersInjector =
        MessagePresenter_MembersInjector.create(
            provideMessageModelProvider, provideAppContextProvider, provideTokenModelProvider);
    this.lifeDetailPresenterMembersInjector =
        LifeDetailPresenter_MembersInjector.create(
            provideUserModelByUserProvider,
            provideLifeModelProvider,
            provideUserPropertyModelProvider,
            provideSchoolsModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    this.provideIndexModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideIndexModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.indexPresenterMembersInjector =
        IndexPresenter_MembersInjector.create(
            provideHttpHeaderProvider,
            provideUserConfigProvider,
            provideAccountInfoProvider,
            provideConfigProvider,
            provideIndexModelProvider,
            provideUserModelByUserProvider,
            provideTokenModelProvider);
    this.provideActiveTupicModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideActiveTupicModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.activeTupicPresenterMembersInjector =
        ActiveTupicPresenter_MembersInjector.create(
            provideActiveTupicModelProvider, provideTokenModelProvider);
    this.provideNewsJobModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideNewsJobModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.newsPresenterMembersInjector =
        NewsPresenter_MembersInjector.create(
            provideNewsJobModelProvider, provideAppContextProvider, provideTokenModelProvider);
    this.userPropertyPresenterMembersInjector =
        UserPropertyPresenter_MembersInjector.create(
            provideSchoolsModelProvider,
            provideUserPropertyModelProvider,
            provideUserModelByUserProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    // The field name lacks the "provide" prefix the other providers use because it follows the
    // factory name ApiModule_OriginalModelFactory. It is read by both the PublishComment and
    // Original presenter injectors.
    this.originalModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_OriginalModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.provideAudioModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideAudioModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // This injector needs the Life, Schools, Original and Audio providers, so the Audio model
    // provider is created just above it.
    this.publishCommentPresenterMembersInjector =
        PublishCommentPresenter_MembersInjector.create(
            provideLifeModelProvider,
            provideSchoolsModelProvider,
            originalModelProvider,
            provideAudioModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    this.provideNZSchoolCardModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideNZSchoolCardModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.nZ_SchoolCardPresenterMembersInjector =
        NZ_SchoolCardPresenter_MembersInjector.create(
            provideNZSchoolCardModelProvider, provideAppContextProvider, provideTokenModelProvider);
    this.originalPresenterMembersInjector =
        OriginalPresenter_MembersInjector.create(
            originalModelProvider, provideTokenModelProvider, provideAppContextProvider);
    this.provideTeacherModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideTeacherModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.teacherPresenterMembersInjector =
        TeacherPresenter_MembersInjector.create(provideTeacherModelProvider);
    this.provideSyllabusModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideSyllabusModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.syllabusPresenterMembersInjector =
        SyllabusPresenter_MembersInjector.create(provideSyllabusModelProvider);
    // EduPresenter reuses the Edu model provider created near the top for UploadStatusService.
    this.eduPresenterMembersInjector =
        EduPresenter_MembersInjector.create(
            provideTokenModelProvider, provideEduModelProvider, provideCommonModelGuestProvider);
    this.provideCourseModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideCourseModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // The Course model provider is created just above because both this injector and the
    // CoursePresenter injector read it.
    this.eduDetailPresenterMembersInjector =
        EduDetailPresenter_MembersInjector.create(
            provideConfigProvider,
            provideEduModelProvider,
            provideCourseModelProvider,
            provideCommonModelGuestProvider);
    this.provideSkillUpModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideSkillUpModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.skillUpPresenterMembersInjector =
        SkillUpPresenter_MembersInjector.create(
            provideSkillUpModelProvider, provideCommonModelGuestProvider);
    // The Live and Audio providers were already created earlier for other injectors, so these two
    // injectors need no new provider.
    this.livePresenterMembersInjector = LivePresenter_MembersInjector.create(provideLiveModelProvider);
    this.audioPresenterMembersInjector =
        AudioPresenter_MembersInjector.create(provideAudioModelProvider);
    this.provideWalletModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideWalletModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // The Wallet model provider is shared with the UnionPay injector that follows.
    this.walletPresenterMembersInjector =
        WalletPresenter_MembersInjector.create(
            provideAppContextProvider,
            provideCommonModelGuestProvider,
            provideWalletModelProvider,
            provideUserConfigProvider);
    this.unionPayPresenterMembersInjector =
        UnionPayPresenter_MembersInjector.create(provideWalletModelProvider);
    this.provideThree21ModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideThree21ModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.three21PresenterMembersInjector =
        Three21Presenter_MembersInjector.create(
            provideThree21ModelProvider, provideAccountInfoProvider, provideUserConfigProvider);
    this.coursePresenterMembersInjector =
        CoursePresenter_MembersInjector.create(
            provideConfigProvider, provideCourseModelProvider, provideCommonModelGuestProvider);
    this.provideQxjModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideQxjModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.qXJPresenterMembersInjector =
        QXJPresenter_MembersInjector.create(
            provideQxjModelProvider, provideAccountInfoProvider, provideUserConfigProvider);
    this.mztjPresenterMembersInjector =
        MztjPresenter_MembersInjector.create(
            provideMztjModelProvider,
            provideAccountInfoProvider,
            provideUserConfigProvider,
            provideConfigProvider);
    this.provideDJModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideDJModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    this.dJPresenterMembersInjector =
        DJPresenter_MembersInjector.create(
            provideDJModelProvider,
            provideUserModelByUserProvider,
            provideHttpHeaderProvider,
            provideAccountInfoProvider,
            provideUserConfigProvider);
  }

  /**
   * Each inject method fills the given object's injected members with the injectors built in
   * initialize(). Calling one twice on the same object injects again.
   */
  @Override
  public void inject(ShareHelper shareHelper) {
    shareHelperMembersInjector.injectMembers(shareHelper);
  }

  @Override
  public void inject(PublishSchoolService publishSchoolService) {
    publishSchoolServiceMembersInjector.injectMembers(publishSchoolService);
  }

  @Override
  public void inject(PublishVideoService publishVideoService) {
    publishVideoServiceMembersInjector.injectMembers(publishVideoService);
  }

  @Override
  public void inject(UploadStatusService uploadStatusService) {
    uploadStatusServiceMembersInjector.injectMembers(uploadStatusService);
  }

  @Override
  public void inject(CommonPresenter commonPresenter) {
    commonPresenterMembersInjector.injectMembers(commonPresenter);
  }

  @Override
  public void inject(PublishService publishService) {
    publishServiceMembersInjector.injectMembers(publishService);
  }

  @Override
  public void inject(MainPresenter mainPresenter) {
    mainPresenterMembersInjector.injectMembers(mainPresenter);
  }

  @Override
  public void inject(UserBasePresenter userBasePresenter) {
    userBasePresenterMembersInjector.injectMembers(userBasePresenter);
  }

  @Override
  public void inject(SchoolsPresenter schoolsPresenter) {
    schoolsPresenterMembersInjector.injectMembers(schoolsPresenter);
  }

  @Override
  public void inject(SchoolsDetailPresenter schoolsDetailPresenter) {
    schoolsDetailPresenterMembersInjector.injectMembers(schoolsDetailPresenter);
  }

  @Override
  public void inject(PublishLiveSchoolsPresenter publishLiveSchoolsPresenter) {
    publishLiveSchoolsPresenterMembersInjector.injectMembers(publishLiveSchoolsPresenter);
  }

  @Override
  public void inject(LifePresenter lifePresenter) {
    lifePresenterMembersInjector.injectMembers(lifePresenter);
  }

  @Override
  public void inject(MessagePresenter messagePresenter) {
    messagePresenterMembersInjector.injectMembers(messagePresenter);
  }

  @Override
  public void inject(LifeDetailPresenter lifeDetailPresenter) {
    lifeDetailPresenterMembersInjector.injectMembers(lifeDetailPresenter);
  }

  @Override
  public void inject(IndexPresenter indexPresenter) {
    indexPresenterMembersInjector.injectMembers(indexPresenter);
  }

  @Override
  public void inject(ActiveTupicPresenter activeTupicPresenter) {
    activeTupicPresenterMembersInjector.injectMembers(activeTupicPresenter);
  }

  @Override
  public void inject(NewsPresenter newsPresenter) {
    newsPresenterMembersInjector.injectMembers(newsPresenter);
  }

  @Override
  public void inject(UserPropertyPresenter userPropertyPresenter) {
    userPropertyPresenterMembersInjector.injectMembers(userPropertyPresenter);
  }

  @Override
  public void inject(PublishCommentPresenter publishCommentPresenter) {
    publishCommentPresenterMembersInjector.injectMembers(publishCommentPresenter);
  }

  @Override
  public void inject(NZ_SchoolCardPresenter schoolCardPresenter) {
    nZ_SchoolCardPresenterMembersInjector.injectMembers(schoolCardPresenter);
  }

  @Override
  public void inject(OriginalPresenter originalPresenter) {
    originalPresenterMembersInjector.injectMembers(originalPresenter);
  }

  @Override
  public void inject(TeacherPresenter teacherPresenter) {
    teacherPresenterMembersInjector.injectMembers(teacherPresenter);
  }

  @Override
  public void inject(SyllabusPresenter syllabusPresenter) {
    syllabusPresenterMembersInjector.injectMembers(syllabusPresenter);
  }

  @Override
  public void inject(EduPresenter eduPresenter) {
    eduPresenterMembersInjector.injectMembers(eduPresenter);
  }

  @Override
  public void inject(EduDetailPresenter eduDetailPresenter) {
    eduDetailPresenterMembersInjector.injectMembers(eduDetailPresenter);
  }

  @Override
  public void inject(SkillUpPresenter skillUpPresenter) {
    skillUpPresenterMembersInjector.injectMembers(skillUpPresenter);
  }

  @Override
  public void inject(LivePresenter livePresenter) {
    livePresenterMembersInjector.injectMembers(livePresenter);
  }

  @Override
  public void inject(AudioPresenter audioPresenter) {
    audioPresenterMembersInjector.injectMembers(audioPresenter);
  }

  @Override
  public void inject(WalletPresenter walletPresenter) {
    walletPresenterMembersInjector.injectMembers(walletPresenter);
  }

  @Override
  public void inject(UnionPayPresenter unionPayPresenter) {
    unionPayPresenterMembersInjector.injectMembers(unionPayPresenter);
  }

  @Override
  public void inject(Three21Presenter three21Presenter) {
    three21PresenterMembersInjector.injectMembers(three21Presenter);
  }

  @Override
  public void inject(CoursePresenter coursePresenter) {
    coursePresenterMembersInjector.injectMembers(coursePresenter);
  }

  @Override
  public void inject(QXJPresenter qxjPresenter) {
    qXJPresenterMembersInjector.injectMembers(qxjPresenter);
  }

  @Override
  public void inject(MztjPresenter mztjPresenter) {
    mztjPresenterMembersInjector.injectMembers(mztjPresenter);
  }

  @Override
  public void inject(DJPresenter djPresenter) {
    dJPresenterMembersInjector.injectMembers(djPresenter);
  }

  /**
   * Collects the two modules before the component is built. Setters may be called in any order and
   * more than once, and the last value wins.
   */
  public static final class Builder {
    private ApiModule apiModule;
    private AppModule appModule;

    private Builder() {
    }

    /**
     * AppModule is mandatory, and building without it throws IllegalStateException naming the
     * module class. If no ApiModule was set, a default one is created here, so a fresh Builder
     * needs only appModule(...) before build().
     */
    public ApiComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApiComponent(this);
    }

    /**
     * A null argument is rejected immediately by Preconditions.checkNotNull rather than at build
     * time. To get the default ApiModule, skip this call instead of passing null.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * A null argument is rejected here. Skipping this call entirely makes build() throw.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
