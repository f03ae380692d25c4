/*
 * Registers every dorm management request once in onCreate under its number. Each one is a
 * restartable that builds its call, when started, from the public fields and the stored user
 * properties as they are at that moment. Every call passes through sh, which applies the SH
 * exception transformer and then the Android scheduler transformer. ui delivers the answer to
 * onInvalidateUI, list delivers it to onInvalidateListAndMore with a page number, and the
 * check-picture upload delivers it to onInvalidateView; a failure goes to onError under the same
 * number. A page must set the fields a request reads before starting it.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformerSH;
import cn.galravan.xinyu.model.SchoolHouseModel;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.OrderDetail;
import cn.galravan.xinyu.model.entity.element.schoolhouse.wrap.CheckUploadWrap;
import cn.galravan.xinyu.model.entity.element.schoolhouse.wrap.QuestionWrap;

import java.util.List;

import io.reactivex.Observable;

/**
 * Presenter of the dormitory management pages (dorm checks, statistics, repair orders, discipline
 * talks). A page sets the public fields a request reads, then starts the request by its number;
 * the answer comes back to the page's XCallBackPlus under the same number: lists a page at a time
 * through onInvalidateListAndMore (with the page asked for), the check picture through
 * onInvalidateView, all others through onInvalidateUI.
 */
public class RepairPresenter extends BaseRxPresenter<XCallBackPlus> {

    // 查寝
    private static final int REQ_UPLOAD_CHECK_PIC = 3;
    /**
     * These numbers are shared with the pages and are not contiguous; each value is used by
     * exactly one registration, so a started number picks exactly one request.
     */
    private static final int REQ_AREAS = 9;
    private static final int REQ_STOREYS = 10;
    private static final int REQ_DORM_STUDENTS = 11;
    private static final int REQ_CHECK_TYPES = 12;
    private static final int REQ_SUBMIT_CHECK = 13;
    private static final int REQ_COMMON_DORMS = 14;
    private static final int REQ_CHECK_QUERY = 15;
    private static final int REQ_USER_INFOS = 16;
    private static final int REQ_DELETE_COMMON_DORM = 17;
    private static final int REQ_POINT = 19;
    private static final int REQ_SEARCH_DORMS = 20;
    private static final int REQ_SEARCH_STUDENTS = 21;
    private static final int REQ_COMMON_DORM_PAGE = 28;
    // 统计
    private static final int REQ_STATISTICS_HEADER = 5;
    private static final int REQ_STATISTICS_STUDENTS = 6;
    private static final int REQ_STATISTICS_DORMS = 7;
    private static final int REQ_CHECK_STUDENTS = 8;
    private static final int REQ_STATISTICS_ROLES = 18;
    // 违纪谈话
    private static final int REQ_TALK_STUDENTS = 22;
    private static final int REQ_TALKS = 23;
    private static final int REQ_TALK_DETAIL = 24;
    private static final int REQ_QUESTIONS = 26;
    private static final int REQ_ADD_TALK = 27;
    private static final int REQ_ADD_QUESTION = 30;
    // 报修
    private static final int REQ_REPAIR_AREAS = 41;
    private static final int REQ_OCCUPATIONS = 42;
    private static final int REQ_REPAIR_ITEMS = 43;
    private static final int REQ_URGENCIES = 44;
    private static final int REQ_ADD_ORDER = 45;
    private static final int REQ_ORDERS = 46;
    private static final int REQ_EVALUATE = 47;
    private static final int REQ_WORK_INFO = 48;
    private static final int REQ_ORDER_DETAIL = 49;
    private static final int REQ_TAKE_ORDER = 51;
    private static final int REQ_FINISH_ORDER = 52;
    private static final int REQ_CANCEL_ORDER = 53;
    private static final int REQ_STEPS = 54;
    private static final int REQ_REPAIR_ROLE = 55;
    private static final int REQ_UPDATE_ORDER = 56;

    SchoolHouseModel apiService;
    /**
     * Holds the stored SH and repair properties that shUser, shUniv and repairUser read every time
     * a request is built.
     */
    UserDataProvider userDataProvider;

    // 查寝
    public String id;
    public String univId;
    public String unitId;
    /**
     * dormId feeds the check query, deleting a common dorm, the dorm's students and setting its
     * point.
     */
    public String dormId;
    public String keyword;
    public String searchKey;
    public String zoneCode;
    public String name;
    /**
     * status filters both the check query and the order list, and is also copied into an edited
     * order.
     */
    public String status;
    public String queryType;
    public String point;
    public CheckUploadWrap uploadWrap;
    /**
     * pics is sent both by the check-picture upload (3) and by a new repair order (45).
     */
    public List<String> pics;
    /** The page of a list; pageIndex is the page of the common-dorm list (28). */
    public int page;
    public int pageIndex;
    // 统计
    public String queryId;
    public String type;
    /**
     * itemId selects the item of the statistics lists and is also the item of an edited order.
     */
    public String itemId;
    public String roleType;
    public String teaOrStu;
    // 报修
    public String accountId;
    public String orderId;
    public String area;
    public String areaId;
    public String zoneType;
    public String zoneId;
    public String typeId;
    public String objectId;
    public String fee;
    public String urgencyId;
    public String damage;
    public String reporter;
    public String phone;
    public String address;
    /**
     * content is the new question's text (30), the new order's description (45) and the evaluation
     * text (47).
     */
    public String content;
    public int stars;
    // 修改工单
    public String areaType;
    public String orgId;
    public String occupationId;
    /**
     * Parsed with Double.parseDouble in editedOrder: "12.5" becomes 12.5, while null or "abc"
     * throws as request 56 is being built.
     */
    public String money;
    public String urgentId;
    public String damageDetail;
    public String repairPeople;
    public String repairPhone;
    public String toPeople;
    public String peopleId;
    public String repairStartTime;
    public String repairEndTime;
    public String repairType;
    public String completion;
    /**
     * Sent alongside the edited order in request 56, separately from pics.
     */
    public List<String> picUrls;
    // 违纪谈话
    public String talkId;
    public QuestionWrap questionWrap;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // 查寝: the account's campuses; the chosen one is stored by the page
        ui(REQ_USER_INFOS, () -> apiService.getUserInfos(id));
        ui(REQ_CHECK_QUERY, () -> apiService.getCheckQuery(univId, unitId, dormId, keyword, zoneCode,
                name, status, queryType));
        ui(REQ_AREAS, () -> apiService.getAreas(univId));
        ui(REQ_STOREYS, () -> apiService.getStoreys(id));
        // List 14 passes unitId and page, while 28 makes the same model call with keyword in that
        // slot and its own pageIndex, so the two lists page independently.
        list(REQ_COMMON_DORMS, () -> apiService.getCommonDorms(shUser(), unitId, page), () -> page);
        list(REQ_COMMON_DORM_PAGE, () -> apiService.getCommonDorms(shUser(), keyword, pageIndex),
                () -> pageIndex);
        ui(REQ_DELETE_COMMON_DORM, () -> apiService.deleteCommonDorm(shUser(), dormId));
        ui(REQ_CHECK_TYPES, () -> apiService.getCheckTypes());
        ui(REQ_DORM_STUDENTS, () -> apiService.getDormStudents(dormId));
        ui(REQ_SUBMIT_CHECK, () -> apiService.submitCheck(uploadWrap));
        ui(REQ_POINT, () -> apiService.setPoint(dormId, point));
        ui(REQ_SEARCH_DORMS, () -> apiService.searchDorms(shUniv(), searchKey));
        ui(REQ_SEARCH_STUDENTS, () -> apiService.searchStudents(shUniv(), searchKey));
        // The upload answers onInvalidateView instead of onInvalidateUI, so it is registered
        // directly rather than through ui, but with the same sh chain.
        restartableFirst(REQ_UPLOAD_CHECK_PIC,
                () -> sh(apiService.uploadCheckPics(pics)),
                (view, result) -> view.onInvalidateView(result, REQ_UPLOAD_CHECK_PIC),
                (view, throwable) -> view.onError(throwable, REQ_UPLOAD_CHECK_PIC));

        // 统计
        ui(REQ_STATISTICS_ROLES, () -> apiService.getStatisticsRoles(queryId));
        ui(REQ_STATISTICS_HEADER, () -> apiService.getStatisticsHeader(shUser(), roleType, teaOrStu));
        list(REQ_STATISTICS_DORMS, () -> apiService.getStatisticsDorms(shUser(), type, itemId, page),
                () -> page);
        list(REQ_STATISTICS_STUDENTS, () -> apiService.getStatisticsStudents(shUser(), type, itemId, page),
                () -> page);
        // The request takes no page, so this list always reports page 1.
        list(REQ_CHECK_STUDENTS, () -> apiService.getCheckStudents(queryId, type), () -> 1);

        // 违纪谈话
        list(REQ_TALK_STUDENTS, () -> apiService.getTalkStudents(shUser(), page), () -> page);
        list(REQ_TALKS, () -> apiService.getTalks(shUser(), page), () -> page);
        ui(REQ_TALK_DETAIL, () -> apiService.getTalkDetail(talkId));
        list(REQ_QUESTIONS, () -> apiService.getQuestions(page), () -> page);
        ui(REQ_ADD_TALK, () -> apiService.addTalk(questionWrap));
        ui(REQ_ADD_QUESTION, () -> apiService.addQuestion(shUser(), content));

        // 报修
        ui(REQ_REPAIR_ROLE, () -> apiService.getRepairRole(accountId));
        ui(REQ_REPAIR_AREAS, () -> apiService.getRepairAreas(area, areaId, univId));
        ui(REQ_OCCUPATIONS, () -> apiService.getOccupations(areaId, univId));
        ui(REQ_REPAIR_ITEMS, () -> apiService.getRepairItems());
        ui(REQ_URGENCIES, () -> apiService.getUrgencies());
        // A new order is filed for the repair account, not for the SH user.
        ui(REQ_ADD_ORDER, () -> apiService.addOrder(repairUser(), zoneType, zoneId, address, typeId,
                objectId, fee, urgencyId, damage, reporter, phone, content, pics));
        list(REQ_ORDERS, () -> apiService.getOrders(repairUser(), status, page), () -> page);
        ui(REQ_EVALUATE, () -> apiService.evaluate(orderId, content, stars));
        ui(REQ_WORK_INFO, () -> apiService.getWorkInfo(orderId));
        ui(REQ_ORDER_DETAIL, () -> apiService.getOrderDetail(orderId));
        ui(REQ_TAKE_ORDER, () -> apiService.takeOrder(orderId, repairUser()));
        ui(REQ_FINISH_ORDER, () -> apiService.finishOrder(orderId, repairUser()));
        ui(REQ_CANCEL_ORDER, () -> apiService.cancelOrder(orderId, repairUser()));
        ui(REQ_STEPS, () -> apiService.getSteps(orderId));
        // editedOrder runs only when request 56 starts, so it copies the edit fields as they are
        // at that moment.
        ui(REQ_UPDATE_ORDER, () -> apiService.updateOrder(editedOrder(), picUrls));
    }

    /** The dorm manager the user chose on the dorm management page. */
    private String shUser() {
        // Read again on each call, so a dorm manager chosen later applies to every request started
        // after the choice.
        return userDataProvider.getUserPropertySH("sh_uniqId");
    }

    private String shUniv() {
        return userDataProvider.getUserPropertySH("sh_univId");
    }

    /** The account the repair pages act for. */
    private String repairUser() {
        return userDataProvider.getUserPropertyRepair("repair_unique");
    }

    /**
     * Copies the edit fields into a new OrderDetail for request 56. Fields the page left null pass
     * through as null, except money, which must parse as a number.
     */
    private OrderDetail editedOrder() {
        OrderDetail order = new OrderDetail();
        order.setId(id);
        order.setAreaType(areaType);
        order.setOrgId(orgId);
        order.setAddress(address);
        order.setOccupationId(occupationId);
        order.setItemId(itemId);
        order.setMoney(Double.parseDouble(money));
        order.setUrgent(urgentId);
        order.setDetail(damageDetail);
        order.setRepairPeople(repairPeople);
        order.setRepairPhone(repairPhone);
        order.setToPeople(toPeople);
        order.setPeopleId(peopleId);
        order.setRepairStartTime(repairStartTime);
        order.setRepairEndTime(repairEndTime);
        order.setRepairType(repairType);
        order.setStatus(status);
        order.setCompletion(completion);
        return order;
    }

    /**
     * Applies the SH exception transformer first and the Android scheduler transformer second; ui,
     * list and the upload all share this chain.
     */
    private static <T extends ShDataPattern> Observable<T> sh(Observable<T> request) {
        return request.compose(new ExceptionTransformerSH<>())
                .compose(new AndroidSchedulerTransformer<>());
    }

    /** A request answered to onInvalidateUI. */
    private <T extends ShDataPattern> void ui(int code, Request<T> request) {
        // Every start calls request.create again, so the fields are read afresh on each start.
        restartableFirst(code,
                () -> sh(request.create()),
                (view, result) -> view.onInvalidateUI(result, code),
                (view, throwable) -> view.onError(throwable, code));
    }

    /** A list answered a page at a time to onInvalidateListAndMore, with the page it asked for. */
    private <T extends ShDataPattern> void list(int code, Request<T> request, PageOf pageOf) {
        // pageOf.page() is evaluated when the answer is delivered, not when the request starts.
        // For example, start with page 2, set page to 3 before the answer arrives, and the answer
        // is reported as page 3.
        restartableFirst(code,
                () -> sh(request.create()),
                (view, result) -> view.onInvalidateListAndMore(result, code, pageOf.page()),
                (view, throwable) -> view.onError(throwable, code));
    }

    /**
     * The request lambdas handed to ui and list take this shape.
     */
    private interface Request<T> {
        Observable<T> create();
    }

    /**
     * Supplies the page number reported with a list answer; a constant such as () -> 1 also fits.
     */
    private interface PageOf {
        int page();
    }
}
