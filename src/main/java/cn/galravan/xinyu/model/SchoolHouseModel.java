/*
 * Caller values pass through put, which drops empty ones, and list calls start from paging. Each
 * request then goes to the service that BaseModel builds from getServiceClass. Order creation and
 * update instead turn their fields into text/plain parts and add the file parts from ImageUtils to
 * the same map. The class keeps no state of its own, so methods can be called in any order.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.galravan.xinyu.api.SchoolHouseApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.common.util.ImageUtils;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * Builds the requests of SchoolHouseApi (dorm checks, statistics, repair orders, discipline talks)
 * from the values the pages hand to RepairPresenter; each method returns the service's stream
 * unsubscribed. Values that are null or empty are not sent.
 */
public class SchoolHouseModel extends BaseModel<SchoolHouseApi, SchoolHouseModel> {

    /** Rows of one page of a list. */
    private static final String PAGE_SIZE = "10";
    /** The order state that stands for every order: the list is asked for with no state. */
    private static final String ALL_ORDERS = "100";

    /**
     * The client and params provider go to BaseModel, which builds the service that getService
     * returns.
     */
    public SchoolHouseModel(@NonNull Context context, @NonNull HttpClient<Retrofit> httpClient,
                            @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    @Override
    protected Class<SchoolHouseApi> getServiceClass() {
        return SchoolHouseApi.class;
    }

    // ---- 查寝

    public Observable<ShDataPattern<List<SHUseInfo>>> getUserInfos(String account) {
        return getService().getUserInfos(account);
    }

    /**
     * All eight filters are optional. Any one given as null or "" is left out of the map, so the
     * request simply does not carry it.
     */
    public Observable<ShDataPattern<CheckQuery>> getCheckQuery(String univId, String unitId, String dormId,
                                                              String keyword, String zoneCode, String name,
                                                              String status, String queryType) {
        Map<String, String> params = new HashMap<>();
        put(params, "univId", univId);
        put(params, "unitId", unitId);
        put(params, "dormId", dormId);
        put(params, "keyword", keyword);
        put(params, "zoneCode", zoneCode);
        put(params, "name", name);
        put(params, "status", status);
        put(params, "queryType", queryType);
        return getService().getCheckQuery(params);
    }

    public Observable<ShDataPattern<List<AreaData>>> getAreas(String univId) {
        return getService().getAreas(univId);
    }

    public Observable<ShDataPattern<List<HouseData>>> getStoreys(String unitId) {
        return getService().getStoreys(unitId);
    }

    /**
     * Ten rows per page come from paging. The page number is sent exactly as given.
     */
    public Observable<ShDataPattern<List<Dorm>>> getCommonDorms(String uniqId, String unitId, int page) {
        Map<String, String> params = paging(page);
        put(params, "uniqId", uniqId);
        put(params, "unitId", unitId);
        return getService().getCommonDorms(params);
    }

    public Observable<ShDataPattern<Object>> deleteCommonDorm(String uniqId, String dormId) {
        return getService().deleteCommonDorm(uniqId, dormId);
    }

    public Observable<ShDataPattern<CheckData>> getCheckTypes() {
        return getService().getCheckTypes();
    }

    public Observable<ShDataPattern<List<HouseStuInfo>>> getDormStudents(String dormId) {
        return getService().getDormStudents(dormId);
    }

    public Observable<ShDataPattern<Object>> submitCheck(CheckUploadWrap wrap) {
        return getService().submitCheck(wrap);
    }

    public Observable<ShDataPattern<Object>> setPoint(String dormId, String point) {
        return getService().setPoint(dormId, point);
    }

    public Observable<ShDataPattern<List<DormSimple>>> searchDorms(String univId, String keyword) {
        return getService().searchDorms(univId, keyword);
    }

    public Observable<ShDataPattern<List<HouseStuInfo>>> searchStudents(String univId, String keyword) {
        return getService().searchStudents(univId, keyword);
    }

    /**
     * The local picture paths become multipart file parts through ImageUtils. The answer describes
     * the upload as a Pic.
     */
    public Observable<ShDataPattern<Pic>> uploadCheckPics(List<String> pics) {
        return getService().uploadCheckPic(ImageUtils.createMultiParts(pics));
    }

    // ---- 统计

    public Observable<ShDataPattern<List<RoleInfo>>> getStatisticsRoles(String uniqId) {
        return getService().getStatisticsRoles(uniqId);
    }

    public Observable<ShDataPattern<PageHeader>> getStatisticsHeader(String uniqId, String roleType,
                                                                    String teaOrStu) {
        return getService().getStatisticsHeader(uniqId, roleType, teaOrStu);
    }

    /**
     * Both statistics lists are built by statisticsParams and differ only in the endpoint and the
     * row type.
     */
    public Observable<ShDataPattern<List<HouseInfo>>> getStatisticsDorms(String uniqId, String type,
                                                                        String roleType, int page) {
        return getService().getStatisticsDorms(statisticsParams(uniqId, type, roleType, page));
    }

    public Observable<ShDataPattern<List<StudentInfo>>> getStatisticsStudents(String uniqId, String type,
                                                                             String roleType, int page) {
        return getService().getStatisticsStudents(statisticsParams(uniqId, type, roleType, page));
    }

    public Observable<ShDataPattern<List<StudentInfo>>> getCheckStudents(String cqId, String type) {
        return getService().getCheckStudents(cqId, type);
    }

    // ---- 报修

    public Observable<ShDataPattern<Role>> getRepairRole(String account) {
        return getService().getRepairRole(account);
    }

    /**
     * Each of the three filters is dropped when empty, so a call with only univId asks without
     * area or areaId.
     */
    public Observable<ShDataPattern<ArrayList<SearchValue>>> getRepairAreas(String area, String areaId,
                                                                           String univId) {
        Map<String, String> params = new HashMap<>();
        put(params, "area", area);
        put(params, "areaId", areaId);
        put(params, "univId", univId);
        return getService().getRepairAreas(params);
    }

    public Observable<ShDataPattern<ArrayList<SearchValue>>> getOccupations(String areaId, String univId) {
        Map<String, String> params = new HashMap<>();
        put(params, "areaId", areaId);
        put(params, "univId", univId);
        return getService().getOccupations(params);
    }

    public Observable<ShDataPattern<ArrayList<SearchValue>>> getRepairItems() {
        return getService().getRepairItems();
    }

    public Observable<ShDataPattern<ArrayList<SearchValue>>> getUrgencies() {
        return getService().getUrgencies();
    }

    /**
     * A new order of the account: where (area type and area), what (worker's trade, item and its
     * price), how urgent, the damage, who reports it and how to reach them, the word to the worker
     * and the pictures.
     */
    public Observable<ShDataPattern<Object>> addOrder(String account, String areaType, String orgId,
                                                      String address, String occupationId, String itemId,
                                                      String money, String urgent, String detail,
                                                      String repairPeople, String repairPhone,
                                                      String toPeople, List<String> pics) {
        // The parameter names differ from the field names the service expects: the account is sent
        // as createId.
        Map<String, String> fields = new HashMap<>();
        put(fields, "createId", account);
        put(fields, "areaType", areaType);
        put(fields, "orgId", orgId);
        put(fields, "address", address);
        put(fields, "occupationId", occupationId);
        put(fields, "itemId", itemId);
        put(fields, "money", money);
        put(fields, "urgent", urgent);
        put(fields, "detail", detail);
        put(fields, "repairPeople", repairPeople);
        put(fields, "repairPhone", repairPhone);
        put(fields, "toPeople", toPeople);
        // Each remaining text field becomes its own part, and the picture parts are added to the
        // same map. A field left empty sends no part at all.
        Map<String, RequestBody> parts = textParts(fields);
        parts.putAll(ImageUtils.createMultiParts(pics));
        return getService().addOrder(parts);
    }

    /**
     * The order as the repair office changed it. Of its pictures, those already on the server are
     * kept by address (picUrl, comma-separated) and new ones on the device are sent as files.
     */
    public Observable<ShDataPattern<Object>> updateOrder(OrderDetail order, List<String> pics) {
        Map<String, String> fields = new HashMap<>();
        put(fields, "id", order.getId());
        put(fields, "areaType", order.getAreaType());
        put(fields, "orgId", order.getOrgId());
        put(fields, "address", order.getAddress());
        put(fields, "occupationId", order.getOccupationId());
        put(fields, "itemId", order.getItemId());
        // money is turned into text with String.valueOf before put checks it.
        put(fields, "money", String.valueOf(order.getMoney()));
        put(fields, "urgent", order.getUrgent());
        put(fields, "detail", order.getDetail());
        put(fields, "repairPeople", order.getRepairPeople());
        put(fields, "repairPhone", order.getRepairPhone());
        put(fields, "toPeople", order.getToPeople());
        put(fields, "peopleId", order.getPeopleId());
        put(fields, "repairStartTime", order.getRepairStartTime());
        put(fields, "repairEndTime", order.getRepairEndTime());
        put(fields, "repairType", order.getRepairType());
        put(fields, "status", order.getStatus());
        put(fields, "completion", order.getCompletion());
        List<String> kept = new ArrayList<>();
        List<String> added = new ArrayList<>();
        // Example: a server address and an existing device path. The device path is a file, so it
        // is uploaded as a new part. The address is not a file, so it is kept and sent in picUrl.
        // A device path whose file no longer exists also fails isFile and lands in picUrl.
        for (String pic : pics) {
            if (new File(pic).isFile()) added.add(pic);
            else kept.add(pic);
        }
        // Two kept pictures give "a,b". With none kept, the joined text is empty, so picUrl is not
        // sent.
        put(fields, "picUrl", TextUtils.join(",", kept));
        Map<String, RequestBody> parts = textParts(fields);
        parts.putAll(ImageUtils.createMultiParts(added));
        return getService().updateOrder(parts);
    }

    /** The account's orders in one state; state 100 (all) is asked for with no state. */
    public Observable<ShDataPattern<List<Order>>> getOrders(String account, String status, int page) {
        Map<String, String> params = paging(page);
        // The account is sent under the name "unique".
        put(params, "unique", account);
        // A null or empty status is dropped by put as well, so it asks the same way as state 100.
        if (!ALL_ORDERS.equals(status)) put(params, "status", status);
        return getService().getOrders(params);
    }

    public Observable<ShDataPattern<OrderDetail>> getOrderDetail(String orderId) {
        return getService().getOrderDetail(orderId);
    }

    public Observable<ShDataPattern<WorkInfo>> getWorkInfo(String orderId) {
        return getService().getWorkInfo(orderId);
    }

    public Observable<ShDataPattern<Step>> getSteps(String orderId) {
        return getService().getSteps(orderId);
    }

    /**
     * stars is an int handed straight to the service, so zero is sent too.
     */
    public Observable<ShDataPattern<Object>> evaluate(String orderId, String evaluate, int stars) {
        return getService().evaluate(orderId, evaluate, stars);
    }

    /**
     * takeOrder, finishOrder and cancelOrder each send the order id together with the acting
     * account.
     */
    public Observable<ShDataPattern<Object>> takeOrder(String orderId, String account) {
        return getService().takeOrder(orderId, account);
    }

    public Observable<ShDataPattern<Object>> finishOrder(String orderId, String account) {
        return getService().finishOrder(orderId, account);
    }

    public Observable<ShDataPattern<Object>> cancelOrder(String orderId, String account) {
        return getService().cancelOrder(orderId, account);
    }

    // ---- 违纪谈话

    public Observable<ShDataPattern<List<ProcessStudent>>> getTalkStudents(String uniqId, int page) {
        // Lists the students in the talk process for this id, one page at a time.
        Map<String, String> params = paging(page);
        put(params, "uniqId", uniqId);
        return getService().getTalkStudents(params);
    }

    public Observable<ShDataPattern<List<RecordTalk>>> getTalks(String uniqId, int page) {
        Map<String, String> params = paging(page);
        put(params, "uniqId", uniqId);
        return getService().getTalks(params);
    }

    public Observable<ShDataPattern<TalkDetailData>> getTalkDetail(String talkId) {
        return getService().getTalkDetail(talkId);
    }

    public Observable<ShDataPattern<Object>> addTalk(QuestionWrap wrap) {
        return getService().addTalk(wrap);
    }

    /**
     * The question list carries only the paging values.
     */
    public Observable<ShDataPattern<List<Question>>> getQuestions(int page) {
        return getService().getQuestions(paging(page));
    }

    public Observable<ShDataPattern<Object>> addQuestion(String uniqId, String content) {
        return getService().addQuestion(uniqId, content);
    }

    // ---- 参数

    private static Map<String, String> paging(int page) {
        // page is sent as decimal text. These two values bypass put, so they are always present;
        // page 1 sends page=1 and rows=10.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", PAGE_SIZE);
        return params;
    }

    private static Map<String, String> statisticsParams(String uniqId, String type, String roleType,
                                                        int page) {
        // The three filters join page and rows in one map, and any filter left empty is absent.
        Map<String, String> params = paging(page);
        put(params, "uniqId", uniqId);
        put(params, "type", type);
        put(params, "roleType", roleType);
        return params;
    }

    private static void put(Map<String, String> params, String key, String value) {
        // TextUtils.isEmpty is true for null and for "", so neither becomes a parameter. A lone
        // space is not empty and is sent.
        if (!TextUtils.isEmpty(value)) params.put(key, value);
    }

    private static Map<String, RequestBody> textParts(Map<String, String> fields) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            // Each value is wrapped as text/plain. None is empty here, because put has already
            // dropped the empty ones.
            parts.put(field.getKey(), RequestBody.create(MediaType.parse("text/plain"), field.getValue()));
        }
        return parts;
    }
}
