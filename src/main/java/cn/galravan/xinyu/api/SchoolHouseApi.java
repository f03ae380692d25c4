package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.AreaData;
import cn.galravan.xinyu.model.entity.element.schoolhouse.CheckData;
import cn.galravan.xinyu.model.entity.element.schoolhouse.CheckQuery;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Dorm;
import cn.galravan.xinyu.model.entity.element.schoolhouse.DormSimple;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseData;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseStuInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Order;
import cn.galravan.xinyu.model.entity.element.schoolhouse.OrderDetail;
import cn.galravan.xinyu.model.entity.element.schoolhouse.PageHeader;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Pic;
import cn.galravan.xinyu.model.entity.element.schoolhouse.ProcessStudent;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Question;
import cn.galravan.xinyu.model.entity.element.schoolhouse.RecordTalk;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Role;
import cn.galravan.xinyu.model.entity.element.schoolhouse.RoleInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.SHUseInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.SearchValue;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Step;
import cn.galravan.xinyu.model.entity.element.schoolhouse.StudentInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.TalkDetailData;
import cn.galravan.xinyu.model.entity.element.schoolhouse.WorkInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.wrap.CheckUploadWrap;
import cn.galravan.xinyu.model.entity.element.schoolhouse.wrap.QuestionWrap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * The dormitory management service (宿管): dorm checks, statistics, repair orders and discipline
 * talks. Every call goes to the host the "Domain_SH" domain names.
 */
public interface SchoolHouseApi {

    // ---- 查寝

    /** The dorm management roles (campuses) of an account. */
    @POST("app/dorm/user/list")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<SHUseInfo>>> getUserInfos(@Field("unique") String unique);

    /** Today's check counts of a campus, building or dorm. */
    @POST("app/dorm/check/query")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<CheckQuery>> getCheckQuery(@FieldMap Map<String, String> params);

    /** The campus's areas and their buildings. */
    @POST("app/dorm/area/list")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<AreaData>>> getAreas(@Field("univId") String univId);

    /** The floors of a building with their dorms. */
    @POST("app/dorm/storey/list")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<HouseData>>> getStoreys(@Field("unitId") String unitId);

    /** The dorms a checker uses most (of one building, when unitId is sent), a page at a time. */
    @POST("app/dorm/common/list")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<Dorm>>> getCommonDorms(@FieldMap Map<String, String> params);

    /**
     * The account field is named uniqId here but unique in getUserInfos and the repair calls. The
     * server expects each name as written.
     */
    @POST("app/dorm/common/delete")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<Object>> deleteCommonDorm(@Field("uniqId") String uniqId,
                                                       @Field("dormId") String dormId);

    /** What a check can record: the single choices and the groups of violations. */
    @POST("app/dorm/check/types")
    @Headers({"Domain-Name: Domain_SH"})
    Observable<ShDataPattern<CheckData>> getCheckTypes();

    /** The students of a dorm with what was recorded for them today. */
    @POST("app/dorm/student/list")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<HouseStuInfo>>> getDormStudents(@Field("dormId") String dormId);

    @POST("app/dorm/check/submit")
    @Headers({"Domain-Name: Domain_SH"})
    Observable<ShDataPattern<Object>> submitCheck(@Body CheckUploadWrap wrap);

    /** Marks a dorm as a key dorm (point 1) or takes the mark off (0). */
    @POST("app/dorm/point")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<Object>> setPoint(@Field("dormId") String dormId,
                                               @Field("point") String point);

    /**
     * Retrofit leaves a null keyword out of the form rather than sending it empty.
     */
    @POST("app/dorm/search")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<DormSimple>>> searchDorms(@Field("univId") String univId,
                                                            @Field("keyword") String keyword);

    /**
     * Answers the same HouseStuInfo type as getDormStudents, so one list model serves both a
     * search result and a dorm's students.
     */
    @POST("app/dorm/student/search")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<HouseStuInfo>>> searchStudents(@Field("univId") String univId,
                                                                 @Field("keyword") String keyword);

    /** A student's check picture; the answer holds its thumbnail and full-size addresses. */
    @POST("app/dorm/check/pic")
    @Headers({"Domain-Name: Domain_SH"})
    @Multipart
    Observable<ShDataPattern<Pic>> uploadCheckPic(@PartMap Map<String, RequestBody> parts);

    // ---- 统计

    /** The statistics views (roles) a manager may open. */
    @POST("app/dorm/statistics/roles")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<RoleInfo>>> getStatisticsRoles(@Field("uniqId") String uniqId);

    /**
     * All three fields are plain strings. Retrofit leaves a null one out of the form rather than
     * sending it empty.
     */
    @POST("app/dorm/statistics/header")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<PageHeader>> getStatisticsHeader(@Field("uniqId") String uniqId,
                                                              @Field("roleType") String roleType,
                                                              @Field("teaOrStu") String teaOrStu);

    /** The dorms of one kind (see StatisticsListType) in a role's view, a page at a time. */
    @POST("app/dorm/statistics/dorms")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<HouseInfo>>> getStatisticsDorms(@FieldMap Map<String, String> params);

    /** The students of one kind in a role's view, a page at a time. */
    @POST("app/dorm/statistics/students")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<StudentInfo>>> getStatisticsStudents(@FieldMap Map<String, String> params);

    /** The students of one dorm check. */
    @POST("app/dorm/statistics/check")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<StudentInfo>>> getCheckStudents(@Field("cqId") String cqId,
                                                                  @Field("type") String type);

    // ---- 报修

    @POST("app/repair/role")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<Role>> getRepairRole(@Field("unique") String unique);

    @POST("app/repair/area/list")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<ArrayList<SearchValue>>> getRepairAreas(@FieldMap Map<String, String> params);

    /**
     * As with getRepairAreas, a null key or value in the map makes Retrofit throw instead of
     * sending.
     */
    @POST("app/repair/occupation/list")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<ArrayList<SearchValue>>> getOccupations(@FieldMap Map<String, String> params);

    /** What can be repaired, each with its price. */
    @POST("app/repair/item/list")
    @Headers({"Domain-Name: Domain_SH"})
    Observable<ShDataPattern<ArrayList<SearchValue>>> getRepairItems();

    @POST("app/repair/urgent/list")
    @Headers({"Domain-Name: Domain_SH"})
    Observable<ShDataPattern<ArrayList<SearchValue>>> getUrgencies();

    /** A new repair order, its pictures as file parts. */
    @POST("app/repair/order/add")
    @Headers({"Domain-Name: Domain_SH"})
    @Multipart
    Observable<ShDataPattern<Object>> addOrder(@PartMap Map<String, RequestBody> parts);

    /** An order changed by the repair office; pictures it keeps in picUrl, new ones as file parts. */
    @POST("app/repair/order/update")
    @Headers({"Domain-Name: Domain_SH"})
    @Multipart
    Observable<ShDataPattern<Object>> updateOrder(@PartMap Map<String, RequestBody> parts);

    /** The orders of an account in one state (no state: all of them), a page at a time. */
    @POST("app/repair/order/list")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<Order>>> getOrders(@FieldMap Map<String, String> params);

    /**
     * Only the order's fields. Its worker and steps come from getWorkInfo and getSteps, each a
     * separate call on the same orderId.
     */
    @POST("app/repair/order/detail")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<OrderDetail>> getOrderDetail(@Field("orderId") String orderId);

    /** The worker of an order, with the order's completion and evaluation. */
    @POST("app/repair/order/worker")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<WorkInfo>> getWorkInfo(@Field("orderId") String orderId);

    /**
     * Answers one Step object, not a list.
     */
    @POST("app/repair/order/steps")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<Step>> getSteps(@Field("orderId") String orderId);

    /**
     * repairStar is an int, so it is always sent. A null evaluate is left out of the form.
     */
    @POST("app/repair/order/evaluate")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<Object>> evaluate(@Field("orderId") String orderId,
                                               @Field("evaluate") String evaluate,
                                               @Field("repairStar") int repairStar);

    /** An order taken by the one who handles it (new → in progress). */
    @POST("app/repair/order/take")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<Object>> takeOrder(@Field("orderId") String orderId,
                                                @Field("unique") String unique);

    /** An order finished (in progress → finished). */
    @POST("app/repair/order/finish")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<Object>> finishOrder(@Field("orderId") String orderId,
                                                  @Field("unique") String unique);

    /** An order cancelled (new → cancelled). */
    @POST("app/repair/order/cancel")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<Object>> cancelOrder(@Field("orderId") String orderId,
                                                  @Field("unique") String unique);

    // ---- 违纪谈话

    /** Students with a violation still to be talked to, a page at a time. */
    @POST("app/talk/student/list")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<ProcessStudent>>> getTalkStudents(@FieldMap Map<String, String> params);

    /**
     * Every key and value of the map must be non-null, or Retrofit throws before sending.
     */
    @POST("app/talk/list")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<RecordTalk>>> getTalks(@FieldMap Map<String, String> params);

    /**
     * Takes only talkId. A null one is left out of the form.
     */
    @POST("app/talk/detail")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<TalkDetailData>> getTalkDetail(@Field("talkId") String talkId);

    @POST("app/talk/add")
    @Headers({"Domain-Name: Domain_SH"})
    Observable<ShDataPattern<Object>> addTalk(@Body QuestionWrap wrap);

    /**
     * Every key and value of the map must be non-null, or Retrofit throws before sending.
     */
    @POST("app/talk/question/list")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<List<Question>>> getQuestions(@FieldMap Map<String, String> params);

    /**
     * Names the account uniqId, as deleteCommonDorm does, not unique.
     */
    @POST("app/talk/question/add")
    @Headers({"Domain-Name: Domain_SH"})
    @FormUrlEncoded
    Observable<ShDataPattern<Object>> addQuestion(@Field("uniqId") String uniqId,
                                                  @Field("content") String content);
}
