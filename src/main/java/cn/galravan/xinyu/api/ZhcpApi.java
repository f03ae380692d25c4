/*
 * Declares the requests of the comprehensive evaluation service as a Retrofit interface, where
 * each call returns an RxJava Observable that emits the server's Zhcp_DataPattern envelope. GET
 * calls send their arguments as URL query parameters. POST calls send theirs as form-encoded
 * fields. The write actions (apply, update, revoke, pass, reject) use a raw Zhcp_DataPattern with
 * no payload type, so callers read only the envelope. Some Java parameter names differ from the
 * keys on the wire: termId goes out as semesterId, and ruleId goes out as bcId in both getLevels
 * and passAct. Renaming a parameter therefore changes nothing on the wire, but changing an
 * annotation value does.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.Zhcp_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.UserInfo;
import cn.galravan.xinyu.model.entity.element.zhcp.ActDetailBean;
import cn.galravan.xinyu.model.entity.element.zhcp.ActLevelBean;
import cn.galravan.xinyu.model.entity.element.zhcp.ActRecordBean;
import cn.galravan.xinyu.model.entity.element.zhcp.ActRuleBean;
import cn.galravan.xinyu.model.entity.element.zhcp.MajorClazzBean;
import cn.galravan.xinyu.model.entity.element.zhcp.ResultListBean;
import cn.galravan.xinyu.model.entity.element.zhcp.StuBean;
import cn.galravan.xinyu.model.entity.element.zhcp.StuDeyuBean;
import cn.galravan.xinyu.model.entity.element.zhcp.StuZhiyuBean;
import cn.galravan.xinyu.model.entity.element.zhcp.TermBean;
import cn.galravan.xinyu.model.entity.element.zhcp.TestResultBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Requests of the comprehensive evaluation (zhcp) service: terms and results, the students'
 * activity applications and their review.
 */
public interface ZhcpApi {

    // 用户信息（角色）
    @GET("zhcp/user/info")
    Observable<Zhcp_DataPattern<UserInfo>> getUserInfo(@Query("openId") String account);

    // 学期
    @GET("zhcp/term/list")
    Observable<Zhcp_DataPattern<List<TermBean>>> getTerms();

    // 综合测评成绩
    @GET("zhcp/result")
    Observable<Zhcp_DataPattern<TestResultBean>> getResult(@Query("termId") String termId,
                                                           @Query("studentNumber") String studentNumber);

    // 德育、智育、挂科成绩（kind: virtue, wisdom, fail）
    @GET("zhcp/result/{kind}")
    Observable<Zhcp_DataPattern<List<ResultListBean>>> getScores(@Path("kind") String kind,
                                                                 @Query("termId") String termId);

    // 学生的德育、智育成绩（老师查看）
    @GET("zhcp/student/virtue")
    Observable<Zhcp_DataPattern<StuDeyuBean>> getStudentVirtue(@Query("termId") String termId,
                                                               @Query("studentNumber") String studentNumber);

    /**
     * Sends the same termId and studentNumber query as the virtue request above. Only the path and
     * the payload type differ, so the server's answer for this path must fit StuZhiyuBean.
     */
    @GET("zhcp/student/wisdom")
    Observable<Zhcp_DataPattern<StuZhiyuBean>> getStudentWisdom(@Query("termId") String termId,
                                                                @Query("studentNumber") String studentNumber);

    // 活动申请
    @FormUrlEncoded
    @POST("zhcp/act/apply")
    Observable<Zhcp_DataPattern> applyAct(@Field("semesterId") String termId,
                                          @Field("actTitle") String title,
                                          @Field("activityContent") String content);

    // 修改活动申请
    @FormUrlEncoded
    @POST("zhcp/act/update")
    Observable<Zhcp_DataPattern> updateAct(@Field("id") String id,
                                           @Field("semesterId") String termId,
                                           @Field("actTitle") String title,
                                           @Field("activityContent") String content);

    // 撤销活动申请
    @FormUrlEncoded
    @POST("zhcp/act/revoke")
    Observable<Zhcp_DataPattern> revokeAct(@Field("id") String id);

    // 学生的申请记录（type 1 审核中，100 已审核）
    @GET("zhcp/act/mine")
    Observable<Zhcp_DataPattern<List<ActRecordBean>>> getMyActs(@Query("type") int type,
                                                               @Query("page") int page,
                                                               @Query("rows") int rows);

    // 老师的审核列表
    @GET("zhcp/act/approve/list")
    Observable<Zhcp_DataPattern<List<ActRecordBean>>> getApproveActs(@Query("type") int type,
                                                                    @Query("page") int page,
                                                                    @Query("rows") int rows);

    // 活动详情
    @GET("zhcp/act/detail")
    Observable<Zhcp_DataPattern<ActDetailBean>> getActDetail(@Query("id") String id);

    // 加分规则
    @GET("zhcp/act/rules")
    Observable<Zhcp_DataPattern<List<ActRuleBean>>> getRules(@Query("id") String actId);

    // 活动等级
    @GET("zhcp/act/levels")
    Observable<Zhcp_DataPattern<List<ActLevelBean>>> getLevels(@Query("bcId") String ruleId);

    // 审核通过
    @FormUrlEncoded
    @POST("zhcp/act/pass")
    Observable<Zhcp_DataPattern> passAct(@Field("id") String id,
                                         @Field("auditStatus") int actionType,
                                         @Field("bcId") String ruleId,
                                         @Field("bcMulId") String levelMulId,
                                         @Field("score") String levelScore,
                                         @Field("remark") String remark);

    // 审核不通过
    @FormUrlEncoded
    @POST("zhcp/act/reject")
    Observable<Zhcp_DataPattern> rejectAct(@Field("id") String id,
                                           @Field("auditStatus") int actionType,
                                           @Field("remark") String remark);

    // 专业、班级
    @GET("zhcp/org/majors")
    Observable<Zhcp_DataPattern<List<MajorClazzBean>>> getMajors();

    /**
     * Parses into the same MajorClazzBean list type as getMajors, so majors and classes share one
     * bean. The majorId query key is also sent by getStudents. Retrofit leaves a query parameter
     * out of the URL when its value is null, so a null majorId or keyword sends no filter at all.
     */
    @GET("zhcp/org/classes")
    Observable<Zhcp_DataPattern<List<MajorClazzBean>>> getClasses(@Query("majorId") String majorId);

    // 学生成绩列表
    @GET("zhcp/student/list")
    Observable<Zhcp_DataPattern<List<StuBean>>> getStudents(@Query("termId") String termId,
                                                           @Query("majorId") String majorId,
                                                           @Query("classId") String classId,
                                                           @Query("keyword") String keyword,
                                                           @Query("pageIndex") int pageIndex,
                                                           @Query("pageSize") int pageSize);
}
