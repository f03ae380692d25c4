package cn.galravan.xinyu.api;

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
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Requests of the mental health (xljk) service: the user and counsellor records, the health
 * knowledge, the questionnaires and their results, appointments and messages.
 */
public interface XljkApi {

    // 用户信息（角色）
    @GET("xljk/user/info")
    Observable<Xljk_DataPattern<UserInfo>> getUserInfo(@Query("openId") String openId);

    // 咨询师本人信息
    @GET("xljk/psy/info")
    Observable<Xljk_DataPattern<ZjUserInfo>> getPsyInfo();

    // 修改是否可预约
    @FormUrlEncoded
    @POST("xljk/psy/appoint")
    Observable<Xljk_DataPattern> setAppointState(@Field("psyId") String psyId,
                                                 @Field("isAppoint") String isAppoint);

    // 轮播图
    @GET("xljk/banner/list")
    Observable<Xljk_DataPattern<List<Jkzs>>> getBanners();

    // 心理健康知识
    @GET("xljk/knowledge/list")
    Observable<Xljk_DataPattern<List<Jkzs>>> getKnowledge(@Query("category") int category,
                                                          @Query("queryType") int queryType,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize);

    // 发布文章：图片
    @Multipart
    @POST("xljk/article/pictures")
    Observable<Xljk_DataPattern<String>> uploadPictures(@PartMap Map<String, RequestBody> parts);

    // 发布文章
    @FormUrlEncoded
    @POST("xljk/article/publish")
    Observable<Xljk_DataPattern> publishArticle(@Field("title") String title,
                                                @Field("content") String content,
                                                @Field("picLinks") String picLinks);

    // 心理咨询师
    @GET("xljk/counsellor/list")
    Observable<Xljk_DataPattern<List<Tec>>> getCounsellors();

    // 预约
    @FormUrlEncoded
    @POST("xljk/appointment/create")
    Observable<Xljk_DataPattern> createAppointment(@Field("number") String number,
                                                   @Field("appDate") String date,
                                                   @Field("startTime") String time);

    // 学生的预约记录
    @GET("xljk/appointment/mine")
    Observable<Xljk_DataPattern<List<TecRecord>>> getMyAppointments(@Query("page") int page,
                                                                   @Query("rows") int rows);

    // 咨询师收到的预约
    @GET("xljk/appointment/received")
    Observable<Xljk_DataPattern<List<TecRecord>>> getReceivedAppointments(@Query("page") int page,
                                                                         @Query("rows") int rows);

    // 学生取消预约
    @FormUrlEncoded
    @POST("xljk/appointment/cancel")
    Observable<Xljk_DataPattern> cancelAppointment(@Field("appId") String appId);

    // 咨询师确认预约
    @FormUrlEncoded
    @POST("xljk/appointment/accept")
    Observable<Xljk_DataPattern> acceptAppointment(@Field("appId") String appId);

    // 咨询师取消预约
    @FormUrlEncoded
    @POST("xljk/appointment/refuse")
    Observable<Xljk_DataPattern> refuseAppointment(@Field("appId") String appId);

    // 留言
    @FormUrlEncoded
    @POST("xljk/message/create")
    Observable<Xljk_DataPattern> createMessage(@Field("content") String content);

    // 学生的留言记录
    @GET("xljk/message/mine")
    Observable<Xljk_DataPattern<List<LyRecord>>> getMyMessages(@Query("page") int page,
                                                              @Query("rows") int rows);

    // 咨询师收到的留言
    @GET("xljk/message/received")
    Observable<Xljk_DataPattern<List<Ly4Tec>>> getReceivedMessages(@Query("page") int page,
                                                                  @Query("rows") int rows);

    // 未读回复数
    @GET("xljk/message/unread")
    Observable<Xljk_DataPattern<String>> getUnreadCount();

    // 留言详情
    @GET("xljk/message/detail")
    Observable<Xljk_DataPattern<LyDetail>> getMessageDetail(@Query("mesId") String mesId);

    // 删除留言
    @FormUrlEncoded
    @POST("xljk/message/delete")
    Observable<Xljk_DataPattern> deleteMessage(@Field("mesId") String mesId);

    // 回复留言
    @FormUrlEncoded
    @POST("xljk/message/reply")
    Observable<Xljk_DataPattern> replyMessage(@Field("mesId") String mesId,
                                              @Field("content") String content);

    // 修改回复
    @FormUrlEncoded
    @POST("xljk/message/reply/update")
    Observable<Xljk_DataPattern> updateReply(@Field("mesId") String mesId,
                                             @Field("replyId") String replyId,
                                             @Field("content") String content);

    // 待答问卷
    @GET("xljk/questionnaire/list")
    Observable<Xljk_DataPattern<List<TestQuestion2>>> getQuestionnaires(@Query("pageNum") int pageNum,
                                                                       @Query("pageCnt") int pageCnt);

    // 已答问卷
    @GET("xljk/questionnaire/done")
    Observable<Xljk_DataPattern<List<TestQuestion2>>> getAnsweredQuestionnaires(@Query("pageNum") int pageNum,
                                                                               @Query("pageCnt") int pageCnt);

    // 问卷题目
    @GET("xljk/questionnaire/detail")
    Observable<Xljk_DataPattern<TestQuestion3>> getQuestionnaire(@Query("questionnaireId") String questionnaireId);

    // 提交答案
    @FormUrlEncoded
    @POST("xljk/questionnaire/answer")
    Observable<Xljk_DataPattern<Result>> submitAnswers(@Field("id") String id,
                                                       @Field("answers") String answers);

    // 测评结果
    @GET("xljk/questionnaire/result")
    Observable<Xljk_DataPattern<Result>> getResult(@Query("id") String id,
                                                   @Query("unique") String unique);

    // 档案：问卷
    @GET("xljk/archive/questionnaires")
    Observable<Xljk_DataPattern<List<TestQuestion>>> getArchiveQuestionnaires();

    // 档案：学生
    @GET("xljk/archive/students")
    Observable<Xljk_DataPattern<List<DanganStu>>> getArchiveStudents();

    // 学校
    @GET("xljk/org/schools")
    Observable<Xljk_DataPattern<List<MixChild>>> getSchools();

    // 下级组织机构
    @GET("xljk/org/children")
    Observable<Xljk_DataPattern<List<MixChild>>> getOrganizations(@Query("parentId") String parentId);

    // 下载附件
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
