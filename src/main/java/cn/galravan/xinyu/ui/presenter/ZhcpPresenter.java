package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformerSubs;
import cn.galravan.xinyu.model.ZhpcModel;
import cn.galravan.xinyu.model.entity.base.Zhcp_DataPattern;

import io.reactivex.Observable;
import nucleus5.presenter.Factory;

/**
 * Presenter of the comprehensive evaluation (zhcp) pages. The pages set the public fields (the
 * request's parameters) and start a request by its number; single answers come back through
 * onInvalidateUI under that number, pages of a list through onInvalidateListAndMore(data, number,
 * page).
 */
public class ZhcpPresenter extends BaseRxPresenter<XCallBackPlus> {

	/**
	 * Both are set by ZhcpPresenter_MembersInjector. The requests read them only when started.
	 */
	ZhpcModel zhpcModel;
	UserDataProvider userDataProvider;

	/**
	 * The requests read these fields when start(number) runs them, so a page sets them just before
	 * starting.
	 */
	public String account;
	public String termId;
	public String uniqueId;
	public String deyuTermId;
	public String zhiyuTermId;
	public String studentNumber;
	public String id;
	public String actId;
	public String actTitle;
	public String actContent;
	public String mainId;
	public int actionType;
	public String ruleId;
	public String levelMulId;
	public String levelScore;
	public String remark;
	public String majorId;
	public String classMajorId;
	public String classId;
	public String keyword;
	public int type;
	public int page;
	public int pageIndex;

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		// 学生：成绩
		// The user's name, number, class and unique id are kept for the pages that show or send them.
		restartableFirst(1,
				() -> zhpcModel.getUserInfo(account)
						.compose(new ExceptionTransformerSubs<>())
						.compose(new AndroidSchedulerTransformer<>()),
				(view, data) -> {
					// Stored through the same persistentSubsUser call as XljkPresenter's request
					// 1, then the view is told.
					userDataProvider.persistentSubsUser(data.getData());
					view.onInvalidateUI(data, 1);
				},
				(view, throwable) -> view.onError(throwable, 1));
		// Codes 2 and 17 make the same request, so the student and teacher pages each hold their
		// own.
		ui(2, () -> zhpcModel.getTerms());
		ui(4, () -> zhpcModel.getResult(termId, uniqueId));
		// Codes 5 to 7 differ only in the string sent: "virtue", "wisdom" or "fail".
		ui(5, () -> zhpcModel.getScores("virtue", termId));
		ui(6, () -> zhpcModel.getScores("wisdom", termId));
		ui(7, () -> zhpcModel.getScores("fail", termId));
		// 学生：活动申请
		ui(8, () -> zhpcModel.applyAct(termId, actTitle, actContent));
		ui(16, () -> zhpcModel.updateAct(actId, termId, actTitle, actContent));
		ui(13, () -> zhpcModel.revokeAct(id));
		list(3, () -> zhpcModel.getMyActs(type, page), () -> page);
		ui(12, () -> zhpcModel.getActDetail(actId));
		// 老师：审核
		list(9, () -> zhpcModel.getApproveActs(type, page), () -> page);
		ui(11, () -> zhpcModel.getRules(mainId));
		ui(10, () -> zhpcModel.getLevels(mainId));
		ui(14, () -> zhpcModel.passAct(mainId, actionType, ruleId, levelMulId, levelScore, remark));
		ui(15, () -> zhpcModel.rejectAct(mainId, actionType, remark));
		// 老师：学生成绩
		ui(17, () -> zhpcModel.getTerms());
		ui(18, () -> zhpcModel.getMajors());
		ui(19, () -> zhpcModel.getClasses(classMajorId));
		// The page is read when the answer arrives, so pageIndex must not change while a request
		// is in flight.
		list(20, () -> zhpcModel.getStudents(termId, majorId, classId, keyword, pageIndex),
				() -> pageIndex);
		ui(21, () -> zhpcModel.getStudentVirtue(deyuTermId, studentNumber));
		ui(22, () -> zhpcModel.getStudentWisdom(zhiyuTermId, studentNumber));
	}

	/**
	 * A request whose answer goes to onInvalidateUI under its number; a code other than 1 is an
	 * error (100: no records).
	 */
	private <T extends Zhcp_DataPattern> void ui(int requestCode, Factory<Observable<T>> request) {
		// Codes must be distinct within the presenter; each one delivers its answer once per
		// start.
		restartableFirst(requestCode,
				() -> request.create()
						.compose(new ExceptionTransformerSubs<>())
						.compose(new AndroidSchedulerTransformer<>()),
				(view, data) -> view.onInvalidateUI(data, requestCode),
				(view, throwable) -> view.onError(throwable, requestCode));
	}

	/**
	 * A page of a list: its answer goes to onInvalidateListAndMore with the page number it asked
	 * for.
	 */
	private <T extends Zhcp_DataPattern> void list(int requestCode, Factory<Observable<T>> request,
	                                               Factory<Integer> pageOf) {
		restartableFirst(requestCode,
				() -> request.create()
						.compose(new ExceptionTransformerSubs<>())
						.compose(new AndroidSchedulerTransformer<>()),
				(view, data) -> view.onInvalidateListAndMore(data, requestCode, pageOf.create()),
				(view, throwable) -> view.onError(throwable, requestCode));
	}
}
