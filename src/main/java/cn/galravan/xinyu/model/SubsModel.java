/*
 * Wraps the grants and scholarships endpoints of SubsApi as RxJava Observables that the caller
 * subscribes to. Nearly every public method forwards its arguments unchanged to the same-named
 * method on getService(), which BaseModel supplies and the generic argument types to SubsApi.
 * Paged lists also send the shared PAGE_SIZE. Only download does work of its own: it maps the
 * response body to a file on disk and emits that file's path. No state is kept here beyond what
 * the base class holds.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.SubsApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.ImageUtils;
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

/**
 * Model of the grants and scholarships (资助管理) pages: each method builds its request of
 * {@link SubsApi}; lists are asked for PAGE_SIZE rows a page.
 */
public class SubsModel extends BaseModel<SubsApi, SubsModel> {

    /**
     * Public, so callers can read the same page length the requests send. Every paged method in
     * this class passes it: the Flow and record lists and the ten approval lists. Changing it
     * changes the row count asked for by all of them at once.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * All three arguments go straight to BaseModel. paramsProvider may be null, as its annotation
     * allows, and this class never reads it itself.
     */
    public SubsModel(@NonNull Context context,
                     @NonNull HttpClient httpClient,
                     @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    /**
     * Returns the interface that matches the SubsApi type argument, so the class handed to the
     * base and the type getService() returns stay in step. Keep the two alike if either changes.
     */
    @Override
    protected Class<SubsApi> getServiceClass() {
        return SubsApi.class;
    }

    /**
     * Looks up the profile for an account string. The answer arrives wrapped in Subs_DataPattern
     * like the other requests here, so callers unwrap its data themselves.
     */
    public Observable<Subs_DataPattern<UserInfo>> getUserInfo(String account) {
        return getService().getUserInfo(account);
    }

    /**
     * pageNo goes out as given, with no check here for zero or negative numbers, and PAGE_SIZE
     * follows it as the row count.
     */
    public Observable<Subs_DataPattern<List<Flow>>> getFlows(int pageNo) {
        return getService().getFlows(pageNo, PAGE_SIZE);
    }

    /**
     * recordType picks which kind of application records are listed. It is passed through
     * untouched, so this class does not check its value.
     */
    public Observable<Subs_DataPattern<List<ApplyRecord>>> getRecords(String recordType, int pageNo) {
        return getService().getRecords(recordType, pageNo, PAGE_SIZE);
    }

    /**
     * Needs both the application id and its applyType, which are forwarded as a pair in that
     * order.
     */
    public Observable<Subs_DataPattern<ApproveInfo>> getApproveFlow(String applyId, String applyType) {
        return getService().getApproveFlow(applyId, applyType);
    }

    /**
     * types is forwarded as one string, so any joining of several types into it is done by the
     * caller.
     */
    public Observable<Subs_DataPattern<List<Form>>> getForms(String types) {
        return getService().getForms(types);
    }

    /**
     * Saves the form at url as fileName in the download folder and answers the saved file's path.
     */
    public Observable<String> download(String url, String fileName) {
        // The file write sits inside map, so nothing is written until the download emits its body
        // after subscription. The write then runs on whatever thread delivers that body.
        return getService().download(url).map(body -> {
            // The name is appended by plain concatenation with no separator added, so
            // PUBLIC_DOWNLOAD_PATH() has to end in one. For example, with "/sdcard/Download/" and
            // fileName "form.doc" the path becomes "/sdcard/Download/form.doc".
            String path = config.PUBLIC_DOWNLOAD_PATH() + fileName;
            // If this call throws, map turns the exception into onError and no path is emitted.
            // Otherwise the path goes out only after the call has returned.
            FileUtils.writeResponseBodyToDisk(body, path);
            return path;
        });
    }

    /**
     * Uploads the pictures at the paths; the answer's data is their addresses, joined by commas.
     */
    public Observable<Subs_DataPattern<String>> uploadPics(List<String> paths) {
        // ImageUtils.createMultiParts turns the local paths into the parts of one multipart
        // request, so all pictures go up in a single call rather than one call each.
        return getService().uploadPics(ImageUtils.createMultiParts(paths));
    }

    /**
     * The lookups from here to getSubsTypes fetch reference lists. Those with a parameter forward
     * it unchanged, and none of them is paged, so each answer is the whole list the server
     * returns.
     */
    public Observable<Subs_DataPattern<List<Term>>> getTerms(String type) {
        return getService().getTerms(type);
    }

    public Observable<Subs_DataPattern<List<Advance>>> getAdvances(String scope) {
        return getService().getAdvances(scope);
    }

    public Observable<Subs_DataPattern<List<JxjInfo>>> getJxjTypes(String type) {
        return getService().getJxjTypes(type);
    }

    /**
     * Takes no filter, like getJobs and getSubsTypes. Its rows are OtherInfoData, not the JxjInfo
     * that getJxjTypes returns.
     */
    public Observable<Subs_DataPattern<List<OtherInfoData>>> getOtherScholarships() {
        return getService().getOtherScholarships();
    }

    public Observable<Subs_DataPattern<List<ZxjType>>> getZxjTypes(String type) {
        return getService().getZxjTypes(type);
    }

    public Observable<Subs_DataPattern<List<Job>>> getJobs() {
        return getService().getJobs();
    }

    public Observable<Subs_DataPattern<List<Subs>>> getSubsTypes() {
        return getService().getSubsTypes();
    }

    // ---- applications

    public Observable<Subs_DataPattern<Object>> applyPks(String idType, String idNumber, String level,
                                                         String reason, String imgs) {
        // Each apply call answers with Subs_DataPattern<Object>, so there is no typed data to read
        // from it. imgs, here and in the other apply calls that take it, is a single String, the
        // same shape as the comma-joined addresses uploadPics returns in its data.
        return getService().applyPks(idType, idNumber, level, reason, imgs);
    }

    /**
     * scId and type are forwarded as separate fields, and nothing here checks that they belong
     * together.
     */
    public Observable<Subs_DataPattern<Object>> applyJxj(String scId, String type, String imgs) {
        return getService().applyJxj(scId, type, imgs);
    }

    public Observable<Subs_DataPattern<Object>> applyAdvance(String kind, String adId, String className,
                                                             String imgs) {
        // kind, adId, className and imgs go out in this order. SubsApi must declare the same
        // order, because all four are Strings and a swap would still compile.
        return getService().applyAdvance(kind, adId, className, imgs);
    }

    public Observable<Subs_DataPattern<Object>> applyZxj(String agId, String asType, String imgs) {
        return getService().applyZxj(agId, asType, imgs);
    }

    /**
     * The only application here without imgs: the job id is the whole request.
     */
    public Observable<Subs_DataPattern<Object>> applyQgzx(String jobId) {
        return getService().applyQgzx(jobId);
    }

    public Observable<Subs_DataPattern<Object>> applyZxdk(String loanType, String money, String repay,
                                                          String purpose, String edu, String term,
                                                          String termId, String years, String guardian,
                                                          String relation, String imgs) {
        // Eleven String parameters are forwarded by position. Because they share one type, the
        // compiler cannot catch two swapped arguments here or in SubsApi, so keep both orders
        // identical when adding a field.
        return getService().applyZxdk(loanType, money, repay, purpose, edu, term, termId, years,
                guardian, relation, imgs);
    }

    public Observable<Subs_DataPattern<Object>> applyJmxf(String term, String termId, String years,
                                                          String reason, String imgs) {
        // Sends the term and termId pair that applyZxdk, applyGlbz and applyBcdc also take,
        // followed by years, reason and imgs.
        return getService().applyJmxf(term, termId, years, reason, imgs);
    }

    public Observable<Subs_DataPattern<Object>> applyGlbz(String term, String termId, String typeId,
                                                          String reason, String imgs) {
        return getService().applyGlbz(term, termId, typeId, reason, imgs);
    }

    public Observable<Subs_DataPattern<Object>> applyBcdc(String edu, String type, String term,
                                                          String termId, String years, String reason,
                                                          String imgs) {
        // edu and type come before the term pair here, unlike applyJmxf and applyGlbz, which open
        // with term. Check the order against SubsApi when editing.
        return getService().applyBcdc(edu, type, term, termId, years, reason, imgs);
    }

    // ---- a teacher's approvals

    public Observable<Subs_DataPattern<ApproveCount>> getApproveCounts(String status) {
        // Returns one ApproveCount object for the given status, not a list, so it takes no page
        // number.
        return getService().getApproveCounts(status);
    }

    public Observable<Subs_DataPattern<List<Apply4PK>>> getPksApprovals(String status, int pageNo) {
        // This and the nine approval lists after it share one shape: status and pageNo are
        // forwarded and PAGE_SIZE is added. They differ only in the endpoint and the row type.
        return getService().getPksApprovals(status, pageNo, PAGE_SIZE);
    }

    public Observable<Subs_DataPattern<List<Xjgr2Tec>>> getXjgrApprovals(String status, int pageNo) {
        return getService().getXjgrApprovals(status, pageNo, PAGE_SIZE);
    }

    public Observable<Subs_DataPattern<List<Xjjt2Tec>>> getXjjtApprovals(String status, int pageNo) {
        return getService().getXjjtApprovals(status, pageNo, PAGE_SIZE);
    }

    public Observable<Subs_DataPattern<List<JxjDetailData>>> getJxjApprovals(String status, int pageNo) {
        // Rows come back as JxjDetailData, the same type getJxjDetail answers with, rather than a
        // separate ...2Tec row type.
        return getService().getJxjApprovals(status, pageNo, PAGE_SIZE);
    }

    public Observable<Subs_DataPattern<List<Qgzx2Tec>>> getQgzxApprovals(String status, int pageNo) {
        return getService().getQgzxApprovals(status, pageNo, PAGE_SIZE);
    }

    public Observable<Subs_DataPattern<List<Zxdk2Tec>>> getZxdkApprovals(String status, int pageNo) {
        return getService().getZxdkApprovals(status, pageNo, PAGE_SIZE);
    }

    public Observable<Subs_DataPattern<List<Jmxf2Tec>>> getJmxfApprovals(String status, int pageNo) {
        return getService().getJmxfApprovals(status, pageNo, PAGE_SIZE);
    }

    public Observable<Subs_DataPattern<List<Glbz2Tec>>> getGlbzApprovals(String status, int pageNo) {
        return getService().getGlbzApprovals(status, pageNo, PAGE_SIZE);
    }

    public Observable<Subs_DataPattern<List<Bcdc2Tec>>> getBcdcApprovals(String status, int pageNo) {
        return getService().getBcdcApprovals(status, pageNo, PAGE_SIZE);
    }

    public Observable<Subs_DataPattern<List<ZxjDetailData>>> getZxjApprovals(String status, int pageNo) {
        // Like getJxjApprovals, its rows use the type its detail call returns, ZxjDetailData.
        return getService().getZxjApprovals(status, pageNo, PAGE_SIZE);
    }

    // ---- an application's detail, its review and its withdrawal

    public Observable<Subs_DataPattern<PksDetailData>> getPksDetail(String id) {
        // The detail calls from here to getXjgrDetail each take one application id and answer with
        // one typed record. The id is forwarded without any check here.
        return getService().getPksDetail(id);
    }

    public Observable<Subs_DataPattern<JxjDetailData>> getJxjDetail(String id) {
        return getService().getJxjDetail(id);
    }

    public Observable<Subs_DataPattern<XjjtDetailData>> getXjjtDetail(String id) {
        // Xjjt has a detail call and a paged approval list in this class, but no apply method.
        return getService().getXjjtDetail(id);
    }

    public Observable<Subs_DataPattern<ZxjDetailData>> getZxjDetail(String id) {
        return getService().getZxjDetail(id);
    }

    public Observable<Subs_DataPattern<QgzxDetailData>> getQgzxDetail(String id) {
        return getService().getQgzxDetail(id);
    }

    public Observable<Subs_DataPattern<ZxdkDetailData>> getZxdkDetail(String id) {
        return getService().getZxdkDetail(id);
    }

    public Observable<Subs_DataPattern<JmxfDetailData>> getJmxfDetail(String id) {
        return getService().getJmxfDetail(id);
    }

    public Observable<Subs_DataPattern<GlbzDetailData>> getGlbzDetail(String id) {
        return getService().getGlbzDetail(id);
    }

    public Observable<Subs_DataPattern<BcdcDetailData>> getBcdcDetail(String id) {
        return getService().getBcdcDetail(id);
    }

    public Observable<Subs_DataPattern<XjgrDetailData>> getXjgrDetail(String id) {
        // Xjgr is the same: it has a detail call and an approval list here, but no apply method.
        return getService().getXjgrDetail(id);
    }

    /**
     * action: pass, reject or withdraw the application id of the kind; comment and money as the
     * reviewer wrote them (withdraw sends none).
     */
    public Observable<Subs_DataPattern<Object>> review(String kind, String action, String id,
                                                       String comment, String money) {
        // One endpoint handles every kind and action. The five strings are forwarded in this order
        // whatever the action, so kind and action must already hold values SubsApi's server
        // accepts; nothing here validates them.
        return getService().review(kind, action, id, comment, money);
    }
}
