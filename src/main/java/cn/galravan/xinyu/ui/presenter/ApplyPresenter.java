package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformerSubs;
import cn.galravan.xinyu.model.SubsModel;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import nucleus5.presenter.Factory;

/**
 * Presenter of the grants and scholarships (资助管理) pages. Each request is registered under the
 * number the pages start it with; the fields are its parameters, which a page sets before
 * start(number). Results go back with the same number: a list page by page to
 * onInvalidateListAndMore(data, number, page), an upload (9) and a download (10) to
 * onInvalidateView(result, number), every other result to onInvalidateUI(data, number), a failure
 * to onError(error, number).
 */
public class ApplyPresenter extends BaseRxPresenter<XCallBackPlus> {

    /**
     * Filled by injection; they must be set before any request starts, as the factories read them
     * then.
     */
    @Inject
    SubsModel subsModel;
    @Inject
    UserDataProvider userDataProvider;

    /** The account whose subs user is asked for (1). */
    public String queryId;
    /** The application a detail page shows, reviews or withdraws (by the page's own name for it). */
    public String id, applyId;
    /** The reviewer's comment and the amount granted (by the page's own names for the comment). */
    public String content, comment, money;
    /** Pages of the lists: the student's flows (2) and records (24), a teacher's approvals. */
    public int pageNo, page;
    /** The record list's kind (24): 1 finished, 2 in progress. */
    public String type;
    /** A teacher's approval status (27 to 37), or the chosen type of an application form. */
    public String typeId;
    /** The form to download (10). */
    public String enclosureName, enclosureUrl;
    /** The pictures to upload (9). */
    public List<String> pics;
    /**
     * The kinds of forms to download (0), of scholarship (14) or applied for (8); the chosen
     * scholarship and the pictures (8).
     */
    public String applyType, selectedId, submitData;
    /** 贫困生认定 (5). */
    public String idType, idNumber, level, reason, picUrls;
    /** The other forms (15 to 23); extra is the form's type, or the grant's kind, or the schooling. */
    public String extra, data, term, termId, loanYear, loanType, loanAmount, loanPurpose, repayAmount,
            jointBorrower, jointRelation, compensationType;

    @Override
    protected void onCreate(Bundle savedState) {
        // The request factories read the public fields when start(number) runs, not now.
        super.onCreate(savedState);
        // the forms and the user
        ui(0, () -> subsModel.getForms(applyType));
        // Not ui(): the subs user is stored before the page gets it.
        restartableFirst(1,
                () -> subsModel.getUserInfo(queryId)
                        .compose(new ExceptionTransformerSubs<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> {
                    // the pages that follow read the user's name and unique id from these
                    userDataProvider.persistentSubsUser(data.getData());
                    view.onInvalidateUI(data, 1);
                },
                (view, throwable) -> view.onError(throwable, 1));
        // List 2 reads pageNo; every other list reads page.
        list(2, () -> pageNo, () -> subsModel.getFlows(pageNo));
        ui(3, () -> subsModel.getTerms(extra));
        ui(5, () -> subsModel.applyPks(idType, idNumber, level, reason, picUrls));
        ui(8, () -> subsModel.applyJxj(selectedId, applyType, submitData));
        // Upload answers go to onInvalidateView, not onInvalidateUI.
        restartableFirst(9,
                () -> subsModel.uploadPics(pics)
                        .compose(new ExceptionTransformerSubs<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateView(data, 9),
                (view, throwable) -> view.onError(throwable, 9));
        // No ExceptionTransformerSubs: the download's errors reach onError as they are.
        restartableFirst(10,
                () -> subsModel.download(enclosureUrl, enclosureName)
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, path) -> view.onInvalidateView(path, 10),
                (view, throwable) -> view.onError(throwable, 10));
        ui(13, () -> subsModel.getOtherScholarships());
        ui(14, () -> subsModel.getJxjTypes(applyType));
        ui(15, () -> subsModel.getZxjTypes(extra));
        ui(16, () -> subsModel.applyZxj(typeId, extra, data));
        ui(17, () -> subsModel.getJobs());
        ui(18, () -> subsModel.applyQgzx(typeId));
        ui(19, () -> subsModel.getSubsTypes());
        // The arguments follow the model's order, not the fields' order.
        ui(20, () -> subsModel.applyZxdk(loanType, loanAmount, repayAmount, loanPurpose, extra, term,
                termId, loanYear, jointBorrower, jointRelation, data));
        ui(21, () -> subsModel.applyJmxf(term, termId, loanYear, reason, data));
        ui(22, () -> subsModel.applyGlbz(term, termId, typeId, reason, data));
        ui(23, () -> subsModel.applyBcdc(extra, compensationType, term, termId, loanYear, reason, data));
        list(24, () -> page, () -> subsModel.getRecords(type, page));
        ui(26, () -> subsModel.getApproveFlow(applyId, applyType));

        // a teacher's approvals: the counts, then each kind's list
        ui(27, () -> subsModel.getApproveCounts(typeId));
        // All approval lists share typeId and page; set page for the list about to start.
        list(28, () -> page, () -> subsModel.getPksApprovals(typeId, page));
        list(29, () -> page, () -> subsModel.getXjgrApprovals(typeId, page));
        list(30, () -> page, () -> subsModel.getXjjtApprovals(typeId, page));
        list(31, () -> page, () -> subsModel.getJxjApprovals(typeId, page));
        list(32, () -> page, () -> subsModel.getQgzxApprovals(typeId, page));
        list(33, () -> page, () -> subsModel.getZxdkApprovals(typeId, page));
        list(34, () -> page, () -> subsModel.getJmxfApprovals(typeId, page));
        list(35, () -> page, () -> subsModel.getGlbzApprovals(typeId, page));
        list(36, () -> page, () -> subsModel.getBcdcApprovals(typeId, page));
        list(37, () -> page, () -> subsModel.getZxjApprovals(typeId, page));

        // an application's detail, its pass, rejection and withdrawal
        ui(38, () -> subsModel.getPksDetail(id));
        // The pks detail is 38 and its actions are 40 to 42; each other kind takes four numbers in
        // a row.
        review(40, "pks", "pass", () -> id, () -> content);
        review(41, "pks", "reject", () -> id, () -> content);
        review(42, "pks", "withdraw", () -> id, () -> content);
        ui(43, () -> subsModel.getJxjDetail(applyId));
        review(44, "jxj", "pass", () -> applyId, () -> content);
        review(45, "jxj", "reject", () -> applyId, () -> content);
        review(46, "jxj", "withdraw", () -> applyId, () -> content);
        ui(47, () -> subsModel.getXjjtDetail(applyId));
        // xjjt, zxj, qgzx and xjgr send comment; the rest send content.
        review(48, "xjjt", "pass", () -> applyId, () -> comment);
        review(49, "xjjt", "reject", () -> applyId, () -> comment);
        review(50, "xjjt", "withdraw", () -> applyId, () -> comment);
        ui(51, () -> subsModel.getZxjDetail(applyId));
        review(52, "zxj", "pass", () -> applyId, () -> comment);
        review(53, "zxj", "reject", () -> applyId, () -> comment);
        review(54, "zxj", "withdraw", () -> applyId, () -> comment);
        // pks, qgzx, zxdk and glbz go by id; the others go by applyId.
        ui(55, () -> subsModel.getQgzxDetail(id));
        review(56, "qgzx", "pass", () -> id, () -> comment);
        review(57, "qgzx", "reject", () -> id, () -> comment);
        review(58, "qgzx", "withdraw", () -> id, () -> comment);
        ui(59, () -> subsModel.getZxdkDetail(id));
        review(60, "zxdk", "pass", () -> id, () -> content);
        review(61, "zxdk", "reject", () -> id, () -> content);
        review(62, "zxdk", "withdraw", () -> id, () -> content);
        ui(63, () -> subsModel.getJmxfDetail(applyId));
        review(64, "jmxf", "pass", () -> applyId, () -> content);
        review(65, "jmxf", "reject", () -> applyId, () -> content);
        review(66, "jmxf", "withdraw", () -> applyId, () -> content);
        ui(67, () -> subsModel.getGlbzDetail(id));
        review(68, "glbz", "pass", () -> id, () -> content);
        review(69, "glbz", "reject", () -> id, () -> content);
        review(70, "glbz", "withdraw", () -> id, () -> content);
        ui(71, () -> subsModel.getBcdcDetail(applyId));
        review(72, "bcdc", "pass", () -> applyId, () -> content);
        review(73, "bcdc", "reject", () -> applyId, () -> content);
        review(74, "bcdc", "withdraw", () -> applyId, () -> content);
        ui(75, () -> subsModel.getXjgrDetail(applyId));
        review(76, "xjgr", "pass", () -> applyId, () -> comment);
        review(77, "xjgr", "reject", () -> applyId, () -> comment);
        review(78, "xjgr", "withdraw", () -> applyId, () -> comment);
    }

    /** A request whose answer goes to onInvalidateUI under its number. */
    private <T extends Subs_DataPattern> void ui(int number, Factory<Observable<T>> request) {
        // Errors pass through ExceptionTransformerSubs before the scheduler transform.
        restartableFirst(number,
                () -> request.create()
                        .compose(new ExceptionTransformerSubs<>())
                        .compose(new AndroidSchedulerTransformer<>()),
                (view, data) -> view.onInvalidateUI(data, number),
                (view, throwable) -> view.onError(throwable, number));
    }

    /** A page of a list, answered with the page number it was asked for (read when it starts). */
    private <T extends Subs_DataPattern> void list(int number, Factory<Integer> pageOf,
                                                   Factory<Observable<T>> request) {
        restartableFirst(number,
                () -> {
                    // Read at start: if page is 2 at start and 3 by the time the answer comes, the
                    // page still gets 2.
                    int asked = pageOf.create();
                    return request.create()
                            .compose(new ExceptionTransformerSubs<>())
                            .compose(new AndroidSchedulerTransformer<>())
                            .map(data -> new Object[]{data, asked});
                },
                (view, answer) -> view.onInvalidateListAndMore(answer[0], number, (Integer) answer[1]),
                (view, throwable) -> view.onError(throwable, number));
    }

    /** A pass, rejection or withdrawal of the application of the kind, with the comment and money as typed. */
    private void review(int number, String kind, String action, Factory<String> idOf, Factory<String> commentOf) {
        // All values, money too, are read when the request starts; money goes with every kind and
        // action, withdrawals included.
        ui(number, () -> subsModel.review(kind, action, idOf.create(), commentOf.create(), money));
    }
}
