/*
 * Builds the object graph that fills the fields of the app's presenters, its publish and upload
 * services and ShareHelper, using two modules, AppModule and ApiModule. The Builder collects the
 * modules, build() passes itself to the private constructor, and initialize() wires each provider
 * and MembersInjector once, in dependency order, into instance fields. AppModule supplies the
 * Context, Config, Prefser store, HttpClient and the header, account-info and user-config
 * providers, while ApiModule turns Context, HttpClient and Prefser into the per-feature models.
 * Each module-backed provider caches the first object it returns, so any two injectors that read
 * the same provider share one object per component instance. The inject overloads only pass their
 * target to the stored injector or injectors, so they work as soon as build() returns.
 */
package cn.galravan.xinyu.common.internal.di.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.internal.di.module.ApiModule;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_LifeModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_OriginalModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideActiveTupicModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideAudioModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideCasModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideCommonModelGuestFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideCourseModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideDJModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideEduModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideIndexModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideLifeModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideLiveModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideMessageModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideMztjModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideXljkModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideZhpcModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideNZSchoolCardModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideNewsJobModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideOPENModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideQxjModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideSchoolCardModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideSchoolsModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideSkillUpModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideSubsModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideSyllabusModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideTeacherModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideThree21ModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideTokenModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideTopicPublishModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideUserModelByUserFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideUserPropertyModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideWalletModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_SchoolsModelFactory;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_UserPropertyModelFactory;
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
import cn.galravan.xinyu.model.CommunityModel;
import cn.galravan.xinyu.model.AudioModel;
import cn.galravan.xinyu.model.CasModel;
import cn.galravan.xinyu.model.SubsModel;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.CourseModel;
import cn.galravan.xinyu.model.PartyBuildingModel;
import cn.galravan.xinyu.model.EduModel;
import cn.galravan.xinyu.model.IndexModel;
import cn.galravan.xinyu.model.TopicModel;
import cn.galravan.xinyu.model.LiveModel;
import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.TeacherDataModel;
import cn.galravan.xinyu.model.CampusCardModel;
import cn.galravan.xinyu.model.NZSchoolCardModel;
import cn.galravan.xinyu.model.NewsModel;
import cn.galravan.xinyu.model.OpenApiModel;
import cn.galravan.xinyu.model.ArticleModel;
import cn.galravan.xinyu.model.PublishModel;
import cn.galravan.xinyu.model.LeaveModel;
import cn.galravan.xinyu.model.XljkModel;
import cn.galravan.xinyu.model.ZhpcModel;
import cn.galravan.xinyu.model.SituationModel;
import cn.galravan.xinyu.model.SkillModel;
import cn.galravan.xinyu.model.ClassModel;
import cn.galravan.xinyu.model.CampusModel;
import cn.galravan.xinyu.model.ActivityDataModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.SituationModel2;
import cn.galravan.xinyu.model.UnionPayModel;
import cn.galravan.xinyu.model.LifeModel;
import cn.galravan.xinyu.model.SchoolsModel;
import cn.galravan.xinyu.model.UserPropertyModel;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.helper.ShareHelperMembersInjector;
import cn.galravan.xinyu.ui.presenter.SettingsPresenterMembersInjector;
import cn.galravan.xinyu.ui.presenter.AudioPresenter;
import cn.galravan.xinyu.ui.presenter.AudioPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.CollegeCoursePresenter;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;
import cn.galravan.xinyu.ui.presenter.ProfilePresenterMembersInjector;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.ui.presenter.ExamPresenterFactory;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.presenter.AccountPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.CoursePagingPresenter;
import cn.galravan.xinyu.ui.presenter.CoursePagingPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.QueryPresenter;
import cn.galravan.xinyu.ui.presenter.QueryPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.IndexPresenter;
import cn.galravan.xinyu.ui.presenter.IndexPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.TopicListPresenter;
import cn.galravan.xinyu.ui.presenter.TopicListPresenterInjector;
import cn.galravan.xinyu.ui.presenter.TopicPresenter;
import cn.galravan.xinyu.ui.presenter.TopicPresenter_Factory;
import cn.galravan.xinyu.ui.presenter.LivePresenter;
import cn.galravan.xinyu.ui.presenter.LivePresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.MainPresenter;
import cn.galravan.xinyu.ui.presenter.MainPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.MessagePresenter;
import cn.galravan.xinyu.ui.presenter.MessagePresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.presenter.MztjPresenterMembersInjector;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.ui.presenter.XljkPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.ZhcpPresenter;
import cn.galravan.xinyu.ui.presenter.ZhcpPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.NZ_SchoolCardPresenter;
import cn.galravan.xinyu.ui.presenter.NZ_SchoolCardPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.SchoolCardPresenter;
import cn.galravan.xinyu.ui.presenter.SchoolCardPresenterInjector;
import cn.galravan.xinyu.ui.presenter.NewsPresenter;
import cn.galravan.xinyu.ui.presenter.NewsPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.FeedPresenter2;
import cn.galravan.xinyu.ui.presenter.FeedPresenterMembersInjector2;
import cn.galravan.xinyu.ui.presenter.CommentPresenter;
import cn.galravan.xinyu.ui.presenter.CommentPresenterMembersInjector;
import cn.galravan.xinyu.ui.presenter.PushPresenter;
import cn.galravan.xinyu.ui.presenter.PushPresenterMembersInjector;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenterInjector;
import cn.galravan.xinyu.ui.presenter.SituationDetailPresenter;
import cn.galravan.xinyu.ui.presenter.SituationDetailPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.SituationListPresenter;
import cn.galravan.xinyu.ui.presenter.DataPresenterMembersInjector;
import cn.galravan.xinyu.ui.presenter.SkillPresenter;
import cn.galravan.xinyu.ui.presenter.SkillPresenterMembersInjector;
import cn.galravan.xinyu.ui.presenter.LifeDetailPresenter;
import cn.galravan.xinyu.ui.presenter.LifeDetailPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.LifePresenter;
import cn.galravan.xinyu.ui.presenter.LifePresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.SchoolsPresenter;
import cn.galravan.xinyu.ui.presenter.SchoolsPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.SyllabusPresenter;
import cn.galravan.xinyu.ui.presenter.SyllabusPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.AcademyListPresenter;
import cn.galravan.xinyu.ui.presenter.ActivePresenter;
import cn.galravan.xinyu.ui.presenter.ActivePresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.BindPhonePresenter;
import cn.galravan.xinyu.ui.presenter.SettingsPresenter;
import cn.galravan.xinyu.ui.presenter.SettingsPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.BindPhonePresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.ScholarshipPresenter;
import cn.galravan.xinyu.ui.presenter.ScholarshipPresenter_MembersInjector;
import cn.galravan.xinyu.ui.presenter.PresenterMembersInjector;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.presenter.ForumMembersInjector;
import cn.galravan.xinyu.ui.presenter.PayPresenter;
import cn.galravan.xinyu.ui.presenter.PayMembersInjector;
import cn.galravan.xinyu.ui.presenter.UserInfoPresenter;
import cn.galravan.xinyu.ui.presenter.UserInfoPresenterMembersInjector;
import cn.galravan.xinyu.ui.presenter.FeedPresenter;
import cn.galravan.xinyu.ui.presenter.FeedPresenterMembersInjector;
import cn.galravan.xinyu.ui.presenter.PayPresenter2;
import cn.galravan.xinyu.ui.presenter.AccountPresenterMembersInjector;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideYxModelFactory;
import cn.galravan.xinyu.model.YxModel;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.ui.presenter.YxPresenterMembersInjector;
import cn.galravan.xinyu.common.internal.di.module.ApiModule_ProvideSchoolHouseModelFactory;
import cn.galravan.xinyu.model.SchoolHouseModel;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.ui.presenter.RepairPresenterMembersInjector;

/**
 * Implements ApiComponent with one injector field per injectable type and one provider field per
 * dependency. All of these fields are assigned in initialize() and never reassigned, so a
 * component's wiring is fixed once it is constructed.
 */
public final class DaggerApiComponent implements ApiComponent {
  /**
   * Second injector for TopicPresenter, built by SettingsPresenterMembersInjector from the
   * CommunityModel and TokenModel providers. inject(TopicPresenter) runs it after
   * topicPresenterMembersInjector.
   */
  private MembersInjector<TopicPresenter> topicPresenterForumMembersInjector;
  private MembersInjector<AudioPresenter> audioPresenterMembersInjector;
  /**
   * Built by ProfilePresenterMembersInjector.create, not by a class named after AccountPresenter.
   * It reads ten providers, so all ten must be assigned before it in initialize().
   */
  private MembersInjector<AccountPresenter> accountPresenterMembersInjector;
  /**
   * Assigned from ExamPresenterFactory.create, which must return a MembersInjector<ExamPresenter>
   * for this assignment to compile. It reads the Config, CourseModel and SystemModel providers.
   */
  private MembersInjector<ExamPresenter> examPresenterMembersInjector;
  /**
   * Built by AccountPresenter_MembersInjector.create, which here fills PartyPresenter. When
   * tracing wiring, go by the create call in initialize() rather than by the field or class name.
   */
  private MembersInjector<PartyPresenter> partyPresenterMembersInjector;
  private MembersInjector<CoursePagingPresenter> coursePagingPresenterMembersInjector;
  private MembersInjector<QueryPresenter> queryPresenterMembersInjector;
  private MembersInjector<IndexPresenter> indexPresenterMembersInjector;
  private MembersInjector<TopicListPresenter> topicListPresenterMembersInjector;
  /**
   * First injector for TopicPresenter, obtained from TopicPresenter_Factory.create and fed the
   * TopicModel, MessageModel, Context and TokenModel providers.
   */
  private MembersInjector<TopicPresenter> topicPresenterMembersInjector;
  private MembersInjector<LivePresenter> livePresenterMembersInjector;
  private MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private MembersInjector<MessagePresenter> messagePresenterMembersInjector;
  private MembersInjector<MztjPresenter> mztjPresenterMembersInjector;
  /**
   * Holds the XljkModel, read only by the XljkPresenter injector.
   */
  private Provider<XljkModel> provideXljkModelProvider;
  private MembersInjector<XljkPresenter> xljkPresenterMembersInjector;
  /**
   * Holds the ZhpcModel, read only by the ZhcpPresenter injector.
   */
  private Provider<ZhpcModel> provideZhpcModelProvider;
  private MembersInjector<ZhcpPresenter> zhcpPresenterMembersInjector;
  /**
   * Fills SchoolCardPresenter from the CampusCardModel provider, which is stored in
   * provideNZSchoolCardModelProvider.
   */
  private MembersInjector<SchoolCardPresenter> schoolCardPresenterMembersInjector;
  /**
   * Fills NZ_SchoolCardPresenter from the NZSchoolCardModel provider, which is stored in
   * provideSchoolCardModelProvider. The two card models are crossed relative to their field names.
   */
  private MembersInjector<NZ_SchoolCardPresenter> nZ_SchoolCardPresenterMembersInjector;
  /**
   * Set to MembersInjectors.noOp(), so injecting a CollegeCoursePresenter sets nothing on it.
   */
  private MembersInjector<CollegeCoursePresenter> collegeCoursePresenterMembersInjector;
  private MembersInjector<NewsPresenter> newsPresenterMembersInjector;
  private Provider<ArticleModel> originalModelProvider;
  /**
   * Built by FeedPresenterMembersInjector2 from the ArticleModel, TokenModel and Context
   * providers. It is separate from the injector for FeedPresenter.
   */
  private MembersInjector<FeedPresenter2> feedPresenter2MembersInjector;
  /**
   * Supplies the UserDataProvider. Its factory takes only the AppModule and the prefser provider,
   * so it can be built as soon as prefser exists.
   */
  private Provider<UserDataProvider> provideAccountInfoProvider;
  /**
   * Supplies the CommunityModel. Only the forum injector of TopicPresenter reads it.
   */
  private Provider<CommunityModel> provideActiveTupicModelProvider;
  /**
   * Root of the graph; its factory takes nothing but the AppModule. Config, Prefser, HttpClient
   * and every ApiModule model take this provider. The header, account-info and user-config
   * providers do not.
   */
  private Provider<Context> provideAppContextProvider;
  private Provider<AudioModel> provideAudioModelProvider;
  /**
   * Supplies the SystemModel. AccountPresenter, MainPresenter, UserInfoPresenter, QueryPresenter,
   * CoursePagingPresenter, SkillPresenter, PayPresenter2, ExamPresenter, BindPhonePresenter and
   * SettingsPresenter all read it.
   */
  private Provider<SystemModel> provideCommonModelGuestProvider;
  /**
   * Built from the context provider alone. ShareHelper and several presenters, including the Mztj,
   * Xljk and Yx ones, read it.
   */
  private Provider<Config> provideConfigProvider;
  private Provider<CourseModel> provideCourseModelProvider;
  private Provider<PartyBuildingModel> provideDJModelProvider;
  private Provider<EduModel> provideEduModelProvider;
  /**
   * Built from the context and prefser providers. It is passed to each ApiModule model factory but
   * to no injector, so presenters reach the HTTP layer only through models.
   */
  private Provider<HttpClient> provideHttpClientProvider;
  /**
   * Supplies the HttpHeaderProvider to the Account, Main, Index, Party and BindPhone presenter
   * injectors.
   */
  private Provider<HttpHeaderProvider> provideHttpHeaderProvider;
  private Provider<IndexModel> provideIndexModelProvider;
  /**
   * Supplies the TopicModel, made by ApiModule_ProvideLifeModelFactory. It is a different
   * provider, with a different type, from lifeModelProvider, which holds LifeModel.
   */
  private Provider<TopicModel> provideLifeModelProvider;
  private Provider<LiveModel> provideLiveModelProvider;
  private Provider<MessageModel> provideMessageModelProvider;
  /**
   * Supplies the TeacherDataModel. Both the AccountPresenter and MztjPresenter injectors read it,
   * so it is created before the AccountPresenter injector.
   */
  private Provider<TeacherDataModel> provideMztjModelProvider;
  /**
   * Supplies the CampusCardModel; only the SchoolCardPresenter injector reads it.
   */
  private Provider<CampusCardModel> provideNZSchoolCardModelProvider;
  /**
   * Supplies the NZSchoolCardModel; only the NZ_SchoolCardPresenter injector reads it.
   */
  private Provider<NZSchoolCardModel> provideSchoolCardModelProvider;
  /**
   * Supplies the NewsModel, read only by the NewsPresenter injector.
   */
  private Provider<NewsModel> provideNewsJobModelProvider;
  /**
   * Supplies the OpenApiModel, read only by the AccountPresenter injector.
   */
  private Provider<OpenApiModel> provideOPENModelProvider;
  /**
   * The field keeps the type name com.github.pwittchen.prefser.library.rx2.Prefser exactly as written. It comes from
   * AppModule and feeds the HTTP client, the header, account and user-config providers, and every
   * ApiModule model factory.
   */
  private Provider<com.github.pwittchen.prefser.library.rx2.Prefser> providePrefserProvider;
  /**
   * Supplies the LeaveModel, read only by the QxjLeavePresenter injector.
   */
  private Provider<LeaveModel> provideQxjModelProvider;
  /**
   * Supplies the SituationModel. It is distinct from schoolsModelProvider, which holds
   * SchoolsModel and has its own cache.
   */
  private Provider<SituationModel> provideSchoolsModelProvider;
  private Provider<SkillModel> provideSkillUpModelProvider;
  private Provider<ClassModel> provideSyllabusModelProvider;
  /**
   * Supplies the CampusModel, read only by the AcademyListPresenter injector.
   */
  private Provider<CampusModel> provideTeacherModelProvider;
  /**
   * Supplies the ActivityDataModel to the UserDataPresenter and ActivePresenter injectors.
   */
  private Provider<ActivityDataModel> provideThree21ModelProvider;
  /**
   * Supplies the TokenModel, the model read by the largest number of injectors here, including
   * PublishService, so every user of the component shares one TokenModel.
   */
  private Provider<TokenModel> provideTokenModelProvider;
  /**
   * Supplies the PublishModel to PublishSchoolService, PublishVideoService and PushPresenter.
   */
  private Provider<PublishModel> provideTopicPublishModelProvider;
  /**
   * Supplies the AccountManager. Its factory takes only the AppModule and the prefser provider.
   */
  private Provider<AccountManager> provideUserConfigProvider;
  private Provider<UserModel> provideUserModelByUserProvider;
  /**
   * Supplies the SituationModel2. It is distinct from userPropertyModelProvider, which holds
   * UserPropertyModel.
   */
  private Provider<SituationModel2> provideUserPropertyModelProvider;
  /**
   * Supplies the UnionPayModel to the PayPresenter2 and PayPresenter injectors.
   */
  private Provider<UnionPayModel> provideWalletModelProvider;
  private MembersInjector<CommentPresenter> commentPresenterMembersInjector;
  private MembersInjector<PushPresenter> pushPresenterMembersInjector;
  private MembersInjector<PublishSchoolService> publishSchoolServiceMembersInjector;
  private MembersInjector<PublishService> publishServiceMembersInjector;
  private MembersInjector<PublishVideoService> publishVideoServiceMembersInjector;
  private MembersInjector<QxjLeavePresenter> qxjLeavePresenterMembersInjector;
  private MembersInjector<SituationDetailPresenter> situationDetailPresenterMembersInjector;
  private MembersInjector<SituationListPresenter> situationListPresenterMembersInjector;
  private MembersInjector<ShareHelper> shareHelperMembersInjector;
  private MembersInjector<SkillPresenter> skillPresenterMembersInjector;
  private MembersInjector<SyllabusPresenter> syllabusPresenterMembersInjector;
  /**
   * Supplies the LifeModel to the LifePresenter and LifeDetailPresenter injectors.
   */
  private Provider<LifeModel> lifeModelProvider;
  /**
   * Supplies the SchoolsModel to the LifeDetailPresenter and SchoolsPresenter injectors.
   */
  private Provider<SchoolsModel> schoolsModelProvider;
  /**
   * Supplies the UserPropertyModel to the LifeDetailPresenter and SchoolsPresenter injectors.
   */
  private Provider<UserPropertyModel> userPropertyModelProvider;
  private MembersInjector<LifePresenter> lifePresenterMembersInjector;
  private MembersInjector<LifeDetailPresenter> lifeDetailPresenterMembersInjector;
  private MembersInjector<SchoolsPresenter> schoolsPresenterMembersInjector;
  private MembersInjector<AcademyListPresenter> academyListPresenterMembersInjector;
  private MembersInjector<UserDataPresenter> userDataPresenterMembersInjector;
  private MembersInjector<PayPresenter> payPresenterMembersInjector;
  private MembersInjector<UploadStatusService> uploadStatusServiceMembersInjector;
  private MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;
  private MembersInjector<FeedPresenter> feedPresenterMembersInjector;
  private MembersInjector<PayPresenter2> payPresenter2MembersInjector;
  /**
   * Supplies the CasModel to the BindPhonePresenter and ActivePresenter injectors.
   */
  private Provider<CasModel> provideCasModelProvider;
  private MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;
  private MembersInjector<ActivePresenter> activePresenterMembersInjector;
  private MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;
  /**
   * Supplies the SchoolHouseModel, read only by the RepairPresenter injector.
   */
  private Provider<SchoolHouseModel> provideSchoolHouseModelProvider;
  private MembersInjector<RepairPresenter> repairPresenterMembersInjector;
  /**
   * Supplies the SubsModel to the ApplyPresenter and ScholarshipPresenter injectors.
   */
  private Provider<SubsModel> provideSubsModelProvider;
  private MembersInjector<ApplyPresenter> applyPresenterMembersInjector;
  private MembersInjector<ScholarshipPresenter> scholarshipPresenterMembersInjector;
  /**
   * Supplies the YxModel, read only by the YxPresenter injector.
   */
  private Provider<YxModel> provideYxModelProvider;
  private MembersInjector<YxPresenter> yxPresenterMembersInjector;

  /**
   * Private, so Builder.build() is the only caller, and it always passes a non-null builder. The
   * assert is checked only when the JVM runs with assertions enabled. Wrapping a factory in
   * DoubleCheck does not call it, so no model object exists until an injector first asks a
   * provider for one.
   */
  private DaggerApiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder. Components built from separate Builders keep separate
   * provider caches and so share no models.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned strictly top to bottom, and a provider passed as an argument must already
   * be assigned above. Otherwise the factory or injector receives null, because instance fields
   * start out null. For example, the HttpClient provider must follow the prefser provider because
   * its factory takes prefser.
   */
  private void initialize(final Builder builder) {
    // Every module-backed provider goes through dagger.internal.DoubleCheck.provider before it is stored, and that wrapped
    // object is the one passed to every dependent factory and injector below. Keep new providers
    // wrapped the same way so dependents share the same provider instance.
    this.provideAppContextProvider =
        dagger.internal.DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(builder.appModule));
    // Config depends only on the context provider. That lets ShareHelper's injector, which reads
    // nothing but Config, be built right after it.
    this.provideConfigProvider =
        dagger.internal.DoubleCheck.provider(
            AppModule_ProvideConfigFactory.create(
                builder.appModule, provideAppContextProvider));
    // ShareHelper is a helper class, not a presenter. It is still filled through this component,
    // and only with the Config provider.
    this.shareHelperMembersInjector = ShareHelperMembersInjector.create(provideConfigProvider);
    // Prefser is built from the context alone. HttpClient, the header, account-info and
    // user-config providers and every ApiModule model take it, so it must stay ahead of all of
    // them.
    this.providePrefserProvider =
        dagger.internal.DoubleCheck.provider(
            AppModule_ProvidePrefserFactory.create(
                builder.appModule, provideAppContextProvider));
    // Needs both the context and the prefser providers, so it comes after both. Every ApiModule
    // factory below takes it.
    this.provideHttpClientProvider =
        dagger.internal.DoubleCheck.provider(
            AppModule_ProvideHttpClientFactory.create(
                builder.appModule, provideAppContextProvider, providePrefserProvider));
    // The first ApiModule model. Every ApiModule factory in this method takes the same four
    // arguments in the same order: the module, context, HttpClient and prefser.
    this.provideTopicPublishModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideTopicPublishModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // This and the PublishVideoService injector receive the same PublishModel provider, so both
    // services get the one cached PublishModel.
    this.publishSchoolServiceMembersInjector =
        PublishSchoolService_MembersInjector.create(provideTopicPublishModelProvider);
    // Built from the same PublishModel provider as the PublishSchoolService injector and the
    // PushPresenter injector.
    this.publishVideoServiceMembersInjector =
        PublishVideoService_MembersInjector.create(provideTopicPublishModelProvider);
    // The EduModel is created early because UploadStatusService needs it, and QueryPresenter and
    // CoursePagingPresenter read it later.
    this.provideEduModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideEduModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // The LiveModel is shared by UploadStatusService, MainPresenter and LivePresenter.
    this.provideLiveModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideLiveModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Needs the EduModel and LiveModel providers, so it must follow both.
    this.uploadStatusServiceMembersInjector =
        UploadStatusService_MembersInjector.create(
            provideEduModelProvider, provideLiveModelProvider);
    // The header, account-info and user-config providers depend only on the prefser provider. They
    // must come before the presenter injectors that use them, starting with AccountPresenter.
    this.provideHttpHeaderProvider =
        dagger.internal.DoubleCheck.provider(
            AppModule_ProvideHttpHeaderProviderFactory.create(
                builder.appModule, providePrefserProvider));
    // Built from prefser only. It is read by many presenter injectors below, from AccountPresenter
    // through YxPresenter.
    this.provideAccountInfoProvider =
        dagger.internal.DoubleCheck.provider(
            AppModule_ProvideAccountInfoProviderFactory.create(
                builder.appModule, providePrefserProvider));
    // Supplies the AccountManager. It is passed to the Account, Main, Index, UserData, QxjLeave,
    // Mztj, Party, BindPhone and PayPresenter2 injectors.
    this.provideUserConfigProvider =
        dagger.internal.DoubleCheck.provider(
            AppModule_ProvideUserConfigProviderFactory.create(
                builder.appModule, providePrefserProvider));
    // The SystemModel is needed by the AccountPresenter injector a few steps below, so it is built
    // before that injector.
    this.provideCommonModelGuestProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideCommonModelGuestFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // The TokenModel is created before the first injector that takes it, the AccountPresenter
    // injector. Nearly every injector after that also takes it.
    this.provideTokenModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideTokenModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // The UserModel is read by the Account, Main, UserInfo, TopicList, Index, Feed, LifeDetail,
    // Party, BindPhone, Active and Settings injectors.
    this.provideUserModelByUserProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideUserModelByUserFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // The OpenApiModel is used only by the AccountPresenter injector just below.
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
    // Arguments are positional: the order must match the parameter order of
    // ProfilePresenterMembersInjector.create, so reordering them would hand one type's provider to
    // another's slot.
    this.accountPresenterMembersInjector =
        ProfilePresenterMembersInjector.create(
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
    // Reads only the TokenModel. Unlike the other two publish services, it does not read the
    // PublishModel.
    this.publishServiceMembersInjector =
        PublishService_MembersInjector.create(provideTokenModelProvider);
    // Takes eight providers, including the LiveModel, which is why the LiveModel was created near
    // the top.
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
    // Mixes the Config and account providers from AppModule with three models from ApiModule:
    // SystemModel, UserModel and TokenModel.
    this.userInfoPresenterMembersInjector =
        UserInfoPresenterMembersInjector.create(
            provideConfigProvider,
            provideAccountInfoProvider,
            provideCommonModelGuestProvider,
            provideUserModelByUserProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    // Supplies the SituationModel through ApiModule_ProvideSchoolsModelFactory. It is needed next
    // by the SituationListPresenter injector.
    this.provideSchoolsModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideSchoolsModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Supplies the SituationModel2 through ApiModule_ProvideUserPropertyModelFactory.
    this.provideUserPropertyModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideUserPropertyModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Built by DataPresenterMembersInjector.create for SituationListPresenter. It reads the two
    // situation models, the context and the token.
    this.situationListPresenterMembersInjector =
        DataPresenterMembersInjector.create(
            provideSchoolsModelProvider,
            provideUserPropertyModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    // Made by ApiModule_ProvideLifeModelFactory but typed as TopicModel. SituationDetail, Topic,
    // TopicList and Comment presenters read it.
    this.provideLifeModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideLifeModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // The MessageModel is shared by the SituationDetail, Topic, Message and Life presenter
    // injectors.
    this.provideMessageModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideMessageModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Needs the TopicModel, MessageModel and SituationModel providers, so it follows all three.
    this.situationDetailPresenterMembersInjector =
        SituationDetailPresenter_MembersInjector.create(
            provideLifeModelProvider,
            provideMessageModelProvider,
            provideSchoolsModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    // Reuses the PublishModel provider created for the publish services, so the push screen and
    // those services share one PublishModel.
    this.pushPresenterMembersInjector =
        PushPresenterMembersInjector.create(
            provideTopicPublishModelProvider, provideAppContextProvider, provideTokenModelProvider);
    // The value comes from TopicPresenter_Factory.create, yet the field is a MembersInjector, so
    // inject(TopicPresenter) treats it as an injector.
    this.topicPresenterMembersInjector =
        TopicPresenter_Factory.create(
            provideLifeModelProvider,
            provideMessageModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    // Reads the MessageModel, context and token.
    this.messagePresenterMembersInjector =
        MessagePresenter_MembersInjector.create(
            provideMessageModelProvider, provideAppContextProvider, provideTokenModelProvider);
    // Takes six providers; of the situation models it uses the prefixed ones (SituationModel,
    // SituationModel2), not SchoolsModel or UserPropertyModel.
    this.topicListPresenterMembersInjector =
        TopicListPresenterInjector.create(
            provideUserModelByUserProvider,
            provideLifeModelProvider,
            provideUserPropertyModelProvider,
            provideSchoolsModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    // The IndexModel is read by the IndexPresenter injector and, later, the ActivePresenter
    // injector.
    this.provideIndexModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideIndexModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Takes seven providers, among them Config and all three AppModule account providers.
    this.indexPresenterMembersInjector =
        IndexPresenter_MembersInjector.create(
            provideHttpHeaderProvider,
            provideUserConfigProvider,
            provideAccountInfoProvider,
            provideConfigProvider,
            provideIndexModelProvider,
            provideUserModelByUserProvider,
            provideTokenModelProvider);
    // The CommunityModel is created just before its only reader, the forum injector of
    // TopicPresenter.
    this.provideActiveTupicModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideActiveTupicModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Built by SettingsPresenterMembersInjector.create and typed for TopicPresenter. It is
    // separate from settingsPresenterMembersInjector, which SettingsPresenter_MembersInjector
    // builds.
    this.topicPresenterForumMembersInjector =
        SettingsPresenterMembersInjector.create(
            provideActiveTupicModelProvider, provideTokenModelProvider);
    // Made by ApiModule_ProvideNewsJobModelFactory and typed as NewsModel.
    this.provideNewsJobModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideNewsJobModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Reads the NewsModel, context and token.
    this.newsPresenterMembersInjector =
        NewsPresenter_MembersInjector.create(
            provideNewsJobModelProvider, provideAppContextProvider, provideTokenModelProvider);
    // Reads the SituationModel, SituationModel2, UserModel, context and token. It is separate from
    // the FeedPresenter2 injector.
    this.feedPresenterMembersInjector =
        FeedPresenterMembersInjector.create(
            provideSchoolsModelProvider,
            provideUserPropertyModelProvider,
            provideUserModelByUserProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    // The field name lacks the "provide" prefix the other providers use because it follows the
    // factory name ApiModule_OriginalModelFactory. It is read by both the Comment and
    // FeedPresenter2 injectors.
    this.originalModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_OriginalModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // The AudioModel is created before the CommentPresenter injector, which reads it.
    // AudioPresenter reuses the same provider further down.
    this.provideAudioModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideAudioModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Takes six providers, including both the TopicModel and the ArticleModel, so it must follow
    // both.
    this.commentPresenterMembersInjector =
        CommentPresenterMembersInjector.create(
            provideLifeModelProvider,
            provideSchoolsModelProvider,
            originalModelProvider,
            provideAudioModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    // Made by ApiModule_ProvideNZSchoolCardModelFactory but typed as CampusCardModel.
    this.provideNZSchoolCardModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideNZSchoolCardModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Built by SchoolCardPresenterInjector.create with the CampusCardModel, context and token
    // providers.
    this.schoolCardPresenterMembersInjector =
        SchoolCardPresenterInjector.create(
            provideNZSchoolCardModelProvider, provideAppContextProvider, provideTokenModelProvider);
    // NZ_SchoolCardPresenter (the card binding page) reads the other campus card model.
    this.provideSchoolCardModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideSchoolCardModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Reads the NZSchoolCardModel provider created just above, not the CampusCardModel one.
    this.nZ_SchoolCardPresenterMembersInjector =
        NZ_SchoolCardPresenter_MembersInjector.create(
            provideSchoolCardModelProvider, provideAppContextProvider, provideTokenModelProvider);
    // CollegeCoursePresenter has no injected members.
    this.collegeCoursePresenterMembersInjector = MembersInjectors.noOp();
    // Unlike most injectors here, this one takes the token provider before the context provider.
    // Keep that argument order when editing the call.
    this.feedPresenter2MembersInjector =
        FeedPresenterMembersInjector2.create(
            originalModelProvider, provideTokenModelProvider, provideAppContextProvider);
    // Made by ApiModule_ProvideTeacherModelFactory and typed as CampusModel.
    this.provideTeacherModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideTeacherModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Built by PresenterMembersInjector.create for AcademyListPresenter. It reads only the
    // CampusModel.
    this.academyListPresenterMembersInjector =
        PresenterMembersInjector.create(provideTeacherModelProvider);
    // The ClassModel is read only by the SyllabusPresenter injector.
    this.provideSyllabusModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideSyllabusModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Reads only the ClassModel provider.
    this.syllabusPresenterMembersInjector =
        SyllabusPresenter_MembersInjector.create(provideSyllabusModelProvider);
    // Starts the three models made by factories without the Provide prefix. Their caches are
    // separate from the TopicModel, SituationModel and SituationModel2 providers above.
    this.lifeModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_LifeModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Supplies the SchoolsModel. SchoolsPresenter and LifeDetailPresenter read this provider, not
    // the SituationModel one.
    this.schoolsModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_SchoolsModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Supplies the UserPropertyModel, read by the LifeDetailPresenter and SchoolsPresenter
    // injectors.
    this.userPropertyModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_UserPropertyModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Pairs the LifeModel with the MessageModel provider it shares with the topic and message
    // presenters.
    this.lifePresenterMembersInjector =
        LifePresenter_MembersInjector.create(
            lifeModelProvider,
            provideMessageModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    // Reads all three unprefixed models together with the UserModel, context and token.
    this.lifeDetailPresenterMembersInjector =
        LifeDetailPresenter_MembersInjector.create(
            provideUserModelByUserProvider,
            lifeModelProvider,
            userPropertyModelProvider,
            schoolsModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    // Reads the SchoolsModel and UserPropertyModel, with the context and token.
    this.schoolsPresenterMembersInjector =
        SchoolsPresenter_MembersInjector.create(
            schoolsModelProvider,
            userPropertyModelProvider,
            provideAppContextProvider,
            provideTokenModelProvider);
    // QueryPresenter reuses the Edu model provider created near the top for UploadStatusService.
    this.queryPresenterMembersInjector =
        QueryPresenter_MembersInjector.create(
            provideTokenModelProvider, provideEduModelProvider, provideCommonModelGuestProvider);
    // Created after the EduModel, which the CoursePagingPresenter injector also reads alongside
    // this model.
    this.provideCourseModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideCourseModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // The Course model provider is created just above because both this injector and the
    // ExamPresenter injector read it.
    this.coursePagingPresenterMembersInjector =
        CoursePagingPresenter_MembersInjector.create(
            provideConfigProvider,
            provideEduModelProvider,
            provideCourseModelProvider,
            provideCommonModelGuestProvider);
    // The SkillModel is read only by the SkillPresenter injector.
    this.provideSkillUpModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideSkillUpModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Reads the SkillModel and the SystemModel.
    this.skillPresenterMembersInjector =
        SkillPresenterMembersInjector.create(
            provideSkillUpModelProvider, provideCommonModelGuestProvider);
    // Reuses the LiveModel provider created near the top.
    this.livePresenterMembersInjector = LivePresenter_MembersInjector.create(provideLiveModelProvider);
    // Reuses the AudioModel provider created for the CommentPresenter injector.
    this.audioPresenterMembersInjector =
        AudioPresenter_MembersInjector.create(provideAudioModelProvider);
    // Made by ApiModule_ProvideWalletModelFactory and typed as UnionPayModel.
    this.provideWalletModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideWalletModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // The Wallet model provider is shared with the PayPresenter injector that follows.
    this.payPresenter2MembersInjector =
        AccountPresenterMembersInjector.create(
            provideAppContextProvider,
            provideCommonModelGuestProvider,
            provideWalletModelProvider,
            provideUserConfigProvider);
    // Built by PayMembersInjector.create and reads only the UnionPayModel provider.
    this.payPresenterMembersInjector =
        PayMembersInjector.create(provideWalletModelProvider);
    // Made by ApiModule_ProvideThree21ModelFactory and typed as ActivityDataModel.
    this.provideThree21ModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideThree21ModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Built by ForumMembersInjector.create for UserDataPresenter. It reads the ActivityDataModel
    // and the two account providers.
    this.userDataPresenterMembersInjector =
        ForumMembersInjector.create(
            provideThree21ModelProvider, provideAccountInfoProvider, provideUserConfigProvider);
    // Reuses the CourseModel provider created for CoursePagingPresenter, so both presenters share
    // one CourseModel.
    this.examPresenterMembersInjector =
        ExamPresenterFactory.create(
            provideConfigProvider, provideCourseModelProvider, provideCommonModelGuestProvider);
    // The LeaveModel is created just before its only reader.
    this.provideQxjModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideQxjModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Built by QxjLeavePresenterInjector.create with the LeaveModel and the two account providers.
    this.qxjLeavePresenterMembersInjector =
        QxjLeavePresenterInjector.create(
            provideQxjModelProvider, provideAccountInfoProvider, provideUserConfigProvider);
    // This class's factory method is createInjector, not create. It reuses the TeacherDataModel
    // provider created for AccountPresenter.
    this.mztjPresenterMembersInjector =
        MztjPresenterMembersInjector.createInjector(
            provideMztjModelProvider,
            provideAccountInfoProvider,
            provideUserConfigProvider,
            provideConfigProvider);
    // The XljkModel is created just before its only reader.
    this.provideXljkModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideXljkModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Reads the XljkModel, the UserDataProvider and Config.
    this.xljkPresenterMembersInjector =
        XljkPresenter_MembersInjector.create(
            provideXljkModelProvider, provideAccountInfoProvider, provideConfigProvider);
    // The ZhpcModel is created just before its only reader.
    this.provideZhpcModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideZhpcModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Reads the ZhpcModel and the UserDataProvider.
    this.zhcpPresenterMembersInjector =
        ZhcpPresenter_MembersInjector.create(provideZhpcModelProvider, provideAccountInfoProvider);
    // Made by ApiModule_ProvideDJModelFactory and typed as PartyBuildingModel. It is read only by
    // the injector for PartyPresenter.
    this.provideDJModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideDJModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Built by AccountPresenter_MembersInjector.create but stored as the PartyPresenter injector.
    // It takes five providers.
    this.partyPresenterMembersInjector =
        AccountPresenter_MembersInjector.create(
            provideDJModelProvider,
            provideUserModelByUserProvider,
            provideHttpHeaderProvider,
            provideAccountInfoProvider,
            provideUserConfigProvider);
    // The CasModel is created before its two readers, the BindPhonePresenter and ActivePresenter
    // injectors.
    this.provideCasModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideCasModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Takes seven providers, including all three AppModule account providers and the
    // HttpHeaderProvider.
    this.bindPhonePresenterMembersInjector =
        BindPhonePresenter_MembersInjector.create(
            provideCasModelProvider,
            provideCommonModelGuestProvider,
            provideTokenModelProvider,
            provideUserModelByUserProvider,
            provideUserConfigProvider,
            provideHttpHeaderProvider,
            provideAccountInfoProvider);
    // Reuses the IndexModel and ActivityDataModel providers, so it shares those models with
    // IndexPresenter and UserDataPresenter.
    this.activePresenterMembersInjector =
        ActivePresenter_MembersInjector.create(
            provideCasModelProvider,
            provideIndexModelProvider,
            provideThree21ModelProvider,
            provideUserModelByUserProvider,
            provideAccountInfoProvider);
    // Reads only the UserModel and SystemModel.
    this.settingsPresenterMembersInjector =
        SettingsPresenter_MembersInjector.create(
            provideUserModelByUserProvider, provideCommonModelGuestProvider);
    this.provideSchoolHouseModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideSchoolHouseModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Reads the SchoolHouseModel and the UserDataProvider.
    this.repairPresenterMembersInjector =
        RepairPresenterMembersInjector.create(
            provideSchoolHouseModelProvider, provideAccountInfoProvider);
    this.provideSubsModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideSubsModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // Shares the SubsModel provider with the ScholarshipPresenter injector and also reads the
    // UserDataProvider.
    this.applyPresenterMembersInjector =
        ApplyPresenter_MembersInjector.create(provideSubsModelProvider, provideAccountInfoProvider);
    // Reads only the SubsModel.
    this.scholarshipPresenterMembersInjector =
        ScholarshipPresenter_MembersInjector.create(provideSubsModelProvider);
    this.provideYxModelProvider =
        dagger.internal.DoubleCheck.provider(
            ApiModule_ProvideYxModelFactory.create(
                builder.apiModule,
                provideAppContextProvider,
                provideHttpClientProvider,
                providePrefserProvider));
    // The last assignment. Once it runs, every injector field the inject methods use is set.
    this.yxPresenterMembersInjector =
        YxPresenterMembersInjector.create(
            provideYxModelProvider, provideAccountInfoProvider, provideConfigProvider);
  }

  /**
   * Fills ShareHelper's fields from the Config provider.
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

  /**
   * Delegates to the injector built by ProfilePresenterMembersInjector.
   */
  @Override
  public void inject(AccountPresenter accountPresenter) {
    accountPresenterMembersInjector.injectMembers(accountPresenter);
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
  public void inject(UserInfoPresenter userInfoPresenter) {
    userInfoPresenterMembersInjector.injectMembers(userInfoPresenter);
  }

  @Override
  public void inject(SituationListPresenter situationListPresenter) {
    situationListPresenterMembersInjector.injectMembers(situationListPresenter);
  }

  @Override
  public void inject(SituationDetailPresenter situationDetailPresenter) {
    situationDetailPresenterMembersInjector.injectMembers(situationDetailPresenter);
  }

  @Override
  public void inject(PushPresenter pushPresenter) {
    pushPresenterMembersInjector.injectMembers(pushPresenter);
  }

  /**
   * The two injectors run in sequence on the same object. If both set the same field, the value
   * from the second call is the one left.
   */
  @Override
  public void inject(TopicPresenter topicPresenter) {
    // TopicPresenter holds the topic/message fields and the forum fields, each set by its own
    // injector.
    topicPresenterMembersInjector.injectMembers(topicPresenter);
    topicPresenterForumMembersInjector.injectMembers(topicPresenter);
  }

  @Override
  public void inject(MessagePresenter messagePresenter) {
    messagePresenterMembersInjector.injectMembers(messagePresenter);
  }

  @Override
  public void inject(TopicListPresenter topicListPresenter) {
    topicListPresenterMembersInjector.injectMembers(topicListPresenter);
  }

  @Override
  public void inject(IndexPresenter indexPresenter) {
    indexPresenterMembersInjector.injectMembers(indexPresenter);
  }

  @Override
  public void inject(NewsPresenter newsPresenter) {
    newsPresenterMembersInjector.injectMembers(newsPresenter);
  }

  @Override
  public void inject(FeedPresenter feedPresenter) {
    feedPresenterMembersInjector.injectMembers(feedPresenter);
  }

  @Override
  public void inject(CommentPresenter commentPresenter) {
    commentPresenterMembersInjector.injectMembers(commentPresenter);
  }

  @Override
  public void inject(SchoolCardPresenter schoolCardPresenter) {
    schoolCardPresenterMembersInjector.injectMembers(schoolCardPresenter);
  }

  @Override
  public void inject(NZ_SchoolCardPresenter nZ_SchoolCardPresenter) {
    nZ_SchoolCardPresenterMembersInjector.injectMembers(nZ_SchoolCardPresenter);
  }

  /**
   * The stored injector is MembersInjectors.noOp(), so this call sets no fields.
   */
  @Override
  public void inject(CollegeCoursePresenter collegeCoursePresenter) {
    collegeCoursePresenterMembersInjector.injectMembers(collegeCoursePresenter);
  }

  @Override
  public void inject(FeedPresenter2 feedPresenter2) {
    feedPresenter2MembersInjector.injectMembers(feedPresenter2);
  }

  @Override
  public void inject(AcademyListPresenter academyListPresenter) {
    academyListPresenterMembersInjector.injectMembers(academyListPresenter);
  }

  @Override
  public void inject(SyllabusPresenter syllabusPresenter) {
    syllabusPresenterMembersInjector.injectMembers(syllabusPresenter);
  }

  @Override
  public void inject(LifePresenter lifePresenter) {
    lifePresenterMembersInjector.injectMembers(lifePresenter);
  }

  @Override
  public void inject(LifeDetailPresenter lifeDetailPresenter) {
    lifeDetailPresenterMembersInjector.injectMembers(lifeDetailPresenter);
  }

  @Override
  public void inject(SchoolsPresenter schoolsPresenter) {
    schoolsPresenterMembersInjector.injectMembers(schoolsPresenter);
  }

  @Override
  public void inject(QueryPresenter queryPresenter) {
    queryPresenterMembersInjector.injectMembers(queryPresenter);
  }

  @Override
  public void inject(CoursePagingPresenter coursePagingPresenter) {
    coursePagingPresenterMembersInjector.injectMembers(coursePagingPresenter);
  }

  @Override
  public void inject(SkillPresenter skillPresenter) {
    skillPresenterMembersInjector.injectMembers(skillPresenter);
  }

  @Override
  public void inject(LivePresenter livePresenter) {
    livePresenterMembersInjector.injectMembers(livePresenter);
  }

  @Override
  public void inject(AudioPresenter audioPresenter) {
    audioPresenterMembersInjector.injectMembers(audioPresenter);
  }

  /**
   * Uses the injector built by AccountPresenterMembersInjector, which reads the context,
   * SystemModel, UnionPayModel and AccountManager.
   */
  @Override
  public void inject(PayPresenter2 payPresenter2) {
    payPresenter2MembersInjector.injectMembers(payPresenter2);
  }

  @Override
  public void inject(PayPresenter payPresenter) {
    payPresenterMembersInjector.injectMembers(payPresenter);
  }

  @Override
  public void inject(UserDataPresenter userDataPresenter) {
    userDataPresenterMembersInjector.injectMembers(userDataPresenter);
  }

  /**
   * Uses the injector obtained from ExamPresenterFactory.
   */
  @Override
  public void inject(ExamPresenter examPresenter) {
    examPresenterMembersInjector.injectMembers(examPresenter);
  }

  @Override
  public void inject(QxjLeavePresenter qxjLeavePresenter) {
    qxjLeavePresenterMembersInjector.injectMembers(qxjLeavePresenter);
  }

  @Override
  public void inject(MztjPresenter mztjPresenter) {
    mztjPresenterMembersInjector.injectMembers(mztjPresenter);
  }

  @Override
  public void inject(XljkPresenter xljkPresenter) {
    xljkPresenterMembersInjector.injectMembers(xljkPresenter);
  }

  @Override
  public void inject(ZhcpPresenter zhcpPresenter) {
    zhcpPresenterMembersInjector.injectMembers(zhcpPresenter);
  }

  /**
   * Uses the injector built by AccountPresenter_MembersInjector.
   */
  @Override
  public void inject(PartyPresenter partyPresenter) {
    partyPresenterMembersInjector.injectMembers(partyPresenter);
  }

  @Override
  public void inject(SettingsPresenter settingsPresenter) {
    settingsPresenterMembersInjector.injectMembers(settingsPresenter);
  }

  @Override
  public void inject(ActivePresenter activePresenter) {
    activePresenterMembersInjector.injectMembers(activePresenter);
  }

  @Override
  public void inject(BindPhonePresenter bindPhonePresenter) {
    bindPhonePresenterMembersInjector.injectMembers(bindPhonePresenter);
  }

  @Override
  public void inject(RepairPresenter repairPresenter) {
    repairPresenterMembersInjector.injectMembers(repairPresenter);
  }

  @Override
  public void inject(ApplyPresenter applyPresenter) {
    applyPresenterMembersInjector.injectMembers(applyPresenter);
  }

  @Override
  public void inject(ScholarshipPresenter scholarshipPresenter) {
    scholarshipPresenterMembersInjector.injectMembers(scholarshipPresenter);
  }

  @Override
  public void inject(YxPresenter yxPresenter) {
    yxPresenterMembersInjector.injectMembers(yxPresenter);
  }

  /**
   * Collects the two modules before the component is built. AppModule is required, while ApiModule
   * falls back to a default instance.
   */
  public static final class Builder {
    /**
     * Stays null until apiModule() is called or build() fills in a default.
     */
    private ApiModule apiModule;
    /**
     * Has no default, so build() fails while this is null.
     */
    private AppModule appModule;

    /**
     * Private, so instances come only from DaggerApiComponent.builder().
     */
    private Builder() {
    }

    /**
     * Every call makes a new component with its own provider caches, even when the same Builder is
     * reused.
     */
    public ApiComponent build() {
      // An unset AppModule raises IllegalStateException with AppModule's canonical name in the
      // message. This check runs before any wiring.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The default ApiModule is stored on the Builder itself, so later build() calls on the same
      // Builder reuse that same ApiModule instance.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApiComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a module cannot be
     * cleared. A second call replaces the first module.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Must be called before build(). Passing null throws, and calling again replaces the previous
     * AppModule.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
