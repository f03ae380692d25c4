/*
 * Declares the Retrofit endpoints of the activity service. Each method maps to one HTTP call whose
 * JSON answer is wrapped in Three21_DataPattern, typed with the expected data or left raw when the
 * caller reads only the status. Per endpoint, the annotations choose form fields, query
 * parameters, a JSON body or multipart parts, so changing an annotation changes the wire format
 * the server must accept. Every method except resetPasswd sends the header Domain-Name:
 * Domain_ThreeTwoOne. Through the RxJava adapter, each call runs only when its Observable is
 * subscribed.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.ActRecord;
import cn.galravan.xinyu.model.entity.element.three21.ActTheme;
import cn.galravan.xinyu.model.entity.element.three21.ActType;
import cn.galravan.xinyu.model.entity.element.three21.ActivityComment;
import cn.galravan.xinyu.model.entity.element.three21.ActivityDetail;
import cn.galravan.xinyu.model.entity.element.three21.ApproveAct;
import cn.galravan.xinyu.model.entity.element.three21.ApproveActDetail;
import cn.galravan.xinyu.model.entity.element.three21.CountStatisticsBean;
import cn.galravan.xinyu.model.entity.element.three21.Display;
import cn.galravan.xinyu.model.entity.element.three21.IndexAct;
import cn.galravan.xinyu.model.entity.element.three21.MyStatistice;
import cn.galravan.xinyu.model.entity.element.three21.Notice;
import cn.galravan.xinyu.model.entity.element.three21.PersonInfo;
import cn.galravan.xinyu.model.entity.element.three21.SearchValue;
import cn.galravan.xinyu.model.entity.element.three21.SignLocationDetail;
import cn.galravan.xinyu.model.entity.element.three21.StuFamily;
import cn.galravan.xinyu.model.entity.element.three21.Term;
import cn.galravan.xinyu.model.entity.element.three21.TermScore;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.model.entity.element.three21.data.ActTargetData;
import cn.galravan.xinyu.model.entity.element.three21.data.LoginData;
import cn.galravan.xinyu.model.entity.element.three21.data.MyCountStatisticsData;
import cn.galravan.xinyu.model.entity.element.three21.data.RankMixData;
import cn.galravan.xinyu.model.entity.element.three21.data.SchoolCountStatisticsData;
import cn.galravan.xinyu.model.entity.element.three21.data.Share;
import cn.galravan.xinyu.model.entity.element.three21.data.StuInfoData;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ActivityService {

	/**
	 * Posts the same path and field as getStudentInfo but decodes the answer as PersonInfo; the
	 * two differ only in the class the response is read into.
	 */
	@POST("app/user/info")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<PersonInfo>> getUserInfo(
			@Field("userAccount") String userAccount
	);

	/**
	 * Like and unlike take the same free-form field map; which fields are sent is decided entirely
	 * by the caller.
	 */
	@POST("app/like/add")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern> addLike(@FieldMap Map<String, String> params);

	@POST("app/like/delete")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern> deleteLike(@FieldMap Map<String, String> params);

	/**
	 * getStickList and getActivityList both decode into List<IndexAct> and differ only in path.
	 */
	@POST("app/stickList")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<IndexAct>>> getStickList(
			@FieldMap Map<String, String> params
	);

	@POST("app/activityList")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<IndexAct>>> getActivityList(
			@FieldMap Map<String, String> params
	);

	@POST("app/activityView")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<ActivityDetail>> getActivityDetail(
			@FieldMap Map<String, String> params
	);

	/**
	 * GET with the map as the query string; the answer is a single ActTargetData, not a list.
	 */
	@GET("app/active/upload/getActivityTarget")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<ActTargetData>> getActivityTarget(
			@QueryMap Map<String, String> params
	);

	/**
	 * Uploaded activities and concerned activities both decode into List<ActRecord>.
	 */
	@GET("app/active/upload/activityList")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<ActRecord>>> getUploadedActivityList(
			@QueryMap Map<String, String> params
	);

	/**
	 * Sends a JSON body the caller has already serialised; no form encoding is applied, and the
	 * declared Content-Type and Accept headers mark both directions as JSON.
	 */
	@Headers({
			"Content-Type: application/json",
			"Accept: application/json",
			"Domain-Name: Domain_ThreeTwoOne"
	})
	@POST("app/student/submitFamily")
	Observable<Three21_DataPattern> submitFamily(@Body RequestBody body);

	/**
	 * Each map entry becomes one multipart part named by its key, so file and text parts alike
	 * must be wrapped as RequestBody with their own media type. The student upload decodes a
	 * String payload, while the teacher upload below returns only the status.
	 */
	@Headers({
			"Domain-Name: Domain_ThreeTwoOne"
	})
	@Multipart
	@POST("app/active/upload/student")
	Observable<Three21_DataPattern<String>> uploadStudentFiles(@PartMap Map<String, RequestBody> partMap);

	@Headers({
			"Domain-Name: Domain_ThreeTwoOne"
	})
	@Multipart
	@POST("app/active/upload/teacher")
	Observable<Three21_DataPattern> uploadTeacherFiles(@PartMap Map<String, RequestBody> partMap);

	@POST("app/share/shareAct")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<Share>> shareAct(@FieldMap Map<String, String> params);

	@POST("app/user/addConnect")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern> addConnect(@FieldMap Map<String, String> params);

	@POST("app/user/connect")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<UserConnect>>> getConnections(@FieldMap Map<String, String> params);

	/**
	 * careStudent, getConnections and searchStudent all decode into List<UserConnect>.
	 */
	@POST("app/user/careStudent")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<UserConnect>>> careStudent(
			@Field("userAccount") String userAccount
	);

	/**
	 * Removes a connection by its groupId alone, sent as a single form field.
	 */
	@POST("app/user/deleteConnect")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern> deleteConnect(
			@Field("groupId") String groupId
	);

	@POST("app/comments/list")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<ActivityComment>>> getCommentList(
			@FieldMap Map<String, String> params
	);

	@POST("app/user/searchStudent")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<UserConnect>>> searchStudent(
			@FieldMap Map<String, String> params
	);

	@POST("app/comments/add")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern> addComment(@FieldMap Map<String, String> params);

	@POST("app/comments/delete")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern> deleteComment(@FieldMap Map<String, String> params);

	/**
	 * Scores are read and deleted with form maps, while submitScore sends JSON.
	 */
	@POST("app/student/myScore")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<TermScore>>> getMyScores(
			@FieldMap Map<String, String> params
	);

	/**
	 * Sends the account under the field name studentAccount, unlike most user calls here, which
	 * use userAccount.
	 */
	@POST("app/student/getTerm")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<Term>>> getTerms(
			@Field("studentAccount") String studentAccount
	);

	@POST("app/student/submitScore")
	@Headers({
			"Content-Type: application/json",
			"Accept: application/json",
			"Domain-Name: Domain_ThreeTwoOne"
	})
	Observable<Three21_DataPattern> submitScore(
			@Body RequestBody body
	);

	@POST("app/student/deleteScore")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern> deleteScore(
			@FieldMap Map<String, String> params
	);

	@GET("app/active/upload/getActTypeByUserUnique")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<ActType>>> getActTypes(
			@QueryMap Map<String, String> params
	);

	/**
	 * The theme list is keyed by a single userUnique query value, whereas getActTypes takes a
	 * whole query map.
	 */
	@GET("app/active/upload/getThemeByUserUnique")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<ActTheme>>> getActThemes(
			@Query("userUnique") String userUnique
	);

	@GET("app/active/upload/concernActivity")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<ActRecord>>> getConcernActivities(
			@QueryMap Map<String, String> params
	);

	/**
	 * The term, summer and winter lists are GET queries, but the school-year list below is a form
	 * POST; each verb must match what its server path accepts.
	 */
	@GET("app/personalStats/termList")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<CountStatisticsBean>>> getTermList(
			@Query("userAccount") String userAccount
	);

	@POST("app/personalStats/schoolYearList")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<CountStatisticsBean>>> getSchoolYearList(@Field("userAccount") String userAccount);

	@GET("app/personalStats/summerHolidayList")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<CountStatisticsBean>>> getSummerHolidayList(
			@Query("userAccount") String userAccount
	);

	@GET("app/personalStats/winterHolidayList")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<CountStatisticsBean>>> getWinterHolidayList(
			@Query("userAccount") String userAccount
	);

	/**
	 * The five statistics calls share one shape: a query map in and a List<MyStatistice> out,
	 * varying only by the period named in the path.
	 */
	@GET("app/personalStats/schoolYearStatistics")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<MyStatistice>>> getSchoolYearStatistics(
			@QueryMap Map<String, String> params
	);

	@GET("app/personalStats/summerHolidayStatistics")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<MyStatistice>>> getSummerHolidayStatistics(
			@QueryMap Map<String, String> params
	);

	@GET("app/personalStats/winterHolidayStatistics")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<MyStatistice>>> getWinterHolidayStatistics(
			@QueryMap Map<String, String> params
	);

	@GET("app/personalStats/termStatistics")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<MyStatistice>>> getTermStatistics(
			@QueryMap Map<String, String> params
	);

	@GET("app/personalStats/monthlyStatistics")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<MyStatistice>>> getMonthlyStatistics(
			@QueryMap Map<String, String> params
	);

	/**
	 * Resets by userId with a form field; resetPasswd further down is a separate call keyed by
	 * userName.
	 */
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	@POST("app/user/resetPassword")
	Observable<Three21_DataPattern> resetPassword(@Field("userId") String userId);

	/**
	 * Provincial statistics are a form POST, while the count result below is a GET query, and each
	 * decodes into its own data class.
	 */
	@POST("app/statistics/prov")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<SchoolCountStatisticsData>>> getProvStatistics(
			@FieldMap Map<String, String> params
	);

	@GET("app/collegeActivityCount/countResult")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<MyCountStatisticsData>>> getCountResult(
			@QueryMap Map<String, String> params
	);

	/**
	 * The three ranking calls all decode into the same RankMixData, differing only in path.
	 */
	@POST("app/top/getUserList")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<RankMixData>> getUserRankList(
			@FieldMap Map<String, String> params
	);

	@POST("app/top/getDepMeanList")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<RankMixData>> getDepMeanRankList(
			@FieldMap Map<String, String> params
	);

	@POST("app/top/getDepList")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<RankMixData>> getDepRankList(
			@FieldMap Map<String, String> params
	);

	/**
	 * The parameter is named userAccount, but its value is sent as the userUnique query parameter.
	 */
	@GET("app/active/upload/untreated")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<ApproveAct>>> getUntreatedActs(@Query("userUnique") String userAccount);

	/**
	 * Fetches one ApproveActDetail by the id query value.
	 */
	@GET("app/active/upload/activityDetails")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<ApproveActDetail>> getApproveActDetail(@Query("id") String id);

	/**
	 * Same request as getUserInfo, decoded into StuInfoData instead.
	 */
	@Headers({
			"Domain-Name: Domain_ThreeTwoOne"
	})
	@FormUrlEncoded
	@POST("app/user/info")

	Observable<Three21_DataPattern<StuInfoData>> getStudentInfo(@Field("userAccount") String userAccount);

	@POST("app/student/myFamily")
	@Headers({
			"Domain-Name: Domain_ThreeTwoOne"
	})
	@FormUrlEncoded
	Observable<Three21_DataPattern<List<StuFamily>>> getMyFamily(@Field("userAccount") String userAccount);

	@POST("app/student/deleteFamily")
	@Headers({
			"Domain-Name: Domain_ThreeTwoOne"
	})
	@FormUrlEncoded
	Observable<Three21_DataPattern> deleteFamily(@FieldMap Map<String, String> params);

	/**
	 * Posts a field map and returns LoginData; LoginService declares its own login with fixed
	 * fields and a DataPattern envelope.
	 */
	@POST("app/login")
	@Headers({
			"Domain-Name: Domain_ThreeTwoOne"
	})
	@FormUrlEncoded
	Observable<Three21_DataPattern<LoginData>> login(@FieldMap Map<String, String> params);

	@POST("app/student/updateInfo")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern> updateStudentInfo(
			@FieldMap Map<String, String> params
	);

	/**
	 * Deletion is a GET carrying the map as query parameters, so the identifying values end up in
	 * the URL.
	 */
	@GET("app/active/upload/deleteActivity")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern> deleteActivity(
			@QueryMap Map<String, String> params
	);

	/**
	 * The only method here without the Domain-Name header; it uses the slxy/api path prefix shared
	 * with IndexService and LoginService.
	 */
	@GET("slxy/api/user/resetPasswd")
	Observable<Three21_DataPattern> resetPasswd(
			@Query("userName") String userName
	);

	// The other version's 321 pages: the record form's settings, a leader's signing in and out at
	// the activity's place, the notices and the search of dormitories and classes.

	/**
	 * Which parts the record form shows and asks for (pictures, the students' words, the problems)
	 * and the content's length, for the user's school.
	 */
	@GET("app/active/sign/display")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<Display>> getDisplay(@QueryMap Map<String, String> params);

	/**
	 * The leader's open signing in (answered with the empty code when he has none).
	 */
	@GET("app/active/sign/detail")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<SignLocationDetail>> getSignDetail(@Query("userUnique") String userAccount);

	/**
	 * Sends form fields only; the record's texts and pictures go with the multipart signOut, not
	 * here.
	 */
	@POST("app/active/sign/signIn")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern> signIn(@FieldMap Map<String, String> params);

	/**
	 * Signing out uploads the activity's record: its texts, the place and the pictures.
	 */
	@Multipart
	@POST("app/active/sign/signOut")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern> signOut(@PartMap Map<String, RequestBody> partMap);

	/**
	 * Cancels by the signDetailsId query value.
	 */
	@GET("app/active/sign/cancel")
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern> cancelSign(@Query("signDetailsId") String signDetailsId);

	@POST("app/notice/list")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<Notice>>> getNotices(@FieldMap Map<String, String> params);

	/**
	 * Dormitory and class searches share the same form-map request and List<SearchValue> answer,
	 * differing only in path.
	 */
	@POST("app/search/dormitory")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<SearchValue>>> searchDormitories(@FieldMap Map<String, String> params);

	@POST("app/search/clazz")
	@FormUrlEncoded
	@Headers("Domain-Name: Domain_ThreeTwoOne")
	Observable<Three21_DataPattern<List<SearchValue>>> searchClasses(@FieldMap Map<String, String> params);
}
