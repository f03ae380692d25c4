/*
 * Forwards the comprehensive evaluation requests to getService(), the ZhcpApi supplied by
 * BaseModel. These cover terms and results, virtue and wisdom scores, and activity records that
 * students apply for, edit and revoke and that reviewers pass or reject. They also cover the
 * major, class and student lists. Each method returns the API's Observable untouched, and the
 * three paged lists add PAGE_SIZE.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.ZhcpApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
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
import retrofit2.Retrofit;

/**
 * The comprehensive evaluation (zhcp) requests of ZhcpApi; lists are paged ten rows a page.
 * Nothing is sent until the caller subscribes.
 */
public class ZhpcModel extends BaseModel<ZhcpApi, ZhpcModel> {

	/**
	 * Private, and sent by all three paged calls, so changing it changes the rows they ask for
	 * together.
	 */
	private static final int PAGE_SIZE = 10;

	public ZhpcModel(@NonNull Context context, @NonNull HttpClient<Retrofit> httpClient,
	                 @Nullable ParamsProvider paramsProvider) {
		super(context, httpClient, paramsProvider);
	}

	@Override
	protected Class<ZhcpApi> getServiceClass() {
		return ZhcpApi.class;
	}

	public Observable<Zhcp_DataPattern<UserInfo>> getUserInfo(String account) {
		return getService().getUserInfo(account);
	}

	public Observable<Zhcp_DataPattern<List<TermBean>>> getTerms() {
		return getService().getTerms();
	}

	/**
	 * Needs both the term id and a student number, the same pair that getStudentVirtue and
	 * getStudentWisdom take.
	 */
	public Observable<Zhcp_DataPattern<TestResultBean>> getResult(String termId, String studentNumber) {
		return getService().getResult(termId, studentNumber);
	}

	/**
	 * kind: "virtue" (德育), "wisdom" (智育) or "fail" (挂科).
	 */
	public Observable<Zhcp_DataPattern<List<ResultListBean>>> getScores(String kind, String termId) {
		// kind goes out unchecked, so a value outside the three listed is not caught here.
		return getService().getScores(kind, termId);
	}

	public Observable<Zhcp_DataPattern<StuDeyuBean>> getStudentVirtue(String termId, String studentNumber) {
		return getService().getStudentVirtue(termId, studentNumber);
	}

	public Observable<Zhcp_DataPattern<StuZhiyuBean>> getStudentWisdom(String termId, String studentNumber) {
		return getService().getStudentWisdom(termId, studentNumber);
	}

	public Observable<Zhcp_DataPattern> applyAct(String termId, String title, String content) {
		return getService().applyAct(termId, title, content);
	}

	/**
	 * Sends the record id ahead of the same three fields that applyAct takes.
	 */
	public Observable<Zhcp_DataPattern> updateAct(String id, String termId, String title, String content) {
		return getService().updateAct(id, termId, title, content);
	}

	public Observable<Zhcp_DataPattern> revokeAct(String id) {
		return getService().revokeAct(id);
	}

	/**
	 * type and page are ints forwarded in order, then PAGE_SIZE. getApproveActs below has the same
	 * shape.
	 */
	public Observable<Zhcp_DataPattern<List<ActRecordBean>>> getMyActs(int type, int page) {
		return getService().getMyActs(type, page, PAGE_SIZE);
	}

	public Observable<Zhcp_DataPattern<List<ActRecordBean>>> getApproveActs(int type, int page) {
		return getService().getApproveActs(type, page, PAGE_SIZE);
	}

	public Observable<Zhcp_DataPattern<ActDetailBean>> getActDetail(String id) {
		return getService().getActDetail(id);
	}

	public Observable<Zhcp_DataPattern<List<ActRuleBean>>> getRules(String actId) {
		return getService().getRules(actId);
	}

	public Observable<Zhcp_DataPattern<List<ActLevelBean>>> getLevels(String ruleId) {
		return getService().getLevels(ruleId);
	}

	/**
	 * ruleId is the same kind of id getLevels takes. levelMulId and levelScore are Strings sent as
	 * given, so any number formatting happens before this call.
	 */
	public Observable<Zhcp_DataPattern> passAct(String id, int actionType, String ruleId,
	                                            String levelMulId, String levelScore, String remark) {
		return getService().passAct(id, actionType, ruleId, levelMulId, levelScore, remark);
	}

	/**
	 * Rejecting sends only the id, actionType and remark, without the rule and level fields that
	 * passAct needs.
	 */
	public Observable<Zhcp_DataPattern> rejectAct(String id, int actionType, String remark) {
		return getService().rejectAct(id, actionType, remark);
	}

	public Observable<Zhcp_DataPattern<List<MajorClazzBean>>> getMajors() {
		return getService().getMajors();
	}

	/**
	 * majorId narrows the classes. getStudents takes majorId and classId as well.
	 */
	public Observable<Zhcp_DataPattern<List<MajorClazzBean>>> getClasses(String majorId) {
		return getService().getClasses(majorId);
	}

	public Observable<Zhcp_DataPattern<List<StuBean>>> getStudents(String termId, String majorId,
	                                                              String classId, String keyword,
	                                                              int pageIndex) {
		// Five filters and then PAGE_SIZE are forwarded in order. keyword is passed exactly as
		// received, with no trimming here.
		return getService().getStudents(termId, majorId, classId, keyword, pageIndex, PAGE_SIZE);
	}
}
