/*
 * Forwards the mental-health service's requests to getService(), the XljkApi supplied by
 * BaseModel. These cover profiles, counsellor appointments, messages and replies, questionnaires,
 * archives, articles and the school and organization lists. Each method is a one-line pass-through
 * that returns the API's Observable. Paged lists add the private PAGE_SIZE, and setAppointState
 * alone converts an argument first. Calls typed with the raw Xljk_DataPattern give the caller no
 * typed data field.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.XljkApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.UserInfo;
import cn.galravan.xinyu.model.entity.element.xljk.DanganStu;
import cn.galravan.xinyu.model.entity.element.xljk.Jkzs;
import cn.galravan.xinyu.model.entity.element.xljk.Ly4Tec;
import cn.galravan.xinyu.model.entity.element.xljk.LyDetail;
import cn.galravan.xinyu.model.entity.element.xljk.LyRecord;
import cn.galravan.xinyu.model.entity.element.xljk.MixChild;
import cn.galravan.xinyu.model.entity.element.xljk.Result;
import cn.galravan.xinyu.model.entity.element.xljk.Tec;
import cn.galravan.xinyu.model.entity.element.xljk.TecRecord;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion2;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion3;
import cn.galravan.xinyu.model.entity.element.xljk.ZjUserInfo;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * The mental health (xljk) requests of XljkApi; lists are paged ten rows a page. Nothing is sent
 * until the caller subscribes.
 */
public class XljkModel extends BaseModel<XljkApi, XljkModel> {

	/**
	 * Private, unlike the public one in SubsModel, so callers cannot read it. All seven paged
	 * calls in this class send it.
	 */
	private static final int PAGE_SIZE = 10;

	/**
	 * HttpClient is typed to Retrofit here, whereas SubsModel takes it raw. The arguments pass
	 * unchanged to BaseModel.
	 */
	public XljkModel(@NonNull Context context, @NonNull HttpClient<Retrofit> httpClient,
	                 @Nullable ParamsProvider paramsProvider) {
		super(context, httpClient, paramsProvider);
	}

	@Override
	protected Class<XljkApi> getServiceClass() {
		return XljkApi.class;
	}

	/**
	 * Takes an openId rather than the account string that SubsModel and ZhpcModel send, yet
	 * answers with the same UserInfo entity from the subs package.
	 */
	public Observable<Xljk_DataPattern<UserInfo>> getUserInfo(String openId) {
		return getService().getUserInfo(openId);
	}

	public Observable<Xljk_DataPattern<ZjUserInfo>> getPsyInfo() {
		return getService().getPsyInfo();
	}

	/**
	 * appointState is turned into its decimal text, so 1 goes out as "1", because the API takes
	 * this field as a String.
	 */
	public Observable<Xljk_DataPattern> setAppointState(String psyId, int appointState) {
		return getService().setAppointState(psyId, String.valueOf(appointState));
	}

	public Observable<Xljk_DataPattern<List<Jkzs>>> getBanners() {
		return getService().getBanners();
	}

	/**
	 * category, queryType and pageIndex go out as ints in this order, with PAGE_SIZE last.
	 */
	public Observable<Xljk_DataPattern<List<Jkzs>>> getKnowledge(int category, int queryType,
	                                                             int pageIndex) {
		return getService().getKnowledge(category, queryType, pageIndex, PAGE_SIZE);
	}

	public Observable<Xljk_DataPattern<String>> uploadPictures(List<String> paths) {
		// Builds the multipart parts the same way SubsModel.uploadPics does. The answer's data is
		// a single String.
		return getService().uploadPictures(ImageUtils.createMultiParts(paths));
	}

	public Observable<Xljk_DataPattern> publishArticle(String title, String content,
	                                                   String picLinks) {
		// picLinks is one String, the same type as the data uploadPictures answers with.
		return getService().publishArticle(title, content, picLinks);
	}

	public Observable<Xljk_DataPattern<List<Tec>>> getCounsellors() {
		return getService().getCounsellors();
	}

	/**
	 * date and time are forwarded as text without parsing here, so their format is whatever the
	 * caller builds.
	 */
	public Observable<Xljk_DataPattern> createAppointment(String number, String date, String time) {
		return getService().createAppointment(number, date, time);
	}

	public Observable<Xljk_DataPattern<List<TecRecord>>> getMyAppointments(int page) {
		return getService().getMyAppointments(page, PAGE_SIZE);
	}

	public Observable<Xljk_DataPattern<List<TecRecord>>> getReceivedAppointments(int page) {
		return getService().getReceivedAppointments(page, PAGE_SIZE);
	}

	/**
	 * cancel, accept and refuse each send only the appointment id, and none of them returns typed
	 * data.
	 */
	public Observable<Xljk_DataPattern> cancelAppointment(String appId) {
		return getService().cancelAppointment(appId);
	}

	public Observable<Xljk_DataPattern> acceptAppointment(String appId) {
		return getService().acceptAppointment(appId);
	}

	public Observable<Xljk_DataPattern> refuseAppointment(String appId) {
		return getService().refuseAppointment(appId);
	}

	public Observable<Xljk_DataPattern> createMessage(String content) {
		return getService().createMessage(content);
	}

	public Observable<Xljk_DataPattern<List<LyRecord>>> getMyMessages(int page) {
		return getService().getMyMessages(page, PAGE_SIZE);
	}

	public Observable<Xljk_DataPattern<List<Ly4Tec>>> getReceivedMessages(int page) {
		return getService().getReceivedMessages(page, PAGE_SIZE);
	}

	/**
	 * The unread count comes back as a String, not a number, so callers parse it themselves.
	 */
	public Observable<Xljk_DataPattern<String>> getUnreadCount() {
		return getService().getUnreadCount();
	}

	public Observable<Xljk_DataPattern<LyDetail>> getMessageDetail(String mesId) {
		return getService().getMessageDetail(mesId);
	}

	public Observable<Xljk_DataPattern> deleteMessage(String mesId) {
		return getService().deleteMessage(mesId);
	}

	public Observable<Xljk_DataPattern> replyMessage(String mesId, String content) {
		return getService().replyMessage(mesId, content);
	}

	/**
	 * The edit names both the message and the reply within it, so mesId and replyId must both be
	 * given.
	 */
	public Observable<Xljk_DataPattern> updateReply(String mesId, String replyId, String content) {
		return getService().updateReply(mesId, replyId, content);
	}

	public Observable<Xljk_DataPattern<List<TestQuestion2>>> getQuestionnaires(int pageNum) {
		return getService().getQuestionnaires(pageNum, PAGE_SIZE);
	}

	public Observable<Xljk_DataPattern<List<TestQuestion2>>> getAnsweredQuestionnaires(int pageNum) {
		return getService().getAnsweredQuestionnaires(pageNum, PAGE_SIZE);
	}

	public Observable<Xljk_DataPattern<TestQuestion3>> getQuestionnaire(String questionnaireId) {
		return getService().getQuestionnaire(questionnaireId);
	}

	/**
	 * answers is one String built by the caller. The Result returned has the same type that
	 * getResult fetches by id and unique.
	 */
	public Observable<Xljk_DataPattern<Result>> submitAnswers(String id, String answers) {
		return getService().submitAnswers(id, answers);
	}

	public Observable<Xljk_DataPattern<Result>> getResult(String id, String unique) {
		return getService().getResult(id, unique);
	}

	public Observable<Xljk_DataPattern<List<TestQuestion>>> getArchiveQuestionnaires() {
		return getService().getArchiveQuestionnaires();
	}

	public Observable<Xljk_DataPattern<List<DanganStu>>> getArchiveStudents() {
		return getService().getArchiveStudents();
	}

	public Observable<Xljk_DataPattern<List<MixChild>>> getSchools() {
		return getService().getSchools();
	}

	public Observable<Xljk_DataPattern<List<MixChild>>> getOrganizations(String parentId) {
		return getService().getOrganizations(parentId);
	}

	/**
	 * Returns the raw ResponseBody and writes no file, unlike SubsModel.download, so saving the
	 * bytes is left to the subscriber.
	 */
	public Observable<ResponseBody> download(String url) {
		return getService().download(url);
	}
}
