/*
 * Retrofit service for one backend: notices, teacher topics and applications, records, reminders,
 * relatives, reflections, photos, sign-in, login and profile updates. Every call except
 * downloadFile carries the header Domain-Name: Domain_MZTJ. downloadFile instead takes a complete
 * address through @Url and returns the raw body. Results come back as Mztj_DataPattern. Calls that
 * only confirm an action leave its type parameter raw, and calls returning data carry the element,
 * list or page type the caller reads. Like the other services here, every method returns an RxJava
 * 2 Observable.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Dictionary;
import cn.galravan.xinyu.model.entity.element.mztj.Experience;
import cn.galravan.xinyu.model.entity.element.mztj.Leader;
import cn.galravan.xinyu.model.entity.element.mztj.Plan;
import cn.galravan.xinyu.model.entity.element.mztj.Plann;
import cn.galravan.xinyu.model.entity.element.mztj.RecordDetail;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;
import cn.galravan.xinyu.model.entity.element.mztj.data.ActivityData;
import cn.galravan.xinyu.model.entity.element.mztj.data.ExperienceData;
import cn.galravan.xinyu.model.entity.element.mztj.data.MessageData;
import cn.galravan.xinyu.model.entity.element.mztj.data.NoticeData;
import cn.galravan.xinyu.model.entity.element.mztj.data.PhotoData;
import cn.galravan.xinyu.model.entity.element.mztj.data.PlannData;
import cn.galravan.xinyu.model.entity.element.mztj.data.RecordData;
import cn.galravan.xinyu.model.entity.element.mztj.data.RelativeData;
import cn.galravan.xinyu.model.entity.element.mztj.data.RelativeDetail;
import cn.galravan.xinyu.model.entity.element.mztj.data.TanqinData;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface MztjApi {

    /**
     * 通知列表
     */
    @POST(value = "app/tNotice/getList")
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<NoticeData>> getNoticeList(@FieldMap Map<String, String> params);


    /**
     * 老师的选题列表
     */
    @POST(value = "app/tTeacherPlan/getApply")
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<List<Plan>>> getApplyPlans(@Field(value = "teacherId") String userId);


    /**
     * 取消选择
     */
    @POST(value = "app/tApply/cancel")
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> cancelApply(@FieldMap Map<String, String> params);


    /**
     * 点击通知详情
     */
    @POST(value = "app/tNotice/getMyInfos")
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<MessageData>> getMyNotices(@FieldMap Map<String, String> params);

    /**
     * 提醒查询
     */
    @POST(value = "app/tPlan/list")
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<TanqinData>> listTanqin(@FieldMap Map<String, String> params);

    /**
     * 添加家庭成员
     */
    @POST(value = "app/relative/addRelative")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "Domain-Name: Domain_MZTJ"
    })
    io.reactivex.Observable<Mztj_DataPattern> addRelative(@Body RequestBody json);


    /**
     * 新建主题详情
     */
    @POST(value = "app/tRecord/add")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "Domain-Name: Domain_MZTJ"
    })
    io.reactivex.Observable<Mztj_DataPattern> addRecord(@Body RequestBody json);

    /**
     * 修改主题详情
     */
    @POST(value = "app/tRecord/update")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "Domain-Name: Domain_MZTJ"
    })
    io.reactivex.Observable<Mztj_DataPattern> updateRecord(@Body RequestBody json);

    /**
     * 删除主题详情
     */
    @POST(value = "app/tRecord/delete")
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> deleteRecord(@Field(value = "recordId") String id);

    /**
     * 新建提醒
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tPlan/add")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> addPlan(@FieldMap Map<String, String> params);

    /**
     * 新建、修改提醒
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tPlan/update")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> updatePlan(@Field(value = "id") String id);


    /**
     * 删除家庭成员
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/relative/deleteRelative")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> deleteRelative(@Field(value = "relativeId") String relativeId);

    /**
     * 家庭关系列表
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/relative/relativeList")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<RelativeData>> getRelativeList(@FieldMap Map<String, String> param);

    /**
     * 家庭成员详情
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/relative/relativeDetails")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<RelativeDetail>> getRelativeDetail(@Field(value = "relativeId") String relativeId);

    /**
     * 主题详情
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tRecord/getTRecordDeatil")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<RecordDetail>> getRecordDetail(@Field(value = "recordId") String recordId);

    /**
     * 主题报告
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tRecord/getTRecordListByUniversity")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<ActivityData>> getRecordListByUniversity(@FieldMap Map<String, String> params);

    /**
     * 选题类型
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tTeacherPlan/getPlanType")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<List<Dictionary>>> getPlanTypes(@Field(value = "dictionaryType") String dictionaryType);

    /**
     * 主题列表
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tRecord/getTRecordList")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<RecordData>> getRecordList(@FieldMap Map<String, String> params);

    /**
     * 获取详情
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tTeacherPlan/getPlanDetail")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<Plann>> getTeacherPlanDetail(@Field(value = "teacherPlanId") String teacherPlanId);

    /**
     * 提交申请
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tApply/add")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> addApply(@FieldMap Map<String, String> params);

    /**
     * 签到
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/sign/sign")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> sign(@FieldMap Map<String, String> params);

    /**
     * 领导老师推荐
     *
     * @return Mztj_DataPattern<List<Leader>>
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/sign/leaders")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<List<Leader>>> getLeaders(@FieldMap Map<String, String> params);

    /**
     * 新建通知
     *
     * @return Mztj_DataPattern
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tNotice/add")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> addNotice(@FieldMap Map<String, String> params);

    /**
     * 发送通知
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tNotice/notify")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> notifyNotice(@Field(value = "notice_id") String noticeId);

    /**
     * 修改提醒时间
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tPlan/updateTime")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> updatePlanTime(@FieldMap Map<String, String> params);

    /**
     * 体会感悟列表
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tSummary/getList")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<ExperienceData>> getExperienceList(@FieldMap Map<String, String> params);


    /**
     * 根据id得到体会感悟详情
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tSummary/getDetail")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<Experience>> getExperienceDetail(@Field(value = "summaryId") String id);

    /**
     * 创建体会感悟
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tSummary/add")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> addExperience(@FieldMap Map<String, String> params);

    /**
     * 图片列表
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/photo/photoList")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<PhotoData>> getPhotoList(@FieldMap Map<String, String> params);


    /**
     * 老师选题列表
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tTeacherPlan/getPlanList")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<PlannData>> getPlannList(@FieldMap Map<String, String> params);


    /**
     * 新建老师选题
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/tTeacherPlan/add")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> addTeacherPlan(@FieldMap Map<String, String> params);


    /**
     * 修改个人基础信息
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/basic/update")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern> updateBasicInfo(@FieldMap Map<String, String> param);


    /**
     * 下载文件
     */
    @GET
    io.reactivex.Observable<ResponseBody> downloadFile(@Url String url);


    /**
     * 登录
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @POST(value = "app/basic/login")
    @FormUrlEncoded
    io.reactivex.Observable<Mztj_DataPattern<UserData>> login(@FieldMap Map<String, String> params);

    /**
     * 上传图片
     */
    @Headers(value = "Domain-Name: Domain_MZTJ")
    @Multipart
    @POST(value = "app/photo/fileUpload")
    io.reactivex.Observable<Mztj_DataPattern<String>> uploadPhoto(@PartMap Map<String, RequestBody> parts);

    /**
     * 编辑家庭成员
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "Domain-Name: Domain_MZTJ"
    })
    @POST(value = "app/relative/updateRelative")
    io.reactivex.Observable<Mztj_DataPattern> updateRelative(@Body RequestBody json);


}
