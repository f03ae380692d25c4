package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.api.YxApi;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformarMztj;
import cn.galravan.xinyu.model.YxModel;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.YxUser;

import io.reactivex.Observable;

import java.util.List;

import nucleus5.presenter.Factory;

/**
 * Presenter of the new-student welcome (yx) and of the areas that share it (jy, lx, xy). A page
 * sets the public fields a request reads, then calls start(code); the answer comes back with the
 * same code: onInvalidateUI(data, code), or onInvalidateListAndMore(data, code, page) for a paged
 * list, or onError(throwable, code).
 */
public class YxPresenter extends BaseRxPresenter<XCallBackPlus<Yx_DataPattern>> {

	YxModel yxModel;
	UserDataProvider userDataProvider;
	Config config;

	// Request parameters: the fields the pages set before start(code).
	public String account;
	public String accountId;
	public String activityId;
	public String address;
	public String articleId;
	public String avatarUrl;
	/** Sent by request 2 (banners). */
	public int bannerType;
	public String birthDate;
	public int categoryId;
	public String collegeId;
	public String collegeQueryId;
	public String content;
	public String department;
	public String detailId;
	public String educationId;
	public String email;
	public String extraObject;
	public String fileName;
	public String filePath;
	public String id;
	public String idCard;
	public String identity;
	public List<String> imagePaths;
	public String itemId;
	public String keyword;
	public int lastId;
	public String name;
	public String nationId;
	public String newsId;
	public int noticeId;
	public String number;
	public int page;
	public int pageId;
	public int pageIndex;
	public int pageNo;
	public int pageNum;
	public int pageSize = 10;
	public int pageType;
	public String phone;
	public String politicsId;
	public String professionId;
	public String queryId;
	public String question;
	public String reason;
	public String regionId;
	public int requestType;
	public int sectionId;
	public String sex;
	public int state;
	public String statisticsEducationId;
	public String statisticsUniqueId;
	public String studentEducationId;
	public String studentNo;
	public String studentUniqueId;
	public String time;
	public String title;
	public String todayEducationId;
	public String todayUniqueId;
	public int type;
	public String typeId;
	public String university;
	public String userName;
	public String viewId;
	public String workPlace;
	public String xyTypeId;
	public String year;

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);

		// ---- yx (1-43); codes 1 and 2 serve jy and xy as well
		restartableFirst(1,
				() -> compose(api().getUserInfo(accountId)),
				(view, result) -> {
					userDataProvider.persistentYxUser(result.getData());
					view.onInvalidateUI(result, 1);
				},
				(view, throwable) -> view.onError(throwable, 1));
		ui(2, () -> api().getBanners(bannerType));
		ui(3, () -> api().getIndexNotice(university));
		list(4, () -> api().getNotices(1, yx("yx_university"), pageIndex, pageSize), () -> pageIndex);
		list(5, () -> api().getNotices(2, yx("yx_university"), pageIndex, pageSize), () -> pageIndex);
		list(6, () -> api().getNotices(3, yx("yx_university"), pageIndex, pageSize), () -> pageIndex);
		ui(7, () -> api().getNoticeDetail(noticeId, 1));
		ui(8, () -> api().getNoticeDetail(noticeId, 2));
		ui(9, () -> api().getNoticeDetail(noticeId, 3));
		list(10, () -> api().getViews(yx("yx_university"), pageIndex, pageSize), () -> pageIndex);
		ui(11, () -> api().getViewDetail(viewId));
		ui(12, () -> api().getSchoolIntro(yx("yx_university")));
		list(13, () -> api().getXuZhiList(yx("yx_university"), pageIndex, pageSize), () -> pageIndex);
		ui(14, () -> api().getGuideDetail(queryId));
		list(15, () -> api().getZhuYiList(yx("yx_university"), pageIndex, pageSize), () -> pageIndex);
		ui(17, () -> api().getSchoolPage(yx("yx_university"), 4));
		list(18, () -> api().getQuestions(yx("yx_university"), page, pageSize), () -> page);
		list(19, () -> api().getMyQuestions(yx("yx_unique"), page, pageSize), () -> page);
		ui(20, () -> api().createQuestion(yx("yx_unique"), yx("yx_university"), question));
		ui(22, () -> api().getProcess(idCard));
		ui(23, () -> api().getSchoolPage(yx("yx_university"), 1));
		ui(24, () -> api().getStudyBegin(yx("yx_unique")));
		list(25, () -> api().getClassmates(yx("yx_unique"), page, pageSize), () -> page);
		ui(26, () -> api().getSchoolPage(yx("yx_university"), 2));
		ui(27, () -> api().getSchoolPage(yx("yx_university"), 3));
		ui(28, () -> api().getTeachers(yx("yx_unique")));
		list(29, () -> api().getGreenList(type, page, pageSize), () -> page);
		list(30, () -> api().getMyGreenList(yx("yx_unique"), pageNum, pageSize), () -> pageNum);
		ui(31, () -> api().getGreenDetail(id));
		ui(32, () -> api().applyGreen(yx("yx_unique"), phone, reason));
		ui(33, () -> api().rejectGreen(id));
		ui(34, () -> api().passGreen(id));
		ui(35, () -> api().cancelGreen(id));
		ui(36, () -> api().getColleges(queryId));
		ui(37, () -> api().getBaodaoStatistics(department));
		ui(38, () -> api().getStatistics(department, "nation"));
		ui(39, () -> api().getStatistics(department, "politics"));
		ui(40, () -> api().getStatistics(department, "origin"));
		ui(41, () -> api().getNewStudents(department, pageSize));
		ui(42, () -> api().getFees(yx("yx_unique")));
		ui(43, () -> api().getGreenCount(config.openId()));
	}

	private YxApi api() {
		return yxModel.getService();
	}

	/**
	 * A value of the welcome user that request 1 stored.
	 */
	private String yx(String field) {
		return userDataProvider.getUserPropertyYx(field);
	}

	private <T extends Yx_DataPattern> Observable<T> compose(Observable<T> request) {
		return request.compose(new ExceptionTransformarMztj<>())
				.compose(new AndroidSchedulerTransformer<>());
	}

	/**
	 * Registers a request whose answer goes to onInvalidateUI.
	 */
	private <T extends Yx_DataPattern> void ui(int code, Factory<Observable<T>> request) {
		restartableFirst(code,
				() -> compose(request.create()),
				(view, result) -> view.onInvalidateUI(result, code),
				(view, throwable) -> view.onError(throwable, code));
	}

	/**
	 * Registers a paged request whose answer goes to onInvalidateListAndMore with the page it
	 * asked for.
	 */
	private <T extends Yx_DataPattern> void list(int code, Factory<Observable<T>> request,
	                                             Factory<Integer> page) {
		restartableFirst(code,
				() -> compose(request.create()),
				(view, result) -> view.onInvalidateListAndMore(result, code, page.create()),
				(view, throwable) -> view.onError(throwable, code));
	}
}
