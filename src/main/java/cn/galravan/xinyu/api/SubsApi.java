/*
 * Declares the grants server's calls for Retrofit, each returning an RxJava Observable that issues
 * its request only when subscribed. Every call but download carries the Domain_Subs header to name
 * its host, while download takes a complete address instead. A student's application runs in
 * order: choices from the list calls, pictures through uploadPics, then an apply call whose imgs
 * is the comma-joined address string uploadPics answered. A teacher lists applications of one kind
 * by status a page at a time, opens one by id, and review posts pass, reject or withdraw for it.
 * All answers but download's come wrapped in Subs_DataPattern.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.Advance;
import cn.galravan.xinyu.model.entity.element.subs.Apply4PK;
import cn.galravan.xinyu.model.entity.element.subs.ApplyRecord;
import cn.galravan.xinyu.model.entity.element.subs.ApproveCount;
import cn.galravan.xinyu.model.entity.element.subs.ApproveInfo;
import cn.galravan.xinyu.model.entity.element.subs.Flow;
import cn.galravan.xinyu.model.entity.element.subs.Form;
import cn.galravan.xinyu.model.entity.element.subs.Job;
import cn.galravan.xinyu.model.entity.element.subs.JxjInfo;
import cn.galravan.xinyu.model.entity.element.subs.Subs;
import cn.galravan.xinyu.model.entity.element.subs.Term;
import cn.galravan.xinyu.model.entity.element.subs.UserInfo;
import cn.galravan.xinyu.model.entity.element.subs.ZxjType;
import cn.galravan.xinyu.model.entity.element.subs.apply.Bcdc2Tec;
import cn.galravan.xinyu.model.entity.element.subs.apply.Glbz2Tec;
import cn.galravan.xinyu.model.entity.element.subs.apply.Jmxf2Tec;
import cn.galravan.xinyu.model.entity.element.subs.apply.Qgzx2Tec;
import cn.galravan.xinyu.model.entity.element.subs.apply.Xjgr2Tec;
import cn.galravan.xinyu.model.entity.element.subs.apply.Xjjt2Tec;
import cn.galravan.xinyu.model.entity.element.subs.apply.Zxdk2Tec;
import cn.galravan.xinyu.model.entity.element.subs.data.BcdcDetailData;
import cn.galravan.xinyu.model.entity.element.subs.data.GlbzDetailData;
import cn.galravan.xinyu.model.entity.element.subs.data.JmxfDetailData;
import cn.galravan.xinyu.model.entity.element.subs.data.JxjDetailData;
import cn.galravan.xinyu.model.entity.element.subs.data.OtherInfoData;
import cn.galravan.xinyu.model.entity.element.subs.data.PksDetailData;
import cn.galravan.xinyu.model.entity.element.subs.data.QgzxDetailData;
import cn.galravan.xinyu.model.entity.element.subs.data.XjgrDetailData;
import cn.galravan.xinyu.model.entity.element.subs.data.XjjtDetailData;
import cn.galravan.xinyu.model.entity.element.subs.data.ZxdkDetailData;
import cn.galravan.xinyu.model.entity.element.subs.data.ZxjDetailData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The grants and scholarships (资助管理) server: the user, the application forms and their
 * choices, a student's applications and records, a teacher's approvals. The kinds of application
 * ({kind} below): pks 贫困生认定, jxj 奖学金, xjgr 先进个人, xjjt 先进集体, zxj 助学金, qgzx 勤工助学,
 * zxdk 助学贷款, jmxf 减免学费, glbz 各类补助, bcdc 补偿代偿.
 */
public interface SubsApi {

    // 用户（角色 student / teacher）
    @GET("app/subs/user")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<UserInfo>> getUserInfo(@Query("account") String account);

    // 学生首页的审批进度
    @GET("app/subs/flows")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Flow>>> getFlows(@Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize);

    // 申请记录：recordType 1 已完成，2 进行中
    @GET("app/subs/records")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<ApplyRecord>>> getRecords(@Query("recordType") String recordType,
                                                               @Query("pageNo") int pageNo,
                                                               @Query("pageSize") int pageSize);

    // 一条申请的审批流程
    @GET("app/subs/approve/flow")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<ApproveInfo>> getApproveFlow(@Query("applyId") String applyId,
                                                             @Query("applyType") String applyType);

    // ---- 申请表单要用的

    // 可下载的申请表，types 为表的类型（如 "1,2"）
    @GET("app/subs/forms")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Form>>> getForms(@Query("types") String types);

    // 下载申请表
    @GET
    Observable<ResponseBody> download(@Url String url);

    // 上传图片，返回以逗号相连的地址
    @Multipart
    @POST("app/subs/upload")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<String>> uploadPics(@PartMap Map<String, RequestBody> parts);

    // 学年，type 1 / 2
    @GET("app/subs/terms")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Term>>> getTerms(@Query("type") String type);

    // 先进个人 / 先进集体的类型，scope person / group
    @GET("app/subs/advances")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Advance>>> getAdvances(@Query("scope") String scope);

    // 奖学金类型，type 1 国家奖学金，2 国家励志奖学金
    @GET("app/subs/jxj/types")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<JxjInfo>>> getJxjTypes(@Query("type") String type);

    // 其他奖学金
    @GET("app/subs/jxj/others")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<OtherInfoData>>> getOtherScholarships();

    // 助学金类型，type 1 国家助学金，2 其他助学金
    @GET("app/subs/zxj/types")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<ZxjType>>> getZxjTypes(@Query("type") String type);

    // 勤工助学岗位
    @GET("app/subs/qgzx/jobs")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Job>>> getJobs();

    // 补助类型
    @GET("app/subs/glbz/types")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Subs>>> getSubsTypes();

    // ---- 提交申请（imgs：上传后的图片地址，以逗号相连）

    @POST("app/subs/pks/apply")
    @Headers({"Domain-Name: Domain_Subs"})
    @FormUrlEncoded
    Observable<Subs_DataPattern<Object>> applyPks(@Field("idType") String idType,
                                                  @Field("idNumber") String idNumber,
                                                  @Field("level") String level,
                                                  @Field("reason") String reason,
                                                  @Field("imgs") String imgs);

    /**
     * Pictures must be uploaded before this call, since imgs is the comma-joined address string
     * uploadPics answers; a null imgs is left out of the form body by Retrofit rather than sent
     * empty.
     */
    @POST("app/subs/jxj/apply")
    @Headers({"Domain-Name: Domain_Subs"})
    @FormUrlEncoded
    Observable<Subs_DataPattern<Object>> applyJxj(@Field("scId") String scId,
                                                  @Field("type") String type,
                                                  @Field("imgs") String imgs);

    // 先进个人（kind xjgr）/ 先进集体（kind xjjt，写明班级）
    @POST("app/subs/{kind}/apply")
    @Headers({"Domain-Name: Domain_Subs"})
    @FormUrlEncoded
    Observable<Subs_DataPattern<Object>> applyAdvance(@Path("kind") String kind,
                                                      @Field("adId") String adId,
                                                      @Field("className") String className,
                                                      @Field("imgs") String imgs);

    /**
     * All three fields are Strings, so codes go out as text: an asType of "1" becomes asType=1 in
     * the body, and the comma of a two-address imgs is percent-encoded as %2C.
     */
    @POST("app/subs/zxj/apply")
    @Headers({"Domain-Name: Domain_Subs"})
    @FormUrlEncoded
    Observable<Subs_DataPattern<Object>> applyZxj(@Field("agId") String agId,
                                                  @Field("asType") String asType,
                                                  @Field("imgs") String imgs);

    /**
     * This is the one apply call without imgs or reason, so no upload has to come first and the
     * body holds only jobId.
     */
    @POST("app/subs/qgzx/apply")
    @Headers({"Domain-Name: Domain_Subs"})
    @FormUrlEncoded
    Observable<Subs_DataPattern<Object>> applyQgzx(@Field("jobId") String jobId);

    /**
     * The eleven String fields are bound by their annotations, so a caller that swaps two
     * arguments, say money and years, still compiles and sends each value under the other's name;
     * keep the declared order.
     */
    @POST("app/subs/zxdk/apply")
    @Headers({"Domain-Name: Domain_Subs"})
    @FormUrlEncoded
    Observable<Subs_DataPattern<Object>> applyZxdk(@Field("loanType") String loanType,
                                                   @Field("money") String money,
                                                   @Field("repay") String repay,
                                                   @Field("purpose") String purpose,
                                                   @Field("edu") String edu,
                                                   @Field("term") String term,
                                                   @Field("termId") String termId,
                                                   @Field("years") String years,
                                                   @Field("guardian") String guardian,
                                                   @Field("relation") String relation,
                                                   @Field("imgs") String imgs);

    /**
     * term, termId and years recur in the loan and compensation forms; any of them passed as null
     * is dropped from the form body by Retrofit, not sent as an empty value.
     */
    @POST("app/subs/jmxf/apply")
    @Headers({"Domain-Name: Domain_Subs"})
    @FormUrlEncoded
    Observable<Subs_DataPattern<Object>> applyJmxf(@Field("term") String term,
                                                   @Field("termId") String termId,
                                                   @Field("years") String years,
                                                   @Field("reason") String reason,
                                                   @Field("imgs") String imgs);

    /**
     * The answer is Subs_DataPattern<Object>, so success or failure is all a caller reads from it;
     * it carries no typed record of the new application.
     */
    @POST("app/subs/glbz/apply")
    @Headers({"Domain-Name: Domain_Subs"})
    @FormUrlEncoded
    Observable<Subs_DataPattern<Object>> applyGlbz(@Field("term") String term,
                                                   @Field("termId") String termId,
                                                   @Field("typeId") String typeId,
                                                   @Field("reason") String reason,
                                                   @Field("imgs") String imgs);

    /**
     * This is the largest form after applyZxdk: edu, term, termId and years as in the loan form,
     * reason as in the fee-reduction and subsidy forms, plus type.
     */
    @POST("app/subs/bcdc/apply")
    @Headers({"Domain-Name: Domain_Subs"})
    @FormUrlEncoded
    Observable<Subs_DataPattern<Object>> applyBcdc(@Field("edu") String edu,
                                                   @Field("type") String type,
                                                   @Field("term") String term,
                                                   @Field("termId") String termId,
                                                   @Field("years") String years,
                                                   @Field("reason") String reason,
                                                   @Field("imgs") String imgs);

    // ---- 老师的审批

    // 各类待审核 / 已审核的数目，status 2 待审核，1 已审核
    @GET("app/subs/approve/counts")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<ApproveCount>> getApproveCounts(@Query("status") String status);

    /**
     * Query parameters go into the address: status "2", page 1 and size 20 request
     * app/subs/pks/approvals?status=2&pageNo=1&pageSize=20. Unlike the other lists, its elements
     * are Apply4PK.
     */
    @GET("app/subs/pks/approvals")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Apply4PK>>> getPksApprovals(@Query("status") String status,
                                                                 @Query("pageNo") int pageNo,
                                                                 @Query("pageSize") int pageSize);

    /**
     * pageNo and pageSize are ints, so both are always sent, while a null status is dropped from
     * the query. Elements are Xjgr2Tec, not the XjgrDetailData that getXjgrDetail answers.
     */
    @GET("app/subs/xjgr/approvals")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Xjgr2Tec>>> getXjgrApprovals(@Query("status") String status,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);

    /**
     * This takes the same query as the other approval lists; the elements are Xjjt2Tec, while
     * getXjjtDetail answers XjjtDetailData.
     */
    @GET("app/subs/xjjt/approvals")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Xjjt2Tec>>> getXjjtApprovals(@Query("status") String status,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);

    /**
     * Here the list elements share their type with the detail call: each is a JxjDetailData, the
     * same class getJxjDetail answers for one id.
     */
    @GET("app/subs/jxj/approvals")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<JxjDetailData>>> getJxjApprovals(@Query("status") String status,
                                                                      @Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize);

    /**
     * Elements are Qgzx2Tec. Seven of the approval lists use a kind-specific class ending in 2Tec,
     * while jxj and zxj reuse their detail types and pks uses Apply4PK.
     */
    @GET("app/subs/qgzx/approvals")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Qgzx2Tec>>> getQgzxApprovals(@Query("status") String status,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);

    /**
     * Loan applications come back as Zxdk2Tec elements; paging works as in every approval list,
     * with the caller choosing page number and size.
     */
    @GET("app/subs/zxdk/approvals")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Zxdk2Tec>>> getZxdkApprovals(@Query("status") String status,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);

    /**
     * Fee-reduction applications come back as Jmxf2Tec elements. status is passed through as text,
     * unchecked on this side, so an unknown code reaches the server unchanged.
     */
    @GET("app/subs/jmxf/approvals")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Jmxf2Tec>>> getJmxfApprovals(@Query("status") String status,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);

    /**
     * Subsidy applications come back as Glbz2Tec elements; like every list here the answer sits
     * inside Subs_DataPattern, so callers unwrap the list before use.
     */
    @GET("app/subs/glbz/approvals")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Glbz2Tec>>> getGlbzApprovals(@Query("status") String status,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);

    /**
     * Compensation applications come back as Bcdc2Tec elements. The kind code in each path matches
     * the one review takes as {kind}, here bcdc.
     */
    @GET("app/subs/bcdc/approvals")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<Bcdc2Tec>>> getBcdcApprovals(@Query("status") String status,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);

    /**
     * This is the last approval list. Like jxj it reuses the detail type, ZxjDetailData, so one
     * class serves both the list and getZxjDetail.
     */
    @GET("app/subs/zxj/approvals")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<List<ZxjDetailData>>> getZxjApprovals(@Query("status") String status,
                                                                      @Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize);

    // ---- 一条申请的详情

    @GET("app/subs/pks/detail")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<PksDetailData>> getPksDetail(@Query("id") String id);

    /**
     * Each detail call sends one id query parameter, e.g. id 42 requests
     * app/subs/jxj/detail?id=42; a null id is dropped, leaving the address without it.
     */
    @GET("app/subs/jxj/detail")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<JxjDetailData>> getJxjDetail(@Query("id") String id);

    /**
     * The detail calls stay separate methods rather than one {kind} path like review, since each
     * answers its own class; here that class is XjjtDetailData.
     */
    @GET("app/subs/xjjt/detail")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<XjjtDetailData>> getXjjtDetail(@Query("id") String id);

    /**
     * The answer is ZxjDetailData, also the element type of getZxjApprovals, so a list entry and a
     * fetched detail can be handled by the same code.
     */
    @GET("app/subs/zxj/detail")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<ZxjDetailData>> getZxjDetail(@Query("id") String id);

    /**
     * The work-study detail comes as QgzxDetailData, a different class from the Qgzx2Tec elements
     * of getQgzxApprovals.
     */
    @GET("app/subs/qgzx/detail")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<QgzxDetailData>> getQgzxDetail(@Query("id") String id);

    /**
     * The loan detail comes as ZxdkDetailData, a different class from the Zxdk2Tec list elements,
     * so a list entry cannot stand in for it.
     */
    @GET("app/subs/zxdk/detail")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<ZxdkDetailData>> getZxdkDetail(@Query("id") String id);

    /**
     * The fee-reduction detail comes as JmxfDetailData, again fetched by id alone.
     */
    @GET("app/subs/jmxf/detail")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<JmxfDetailData>> getJmxfDetail(@Query("id") String id);

    /**
     * The subsidy detail comes as GlbzDetailData, paired with the Glbz2Tec list elements of
     * getGlbzApprovals.
     */
    @GET("app/subs/glbz/detail")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<GlbzDetailData>> getGlbzDetail(@Query("id") String id);

    /**
     * The compensation detail comes as BcdcDetailData, paired with the Bcdc2Tec list elements of
     * getBcdcApprovals.
     */
    @GET("app/subs/bcdc/detail")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<BcdcDetailData>> getBcdcDetail(@Query("id") String id);

    /**
     * This last detail call, for individual honours, answers XjgrDetailData; after it, review acts
     * on an application through the same kind codes.
     */
    @GET("app/subs/xjgr/detail")
    @Headers({"Domain-Name: Domain_Subs"})
    Observable<Subs_DataPattern<XjgrDetailData>> getXjgrDetail(@Query("id") String id);

    // ---- 审批（pass 通过，reject 驳回）与撤销（withdraw）一条 {kind} 申请：id，意见 comment，金额 money

    @POST("app/subs/{kind}/{action}")
    @Headers({"Domain-Name: Domain_Subs"})
    @FormUrlEncoded
    Observable<Subs_DataPattern<Object>> review(@Path("kind") String kind,
                                                @Path("action") String action,
                                                @Field("id") String id,
                                                @Field("comment") String comment,
                                                @Field("money") String money);
}
