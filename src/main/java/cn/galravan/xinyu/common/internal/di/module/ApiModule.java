/*
 * Builds each network model the app uses from the same three inputs: an application-qualified
 * Context, an HttpClient and a Prefser. Every method is a single constructor call. It passes the
 * Context and HttpClient straight through and wraps the Prefser in a new HttpHeaderProvider before
 * handing it to the model. Factory classes in this package, such as
 * ApiModule_OriginalModelFactory, keep providers for the three inputs, call one method here by
 * name on each get(), and null-check the result. Nothing is cached here, so every call returns a
 * new model instance.
 */
package cn.galravan.xinyu.common.internal.di.module;

import android.content.Context;

import cn.galravan.xinyu.common.internal.di.qualifier.ForApplication;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.ActivityDataModel;
import cn.galravan.xinyu.model.ArticleModel;
import cn.galravan.xinyu.model.AudioModel;
import cn.galravan.xinyu.model.CampusCardModel;
import cn.galravan.xinyu.model.CampusModel;
import cn.galravan.xinyu.model.CasModel;
import cn.galravan.xinyu.model.ClassModel;
import cn.galravan.xinyu.model.CommunityModel;
import cn.galravan.xinyu.model.CourseModel;
import cn.galravan.xinyu.model.EduModel;
import cn.galravan.xinyu.model.IndexModel;
import cn.galravan.xinyu.model.LeaveModel;
import cn.galravan.xinyu.model.LifeModel;
import cn.galravan.xinyu.model.LiveModel;
import cn.galravan.xinyu.model.MessageModel;
import cn.galravan.xinyu.model.NZSchoolCardModel;
import cn.galravan.xinyu.model.NewsModel;
import cn.galravan.xinyu.model.OpenApiModel;
import cn.galravan.xinyu.model.PartyBuildingModel;
import cn.galravan.xinyu.model.SchoolHouseModel;
import cn.galravan.xinyu.model.PublishModel;
import cn.galravan.xinyu.model.SchoolsModel;
import cn.galravan.xinyu.model.SituationModel;
import cn.galravan.xinyu.model.SituationModel2;
import cn.galravan.xinyu.model.SkillModel;
import cn.galravan.xinyu.model.SubsModel;
import cn.galravan.xinyu.model.SystemModel;
import cn.galravan.xinyu.model.TeacherDataModel;
import cn.galravan.xinyu.model.TokenModel;
import cn.galravan.xinyu.model.TopicModel;
import cn.galravan.xinyu.model.UnionPayModel;
import cn.galravan.xinyu.model.UserModel;
import cn.galravan.xinyu.model.UserPropertyModel;
import cn.galravan.xinyu.model.YxModel;
import cn.galravan.xinyu.model.XljkModel;
import cn.galravan.xinyu.model.ZhpcModel;

import com.github.pwittchen.prefser.library.rx2.Prefser;

/**
 * Has no fields, so an instance carries no state between calls and one module object can be handed
 * to every factory that takes an ApiModule.
 */
public class ApiModule {

	/**
	 * Called by ApiModule_ProvideCommonModelGuestFactory; the body matches provideCommonModel
	 * exactly, so both return an equivalent new SystemModel and differ only in name.
	 */
	SystemModel provideCommonModelGuest(@ForApplication Context context, HttpClient client,
										Prefser prefser) {
		// The HttpHeaderProvider is created per call, so no two models share a provider object;
		// they share only whatever Prefser the caller passes in.
		return new SystemModel(context, client, new HttpHeaderProvider(prefser));
	}

	SystemModel provideCommonModel(@ForApplication Context context, HttpClient client,
								   Prefser prefser) {
		return new SystemModel(context, client, new HttpHeaderProvider(prefser));
	}

	TokenModel provideTokenModel(@ForApplication Context context, HttpClient client,
								 Prefser prefser) {
		return new TokenModel(context, client, new HttpHeaderProvider(prefser));
	}

	/**
	 * Builds a UserModel from the same arguments as provideUserModel, so choosing either one
	 * changes nothing about the object returned.
	 */
	UserModel provideUserModelByUser(@ForApplication Context context, HttpClient client,
									 Prefser prefser) {
		return new UserModel(context, client, new HttpHeaderProvider(prefser));
	}

	UserModel provideUserModel(@ForApplication Context context, HttpClient client,
							   Prefser prefser) {
		return new UserModel(context, client, new HttpHeaderProvider(prefser));
	}

	/**
	 * Called by ApiModule_ProvideLifeModelFactory.get and its static proxy; factories reach these
	 * methods by their names, so renaming a method here also means renaming the call in its
	 * factory.
	 */
	TopicModel provideLifeModel(@ForApplication Context context, HttpClient client,
								Prefser prefser) {
		return new TopicModel(context, client, new HttpHeaderProvider(prefser));
	}

	PublishModel provideTopicPublishModel(@ForApplication Context context, HttpClient client,
										  Prefser prefser) {
		return new PublishModel(context, client, new HttpHeaderProvider(prefser));
	}

	MessageModel provideMessageModel(@ForApplication Context context, HttpClient client,
									 Prefser prefser) {
		return new MessageModel(context, client, new HttpHeaderProvider(prefser));
	}

	/**
	 * Called by ApiModule_ProvideIndexModelFactory; each call builds a separate IndexModel, so
	 * state kept inside one IndexModel is not seen by another.
	 */
	IndexModel provideIndexModel(@ForApplication Context context, HttpClient client,
								 Prefser prefser) {
		return new IndexModel(context, client, new HttpHeaderProvider(prefser));
	}

	/**
	 * Method names and returned types often differ in this module. This method gives a
	 * CommunityModel, provideWalletModel a UnionPayModel and provideTeacherModel a CampusModel, so
	 * look up a binding by its return type, not by the name.
	 */
	CommunityModel provideActiveTupicModel(@ForApplication Context context, HttpClient client,
										   Prefser prefser) {
		return new CommunityModel(context, client, new HttpHeaderProvider(prefser));
	}

	NewsModel provideNewsJobModel(@ForApplication Context context, HttpClient client,
								  Prefser prefser) {
		return new NewsModel(context, client, new HttpHeaderProvider(prefser));
	}

	/**
	 * Used by ApiModule_ProvideEduModelFactory, whose get() wraps the result in a not-null check.
	 * A constructor call never yields null, so that check cannot fail here.
	 */
	EduModel provideEduModel(@ForApplication Context context, HttpClient client,
							 Prefser prefser) {
		return new EduModel(context, client, new HttpHeaderProvider(prefser));
	}

	SituationModel provideSchoolsModel(@ForApplication Context context, HttpClient client,
									   Prefser prefser) {
		return new SituationModel(context, client, new HttpHeaderProvider(prefser));
	}

	SituationModel2 provideUserPropertyModel(@ForApplication Context context, HttpClient client,
											 Prefser prefser) {
		return new SituationModel2(context, client, new HttpHeaderProvider(prefser));
	}

	CampusCardModel provideNZSchoolCardModel(@ForApplication Context context, HttpClient client,
											 Prefser prefser) {
		return new CampusCardModel(context, client, new HttpHeaderProvider(prefser));
	}

	/**
	 * The campus card model NZ_SchoolCardPresenter reads (login, card info, records, recharge);
	 * provideNZSchoolCardModel gives the CampusCardModel of SchoolCardPresenter.
	 */
	NZSchoolCardModel provideSchoolCardModel(@ForApplication Context context, HttpClient client,
											 Prefser prefser) {
		return new NZSchoolCardModel(context, client, new HttpHeaderProvider(prefser));
	}

	/**
	 * Lacks the provide prefix, and its factory is named ApiModule_OriginalModelFactory after the
	 * method, not after ArticleModel.
	 */
	ArticleModel originalModel(@ForApplication Context context, HttpClient client,
							   Prefser prefser) {
		return new ArticleModel(context, client, new HttpHeaderProvider(prefser));
	}

	/**
	 * The models LifePresenter, LifeDetailPresenter and SchoolsPresenter call (the community, campus
	 * feed and user lists, under those presenters' calls); no "provide" prefix, as provideLifeModel,
	 * provideSchoolsModel and provideUserPropertyModel give TopicModel, SituationModel and
	 * SituationModel2.
	 */
	LifeModel lifeModel(@ForApplication Context context, HttpClient client, Prefser prefser) {
		return new LifeModel(context, client, new HttpHeaderProvider(prefser));
	}

	SchoolsModel schoolsModel(@ForApplication Context context, HttpClient client, Prefser prefser) {
		return new SchoolsModel(context, client, new HttpHeaderProvider(prefser));
	}

	UserPropertyModel userPropertyModel(@ForApplication Context context, HttpClient client,
										Prefser prefser) {
		return new UserPropertyModel(context, client, new HttpHeaderProvider(prefser));
	}

	CampusModel provideTeacherModel(@ForApplication Context context, HttpClient client,
									Prefser prefser) {
		return new CampusModel(context, client, new HttpHeaderProvider(prefser));
	}

	ClassModel provideSyllabusModel(@ForApplication Context context, HttpClient client,
									Prefser prefser) {
		return new ClassModel(context, client, new HttpHeaderProvider(prefser));
	}

	SkillModel provideSkillUpModel(@ForApplication Context context, HttpClient client,
								   Prefser prefser) {
		return new SkillModel(context, client, new HttpHeaderProvider(prefser));
	}

	LiveModel provideLiveModel(@ForApplication Context context, HttpClient client,
							   Prefser prefser) {
		return new LiveModel(context, client, new HttpHeaderProvider(prefser));
	}

	/**
	 * Called through ApiModule_ProvideAudioModelFactory. The three arguments arrive in the order
	 * context, client, prefser, matching the order in which that factory queries its providers.
	 */
	AudioModel provideAudioModel(@ForApplication Context context, HttpClient client,
								 Prefser prefser) {
		return new AudioModel(context, client, new HttpHeaderProvider(prefser));
	}

	OpenApiModel provideOPENModel(@ForApplication Context context, HttpClient client,
								  Prefser prefser) {
		return new OpenApiModel(context, client, new HttpHeaderProvider(prefser));
	}

	UnionPayModel provideWalletModel(@ForApplication Context context, HttpClient client,
									 Prefser prefser) {
		return new UnionPayModel(context, client, new HttpHeaderProvider(prefser));
	}

	ActivityDataModel provideThree21Model(@ForApplication Context context, HttpClient client,
										  Prefser prefser) {
		return new ActivityDataModel(context, client, new HttpHeaderProvider(prefser));
	}

	/**
	 * Reached through ApiModule_ProvideCourseModelFactory, which calls this method afresh on every
	 * get(), so callers never receive a shared CourseModel from that path.
	 */
	CourseModel provideCourseModel(@ForApplication Context context, HttpClient client,
								   Prefser prefser) {
		return new CourseModel(context, client, new HttpHeaderProvider(prefser));
	}

	LeaveModel provideQxjModel(@ForApplication Context context, HttpClient client,
							   Prefser prefser) {
		return new LeaveModel(context, client, new HttpHeaderProvider(prefser));
	}

	XljkModel provideXljkModel(@ForApplication Context context, HttpClient client, Prefser prefser) {
		return new XljkModel(context, client, new HttpHeaderProvider(prefser));
	}

	ZhpcModel provideZhpcModel(@ForApplication Context context, HttpClient client, Prefser prefser) {
		return new ZhpcModel(context, client, new HttpHeaderProvider(prefser));
	}

	TeacherDataModel provideMztjModel(@ForApplication Context context, HttpClient client,
									  Prefser prefser) {
		return new TeacherDataModel(context, client, new HttpHeaderProvider(prefser));
	}

	/**
	 * Returns a PartyBuildingModel and is called by ApiModule_ProvideDJModelFactory.
	 */
	PartyBuildingModel provideDJModel(@ForApplication Context context, HttpClient client,
									  Prefser prefser) {
		return new PartyBuildingModel(context, client, new HttpHeaderProvider(prefser));
	}

	CasModel provideCasModel(@ForApplication Context context, HttpClient client, Prefser prefser) {
		return new CasModel(context, client, new HttpHeaderProvider(prefser));
	}

	SchoolHouseModel provideSchoolHouseModel(@ForApplication Context context, HttpClient client,
											 Prefser prefser) {
		return new SchoolHouseModel(context, client, new HttpHeaderProvider(prefser));
	}

	SubsModel provideSubsModel(@ForApplication Context context, HttpClient client, Prefser prefser) {
		return new SubsModel(context, client, new HttpHeaderProvider(prefser));
	}

	YxModel provideYxModel(@ForApplication Context context, HttpClient client, Prefser prefser) {
		return new YxModel(context, client, new HttpHeaderProvider(prefser));
	}

}
