/*
 * Builds the request parameters for the app's activity, student-record, statistics, ranking and
 * sign-in requests, and passes them to the ActivityService from the base model, returning that
 * service's Observable as is. Most methods fill a HashMap of string fields. Many of them add the
 * current user's account or school, read from UserDataProvider on every call, so a request always
 * uses whatever user is stored at that moment. Upload methods instead build a map of RequestBody
 * parts: text fields are sent as text/plain and file parts come from ImageUtils. The score and
 * family updates send a JSON array body. Optional fields are left out of the map when empty rather
 * than sent blank, and the model itself keeps no state that would impose an order on its calls.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.api.ActivityService;
import cn.galravan.xinyu.common.base.Three21BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.common.util.ImageUtils;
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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ActivityDataModel extends Three21BaseModel<ActivityService, ActivityDataModel> {
    /**
     * Every method reads the stored user and school through this provider. Java runs this
     * initializer only after the superclass constructor returns, so it sees the prefser left by
     * the base constructor. Nothing read from it is cached here; each call reads it again.
     */
    UserDataProvider userProvider = new UserDataProvider(prefser);

    /**
     * Only paramsProvider may be null, as its annotation says. All three arguments go straight to
     * the base constructor before the userProvider field above is set up.
     */
    public ActivityDataModel(@NonNull Context context,
                             @NonNull HttpClient<Retrofit> clientHelper,
                             @Nullable ParamsProvider paramsProvider) {
        super(context, clientHelper, paramsProvider);
    }

    /**
     * Names the service interface this model works with; every request below goes through
     * getService(), which the generic argument types as ActivityService.
     */
    @Override
    protected Class<ActivityService> getServiceClass() {
        return ActivityService.class;
    }

    /**
     * The only request that carries a fixed client description alongside the caller's account and
     * login type; it is the one place the stored user is not consulted, since it takes the account
     * as a parameter.
     */
    public Observable<Three21_DataPattern<LoginData>> login(
            String userAccount,
            String type
    ) {
        Map<String, String> map = new HashMap<>();
        map.put("userAccount", userAccount);
        map.put("type", type);
        // versionType and versionNumber are constants, the same on every login; the number is
        // turned into its decimal string before it goes into the map.
        map.put("versionType", "1");
        map.put("versionNumber", String.valueOf(1061));

        return getService().login(map);
    }

    /**
     * The request made is the service's resetPasswd, with the account as its only argument;
     * nothing is read from the stored user here.
     */
    public Observable<Three21_DataPattern> logoutUser(String userAccount) {
        return getService().resetPasswd(userAccount);
    }

    /**
     * The request made is the service's resetPassword with the given account, so it matches
     * logoutUser except for which service method is called.
     */
    public Observable<Three21_DataPattern> queryUserData(String userAccount) {
        return getService().resetPassword(userAccount);
    }

    // 顶部活动-数据
    public Observable<Three21_DataPattern<List<IndexAct>>> getIndexActivities() {
        // Unlike getActivitiesByPage, both the school and the account come from the stored user,
        // and no page or row count is sent, so the service decides how many items come back.
        Map<String, String> map = new HashMap<>();
        map.put("universityId", userProvider.getUserProperty321("321_user_school_id"));
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().getStickList(map);
    }

    // 分页活动
    public Observable<Three21_DataPattern<List<IndexAct>>> getActivitiesByPage(String universityId, int page) {
        // The school is taken from the caller here, not from the store. The page size is fixed at
        // 6: for page 3 the map holds page "3" and rows "6" together with the caller's school and
        // the stored account.
        Map<String, String> map = new HashMap<>();
        map.put("universityId", universityId);
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(6));
        return getService().getActivityList(map);
    }

    // 点赞
    public Observable<Three21_DataPattern> queryActivityRecord(String id) {
        // The request goes through the service's addLike with the activity id and the stored
        // account.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().addLike(map);
    }

    // 取消点赞
    public Observable<Three21_DataPattern> submitActivityCheck(String id) {
        // The request goes through deleteLike with the same two fields as queryActivityRecord, so
        // the two calls differ only in the service method.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().deleteLike(map);
    }

    public Observable<Three21_DataPattern<ActivityDetail>> getActivityDetail(String id) {
        // The stored account is sent with the id, so the reply can depend on who is viewing.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().getActivityDetail(map);
    }

    public Observable<Three21_DataPattern<List<ActivityComment>>> getActivityComments(String id, int page) {
        // No account is sent here, only the activity id and paging, 10 rows a page: page 1 sends
        // page "1" and rows "10".
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(10));
        return getService().getCommentList(map);
    }

    public Observable<Three21_DataPattern> postActivityComment(String id, String commentsContent) {
        // The comment text goes as given, with the stored account as its author field; nothing
        // here trims or checks it.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("commentsContent", commentsContent);
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().addComment(map);
    }

    public Observable<Three21_DataPattern> deleteActivityComment(String id, String commentsId) {
        // Only the two ids are sent; no account goes with this request.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("commentsId", commentsId);
        return getService().deleteComment(map);
    }

    /**
     * The id is passed as a single argument to the service's deleteConnect.
     */
    public Observable<Three21_DataPattern> removeActivity(String id) {
        return getService().deleteConnect(id);
    }

    public Observable<Three21_DataPattern<List<UserConnect>>>
    getConnectedStudents(String studentName, String type, int page) {
        // The stored user is sent as teacherAccount together with the stored school; results come
        // 15 rows a page.
        Map<String, String> map = new HashMap<>();
        map.put("studentName", studentName);
        map.put("teacherAccount", userProvider.getUserProperty321("321_user_id"));
        map.put("universityId", userProvider.getUserProperty321("321_user_school_id"));
        map.put("type", type);
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(15));
        return getService().searchStudent(map);
    }

    public Observable<Three21_DataPattern> bindStudentTeacher(String studentAccount) {
        // The stored user is always sent as the teacher side, so only the student account comes
        // from the caller.
        Map<String, String> map = new HashMap<>();
        map.put("studentAccount", studentAccount);
        map.put("teacherAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().addConnect(map);
    }

    public Observable<Three21_DataPattern<List<UserConnect>>> getUserConnections(String trueName, String type, String id) {
        // TextUtils.isEmpty is true for both null and "", so in either case connTeacher is left
        // out of the map rather than sent blank. The account here is the caller's id parameter,
        // not the stored user.
        Map<String, String> map = new HashMap<>();

        if (!TextUtils.isEmpty(trueName)) {
            map.put("connTeacher", trueName);
        }
        map.put("type", type);
        map.put("userAccount", id);

        return getService().getConnections(map);
    }

    public Observable<Three21_DataPattern<List<UserConnect>>> getMyConnections() {
        // The stored account is the only argument passed to careStudent.
        return getService()
                .careStudent(userProvider.getUserProperty321("321_user_id"));
    }

    public Observable<Three21_DataPattern<PersonInfo>> getPersonInfo() {
        // Always the stored user's own info; there is no parameter for another account.
        return getService().getUserInfo(userProvider.getUserProperty321("321_user_id"));
    }

    public Observable<Three21_DataPattern<Share>> shareActivity(String activityId, String shareChannels) {
        // The channel string is sent as given; the result carries a Share object from the service.
        Map<String, String> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("shareChannels", shareChannels);
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().shareAct(map);
    }

    public Observable<Three21_DataPattern<String>> submitActivityApplication(
            String activityTime,
            String slotTime,
            String evaluate,
            String initiator,
            List<String> imageVideoPaths
    ) {

        // Multipart form: every text field becomes its own text/plain part keyed by the form name,
        // and userUnique is filled from the stored account.
        Map<String, RequestBody> map = new HashMap<>();
        // OkHttp's RequestBody.create reads the string's bytes, so these four text arguments must
        // not be null.
        map.put("activityTime",
                RequestBody.create(MediaType.parse("text/plain"), activityTime));
        map.put("evaluate",
                RequestBody.create(MediaType.parse("text/plain"), evaluate));
        map.put("initiator",
                RequestBody.create(MediaType.parse("text/plain"), initiator));
        map.put("slotTime",
                RequestBody.create(MediaType.parse("text/plain"), slotTime));
        map.put("userUnique",
                RequestBody.create(MediaType.parse("text/plain"), userProvider.getUserProperty321("321_user_id")));

        // File parts are merged in last, and unlike submitActivityDetail there is no empty check
        // before createMultiParts. Because putAll replaces existing keys, a part key that matched
        // a text field would replace that field.
        map.putAll(ImageUtils.createMultiParts(imageVideoPaths));

        return getService().uploadStudentFiles(map);
    }

    public Observable<Three21_DataPattern<StuInfoData>> getStudentInfo(String account) {
        // This and the next two getters take the account from the caller, so they can fetch data
        // for any student and not only the stored user.
        return getService().getStudentInfo(account);
    }

    public Observable<Three21_DataPattern<List<StuFamily>>> getStudentFamily(String account) {
        return getService().getMyFamily(account);
    }

    public Observable<Three21_DataPattern<List<Term>>> getTermList(String account) {
        return getService().getTerms(account);
    }

    public Observable<Three21_DataPattern<List<TermScore>>> getTermScores(String userAccount, String termId) {
        // The account comes from the caller, so a teacher screen can pass a student's account
        // here.
        Map<String, String> map = new HashMap<>();
        map.put("termId", termId);
        map.put("userAccount", userAccount);
        return getService().getMyScores(map);
    }

    public Observable<Three21_DataPattern> submitTermScores(String studentCode, String termId,
                                                     List<TermScore> termScores) {
        // The scores are sent as a JSON array body, one object per entry in list order. An empty
        // list sends "[]", and a null list throws at size().
        JsonArray ja = new JsonArray();
        for (int idx = 0; idx < termScores.size(); idx++) {
            JsonObject jo = new JsonObject();
            // Each object combines the entry's own id, score and subjectId with the shared
            // studentCode and termId, so every entry in one request belongs to the same student
            // and term.
            jo.addProperty("id", termScores.get(idx).getId());
            jo.addProperty("score", termScores.get(idx).getScore());
            jo.addProperty("studentCode", studentCode);
            jo.addProperty("subjectId", termScores.get(idx).getSubjectId());
            jo.addProperty("termId", termId);
            ja.add(jo);
        }
        // The array text is sent raw as an application/json body in UTF-8, not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ja.toString());
        return getService().submitScore(requestBody);
    }

    public Observable<Three21_DataPattern> removeRecords(String ids) {
        // The ids string goes to deleteScore exactly as the caller built it; this method does not
        // join or split anything.
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        return getService().deleteScore(map);
    }

    public Observable<Three21_DataPattern> updateStudentInfo(String userAccount,
                                                      String studentBirthday,
                                                      String studentEmil,
                                                      String studentIdcard,
                                                      String studentQq,
                                                      String studentWechat,
                                                      String studentPhone) {
        // All seven keys are always put, whatever their values, and the account comes from the
        // caller rather than the store.
        Map<String, String> map = new HashMap<>();
        map.put("studentBirthday", studentBirthday);
        map.put("studentEmil", studentEmil);
        map.put("studentIdcard", studentIdcard);
        map.put("studentQq", studentQq);
        map.put("studentWechat", studentWechat);
        map.put("studentPhone", studentPhone);
        map.put("userAccount", userAccount);
        return getService().updateStudentInfo(map);
    }

    public Observable<Three21_DataPattern> updateStudentFamily(String studentAccount, List<StuFamily> stuFamilies) {
        // Like submitTermScores, this sends one JSON object per family entry in a single array
        // body, with every object tied to the given student through hshStudentId.
        JsonArray ja = new JsonArray();
        for (int idx = 0; idx < stuFamilies.size(); idx++) {
            JsonObject jo = new JsonObject();
            // hshId and hshRelationMe are left out of an object when empty, so one request can mix
            // entries that carry an id with entries that do not.
            if (!TextUtils.isEmpty(stuFamilies.get(idx).getHshId())) {
                jo.addProperty("hshId", stuFamilies.get(idx).getHshId());
            }
            if (!TextUtils.isEmpty(stuFamilies.get(idx).getHshRelationMe())) {
                jo.addProperty("hshRelationMe", stuFamilies.get(idx).getHshRelationMe());
            }
            // The other fields are always written; a null String value becomes JSON null through
            // Gson's addProperty.
            jo.addProperty("age", stuFamilies.get(idx).getAge());
            jo.addProperty("hshName", stuFamilies.get(idx).getHshName());
            jo.addProperty("hshPhone", stuFamilies.get(idx).getHshPhone());
            jo.addProperty("hshStudentId", studentAccount);
            jo.addProperty("sex", stuFamilies.get(idx).getSex());
            jo.addProperty("work", stuFamilies.get(idx).getWork());
            ja.add(jo);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ja.toString());
        return getService().submitFamily(requestBody);
    }

    public Observable<Three21_DataPattern> deleteStudentFamily(String studentAccount, String familyId) {
        Map<String, String> map = new HashMap<>();
        // The single family id is sent under the plural key hshIds, along with the caller's
        // account as userAccount.
        map.put("hshIds", familyId);
        map.put("userAccount", studentAccount);
        return getService().deleteFamily(map);
    }

    public Observable<Three21_DataPattern<List<CountStatisticsBean>>> getCountStatistics() {
        // This and the next three getters each send only the stored account; they differ only in
        // the service call: getTermList, getWinterHolidayList, getSummerHolidayList,
        // getSchoolYearList.
        return getService().getTermList(userProvider.getUserProperty321("321_user_id"));
    }

    public Observable<Three21_DataPattern<List<CountStatisticsBean>>> getCountStatisticsSummary() {
        // Sends the stored account to getWinterHolidayList.
        return getService().getWinterHolidayList(userProvider.getUserProperty321("321_user_id"));
    }

    public Observable<Three21_DataPattern<List<CountStatisticsBean>>> getCountStatisticsDetail() {
        // Sends the stored account to getSummerHolidayList.
        return getService().getSummerHolidayList(userProvider.getUserProperty321("321_user_id"));
    }

    public Observable<Three21_DataPattern<List<CountStatisticsBean>>> getCountStatisticsRank() {
        // Sends the stored account to getSchoolYearList.
        return getService().getSchoolYearList(userProvider.getUserProperty321("321_user_id"));
    }

    public Observable<Three21_DataPattern<List<MyCountStatisticsData>>>
    getClassStatistics(String classType, String countType, String param, String schoolId) {
        // All four values come from the caller, including the school; no stored user data is read.
        Map<String, String> map = new HashMap<>();
        map.put("classType", classType);
        map.put("countType", countType);
        map.put("param", param);
        map.put("universityId", schoolId);

        return getService().getCountResult(map);
    }

    public Observable<Three21_DataPattern<List<SchoolCountStatisticsData>>>
    getSchoolStatistics(String date, String termType, String type) {
        // The school comes from the stored user. The term type goes out under the snake_case key
        // term_type, unlike the other keys in this model.
        Map<String, String> map = new HashMap<>();
        map.put("date", date);
        map.put("term_type", termType);
        map.put("type", type);
        map.put("universityId", userProvider.getUserProperty321("321_user_school_id"));

        return getService().getProvStatistics(map);
    }

    public Observable<Three21_DataPattern<List<MyStatistice>>>
    getMonthlyStatistics(String month) {
        // This and the next four period statistics share one shape: the caller's period value
        // under its own key plus the stored account, each sent to its matching service call.
        Map<String, String> map = new HashMap<>();
        map.put("month", month);
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));

        return getService().getMonthlyStatistics(map);
    }

    public Observable<Three21_DataPattern<List<MyStatistice>>>
    getTermStatistics(String term) {
        // Same shape as getMonthlyStatistics, keyed by term and sent to getTermStatistics.
        Map<String, String> map = new HashMap<>();
        map.put("term", term);
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().getTermStatistics(map);
    }

    public Observable<Three21_DataPattern<List<MyStatistice>>>
    getWinterHolidayStatistics(String winterHoliday) {
        // Same shape, keyed by winterHoliday and sent to getWinterHolidayStatistics.
        Map<String, String> map = new HashMap<>();
        map.put("winterHoliday", winterHoliday);
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().getWinterHolidayStatistics(map);
    }

    public Observable<Three21_DataPattern<List<MyStatistice>>>
    getSummerHolidayStatistics(String summerHoliday) {
        // Same shape, keyed by summerHoliday and sent to getSummerHolidayStatistics.
        Map<String, String> map = new HashMap<>();
        map.put("summerHoliday", summerHoliday);
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().getSummerHolidayStatistics(map);
    }

    public Observable<Three21_DataPattern<List<MyStatistice>>>
    getSchoolYearStatistics(String schoolYear) {
        // Same shape, keyed by schoolYear and sent to getSchoolYearStatistics.
        Map<String, String> map = new HashMap<>();
        map.put("schoolYear", schoolYear);
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().getSchoolYearStatistics(map);
    }

    public Observable<Three21_DataPattern<List<ActRecord>>>
    getActRecords(String account, int page) {
        // Uses the caller's account as userUnique and getUploadedActivityList, 6 rows a page.
        Map<String, String> map = new HashMap<>();
        map.put("userUnique", account);
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(6));
        return getService().getUploadedActivityList(map);
    }

    public Observable<Three21_DataPattern<List<ActRecord>>>
    getMyActRecords(int page) {
        // Differs from getActRecords in two ways: userUnique is always the stored account, and the
        // service call is getConcernActivities. Page size is also 6.
        Map<String, String> map = new HashMap<>();
        map.put("userUnique", userProvider.getUserProperty321("321_user_id"));
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(6));
        return getService().getConcernActivities(map);
    }

    public Observable<Three21_DataPattern<List<ApproveAct>>> getApproveActs() {
        // The stored account is the only argument passed to getUntreatedActs.
        return getService().getUntreatedActs(userProvider.getUserProperty321("321_user_id"));
    }

    public Observable<Three21_DataPattern>
    batchApproveActs(String ids) {
        // The ids string and the stored account are sent through the service's deleteActivity; the
        // ids string is passed on unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("userUnique", userProvider.getUserProperty321("321_user_id"));
        map.put("ids", ids);
        return getService().deleteActivity(map);
    }

    public Observable<Three21_DataPattern<ApproveActDetail>>
    getApproveActDetail(String id) {
        // The id is passed as the single argument to getApproveActDetail.
        return getService().getApproveActDetail(id);
    }

    public Observable<Three21_DataPattern<List<ActType>>>
    getActTypes(String type) {
        // An empty or null type is left out, so the request then carries only the stored account.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        map.put("userUnique", userProvider.getUserProperty321("321_user_id"));
        return getService().getActTypes(map);
    }

    public Observable<Three21_DataPattern<List<ActTheme>>>
    getActThemes() {
        // The stored account is the only argument passed to getActThemes.
        return getService().getActThemes(userProvider.getUserProperty321("321_user_id"));
    }

    public Observable<Three21_DataPattern<ActTargetData>>
    getActTargetData(String studentId, String activityTypeId) {
        // Both ids come from the caller, and no stored user data is sent.
        Map<String, String> map = new HashMap<>();
        map.put("studentId", studentId);
        map.put("activityTypeId", activityTypeId);
        return getService().getActivityTarget(map);
    }

    public Observable<Three21_DataPattern>
    submitActivityDetail(
            String id,
            String activityTarget,
            String activityContent,
            String activityThemeId,
            String activityTime,
            String activityTitle,
            String activityTypeId,
            String exitProblem,
            String processSolve,
            String solveResult,
            String solveSpeech,
            String slotTime,
            String studentId,
            List<String> imageVideoPaths
    ) {
        // Multipart form like submitActivityApplication. Four fields are optional and added only
        // when non-empty: activityTarget, activityThemeId, activityTypeId and id. The rest are
        // always added, so those values must be non-null for RequestBody.create.
        Map<String, RequestBody> map = new HashMap<>();
        // activityTarget is optional: when it is null or empty, no part is added for it.
        if (!TextUtils.isEmpty(activityTarget)) {
            map.put("activityTarget",
                    RequestBody.create(MediaType.parse("text/plain"), activityTarget));
        }
        // activityContent is always added, so it must be non-null for RequestBody.create.
        map.put("activityContent",
                RequestBody.create(MediaType.parse("text/plain"), activityContent));
        // The theme id is optional and is skipped when null or empty.
        if (!TextUtils.isEmpty(activityThemeId)) {
            map.put("activityThemeId",
                    RequestBody.create(MediaType.parse("text/plain"), activityThemeId));
        }
        // The type id is optional and is skipped when null or empty.
        if (!TextUtils.isEmpty(activityTypeId)) {
            map.put("activityTypeId",
                    RequestBody.create(MediaType.parse("text/plain"), activityTypeId));
        }
        map.put("activityTime",
                RequestBody.create(MediaType.parse("text/plain"), activityTime));
        map.put("activityTitle",
                RequestBody.create(MediaType.parse("text/plain"), activityTitle));
        map.put("exitProblem",
                RequestBody.create(MediaType.parse("text/plain"), exitProblem));
        map.put("processSolve",
                RequestBody.create(MediaType.parse("text/plain"), processSolve));
        map.put("solveResult",
                RequestBody.create(MediaType.parse("text/plain"), solveResult));
        map.put("solveSpeech",
                RequestBody.create(MediaType.parse("text/plain"), solveSpeech));
        map.put("slotTime",
                RequestBody.create(MediaType.parse("text/plain"), slotTime));
        map.put("studentId",
                RequestBody.create(MediaType.parse("text/plain"), studentId));
        // The teacher part always holds the stored account, so the current user is recorded as the
        // teacher whichever student is passed in.
        map.put("teacherId",
                RequestBody.create(MediaType.parse("text/plain"), userProvider.getUserProperty321("321_user_id")));

        // The id part is sent only when the caller has one; with an empty id the request carries
        // no id at all.
        if (!TextUtils.isEmpty(id)) {
            map.put("id",
                    RequestBody.create(MediaType.parse("text/plain"), id));
        }
        // File parts are built with createMultiParts4321 and merged only for a non-empty list, so
        // a null or empty list sends the text parts alone.
        if (!ListUtils.isEmpty(imageVideoPaths)) {
            map.putAll(ImageUtils.createMultiParts4321(imageVideoPaths));
        }
        return getService().uploadTeacherFiles(map);
    }

    public Observable<Three21_DataPattern<RankMixData>>
    getRankMix(String date, String type) {
        // This and the next two rank methods build the same map (date only when non-empty, then
        // type, school and stored account) and differ in the service call: getUserRankList,
        // getDepRankList, getDepMeanRankList.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(date)) {
            map.put("date", date);
        }
        map.put("type", type);
        map.put("universityId", userProvider.getUserProperty321("321_user_school_id"));
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().getUserRankList(map);
    }

    public Observable<Three21_DataPattern<RankMixData>>
    getRankMixByUniversity(String universityId, String date, String type) {
        // The only one of the three that takes the school from the caller instead of the store; it
        // calls getDepRankList.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(date)) {
            map.put("date", date);
        }
        map.put("type", type);
        map.put("universityId", universityId);
        map.put("userAccount", userProvider.getUserProperty321("321_user_id"));
        return getService().getDepRankList(map);
    }

    public Observable<Three21_DataPattern<RankMixData>>
    getRankMixByType(String date, String type) {
        // Same fields as getRankMix, all from the store except date and type, sent to
        // getDepMeanRankList.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(date)) {
            map.put("date", date);
        }
        map.put("type", type);
        map.put("universityId", userProvider.getUserProperty321(
                "321_user_school_id"
        ));
        map.put("userAccount", userProvider.getUserProperty321(
                "321_user_id"
        ));
        return getService().getDepMeanRankList(map);
    }

    // ---- the other version's 321 pages

    public Observable<Three21_DataPattern<Display>> getDisplay() {
        // Both values come from the stored user, so this request takes no arguments.
        Map<String, String> map = new HashMap<>();
        map.put("userUnique", userProvider.getUserProperty321("321_user_id"));
        map.put("universityId", userProvider.getUserProperty321("321_user_school_id"));
        return getService().getDisplay(map);
    }

    public Observable<Three21_DataPattern<SignLocationDetail>> getSignDetail() {
        // Only the stored account is sent; the reply is what signOut and cancelSign later refer to
        // by its signDetailsId.
        return getService().getSignDetail(userProvider.getUserProperty321("321_user_id"));
    }

    /**
     * Signing in at the place picked, for the activity's type, theme, target and students; the
     * leader is the current user.
     */
    public Observable<Three21_DataPattern> signIn(String activityTarget, String themeId, String typeId,
                                                  String locationName, String latitude, String longitude,
                                                  String studentUniques) {
        // Sent as plain string fields, not multipart; studentUniques is passed as the caller
        // joined it, and the school comes from the store.
        Map<String, String> map = new HashMap<>();
        map.put("activityTarget", activityTarget);
        map.put("activityThemeId", themeId);
        map.put("activityTypeId", typeId);
        map.put("signInLocation", locationName);
        map.put("signInLatitude", latitude);
        map.put("signInLongitude", longitude);
        map.put("studentUniques", studentUniques);
        map.put("teaId", userProvider.getUserProperty321("321_user_id"));
        map.put("universityId", userProvider.getUserProperty321("321_user_school_id"));
        return getService().signIn(map);
    }

    /**
     * Signing out of the open signing in at the place picked, with the record's texts and its
     * pictures (as in submitActivityDetail, the pictures' parts are merged in last).
     */
    public Observable<Three21_DataPattern> signOut(String signDetailsId, String locationName,
                                                   String latitude, String longitude,
                                                   String activityContent, String existProblem,
                                                   String solveProcess, String solveResult,
                                                   String studentSpeech, List<String> pics) {
        // Every text argument becomes a text/plain part and must be non-null; existProblem and
        // solveProcess go out under the keys exitProblem and processSolve used by
        // submitActivityDetail.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("signDetailsId", RequestBody.create(MediaType.parse("text/plain"), signDetailsId));
        map.put("signOutLocation", RequestBody.create(MediaType.parse("text/plain"), locationName));
        map.put("signOutLatitude", RequestBody.create(MediaType.parse("text/plain"), latitude));
        map.put("signOutLongitude", RequestBody.create(MediaType.parse("text/plain"), longitude));
        map.put("activityContent", RequestBody.create(MediaType.parse("text/plain"), activityContent));
        map.put("exitProblem", RequestBody.create(MediaType.parse("text/plain"), existProblem));
        map.put("processSolve", RequestBody.create(MediaType.parse("text/plain"), solveProcess));
        map.put("solveResult", RequestBody.create(MediaType.parse("text/plain"), solveResult));
        map.put("solveSpeech", RequestBody.create(MediaType.parse("text/plain"), studentSpeech));
        map.put("teacherId", RequestBody.create(MediaType.parse("text/plain"),
                userProvider.getUserProperty321("321_user_id")));
        // A null or empty pics list adds no file parts, so the sign-out still goes out with its
        // text parts only.
        if (!ListUtils.isEmpty(pics)) {
            map.putAll(ImageUtils.createMultiParts4321(pics));
        }
        return getService().signOut(map);
    }

    public Observable<Three21_DataPattern> cancelSign(String signDetailsId) {
        // Only the sign record id is sent, as a single argument to the service's cancelSign.
        return getService().cancelSign(signDetailsId);
    }

    /**
     * The notices of the user's school, 10 a page.
     */
    public Observable<Three21_DataPattern<List<Notice>>> getNotices(int page) {
        // The school comes from the stored user; for page 2 this sends page "2" and rows "10".
        Map<String, String> map = new HashMap<>();
        map.put("universityId", userProvider.getUserProperty321("321_user_school_id"));
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(10));
        return getService().getNotices(map);
    }

    /**
     * The dormitories (or, with classes set, the classes) of the user's school whose name holds the
     * keyword, 15 a page.
     */
    public Observable<Three21_DataPattern<List<SearchValue>>> search(boolean classes, String keyword, int page) {
        // The same map is used for both searches; only the service call chosen below differs.
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("universityId", userProvider.getUserProperty321("321_user_school_id"));
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(15));
        // true sends the map to searchClasses and false to searchDormitories.
        return classes ? getService().searchClasses(map) : getService().searchDormitories(map);
    }
}
