/*
 * Registers restartable requests under numeric codes in onCreate, using three paths: ui for single
 * answers, list for paged answers, and direct restartableFirst calls for 1, 60, -666 and 71, which
 * store a user, report an upload or write a file. The factories read the public fields, and
 * through yx and lx the users stored by requests 1 and 71, at the moment each request is created.
 * Those fields and users therefore have to be in place before start(code). Every stream except the
 * download goes through compose, which applies ExceptionTransformarMztj and then the Android
 * scheduler transformer.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.api.YxApi;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformarMztj;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.model.YxModel;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.yx.YxUser;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nucleus5.presenter.Factory;

/**
 * Presenter of the new-student welcome (yx) and of the areas that share it (jy, lx, xy). A page
 * sets the public fields a request reads, then calls start(code); the answer comes back with the
 * same code: onInvalidateUI(data, code), or onInvalidateListAndMore(data, code, page) for a paged
 * list, or onError(throwable, code).
 */
public class YxPresenter extends BaseRxPresenter<XCallBackPlus<Yx_DataPattern>> {

	/**
	 * This is the source of YxApi; api() asks it for the service each time a request factory runs.
	 */
	YxModel yxModel;
	/**
	 * This stores the users loaded by requests 1 and 71 and answers the yx and lx lookups.
	 */
	UserDataProvider userDataProvider;
	/**
	 * Only request 43 reads this, for its open id.
	 */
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
	public int noticeId;
	public String number;
	public int page;
	public int pageId;
	public int pageIndex;
	public int pageNum;
	/**
	 * The default is 10. Request 93 sends this field as its column and request 41 also sends it,
	 * so a page that changes it for either of those changes the page size of every list that reads
	 * it.
	 */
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
					// The user is stored before the view is told, so yx() lookups in requests the
					// view starts next already see this user.
					userDataProvider.persistentYxUser(result.getData());
					view.onInvalidateUI(result, 1);
				},
				(view, throwable) -> view.onError(throwable, 1));
		ui(2, () -> api().getBanners(bannerType));
		ui(3, () -> api().getIndexNotice(university));
		// Requests 4, 5 and 6 differ only in the notice kind they send, 1, 2 or 3.
		list(4, () -> api().getNotices(1, yx("yx_university"), pageIndex, pageSize), () -> pageIndex);
		list(5, () -> api().getNotices(2, yx("yx_university"), pageIndex, pageSize), () -> pageIndex);
		list(6, () -> api().getNotices(3, yx("yx_university"), pageIndex, pageSize), () -> pageIndex);
		// The second argument matches the kinds of 4 to 6, so a notice opened from list 5 has its
		// detail fetched by request 8, which sends 2.
		ui(7, () -> api().getNoticeDetail(noticeId, 1));
		ui(8, () -> api().getNoticeDetail(noticeId, 2));
		ui(9, () -> api().getNoticeDetail(noticeId, 3));
		list(10, () -> api().getViews(yx("yx_university"), pageIndex, pageSize), () -> pageIndex);
		ui(11, () -> api().getViewDetail(viewId));
		ui(12, () -> api().getSchoolIntro(yx("yx_university")));
		list(13, () -> api().getXuZhiList(yx("yx_university"), pageIndex, pageSize), () -> pageIndex);
		ui(14, () -> api().getGuideDetail(queryId));
		list(15, () -> api().getZhuYiList(yx("yx_university"), pageIndex, pageSize), () -> pageIndex);
		// Requests 23, 26, 27 and 17 use the same call with page kinds 1, 2, 3 and 4.
		ui(17, () -> api().getSchoolPage(yx("yx_university"), 4));
		// Requests 18 and 19 page by the page field, while the notice and guide lists page by
		// pageIndex.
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
		// Unlike request 29, this list pages by pageNum, and that is also the page number handed
		// back.
		list(30, () -> api().getMyGreenList(yx("yx_unique"), pageNum, pageSize), () -> pageNum);
		ui(31, () -> api().getGreenDetail(id));
		ui(32, () -> api().applyGreen(yx("yx_unique"), phone, reason));
		// Requests 33, 34 and 35 act on whatever id the page set last, the same field that the
		// detail request 31 reads.
		ui(33, () -> api().rejectGreen(id));
		ui(34, () -> api().passGreen(id));
		ui(35, () -> api().cancelGreen(id));
		ui(36, () -> api().getColleges(queryId));
		ui(37, () -> api().getBaodaoStatistics(department));
		// Requests 38, 39 and 40 share one statistics call and differ only in the dimension name.
		ui(38, () -> api().getStatistics(department, "nation"));
		ui(39, () -> api().getStatistics(department, "politics"));
		ui(40, () -> api().getStatistics(department, "origin"));
		ui(41, () -> api().getNewStudents(department, pageSize));
		ui(42, () -> api().getFees(yx("yx_unique")));
		ui(43, () -> api().getGreenCount(config.openId()));

		// ---- jy (92-100), xy (50-70, -666) and lx (71-83): the employment, alumni and
		// leaving-school pages
		ui(92, () -> api().likeJyArticle(articleId));
		// pageSize is the column of articles the page shows (1 热点 ... 9 人事考试)
		list(93, () -> api().getJyArticles(pageSize, page, 10), () -> page);
		ui(94, () -> api().getJyArticle(articleId));
		// The lists in these areas send a fixed size of 10 rather than the pageSize field, except
		// 59, which sends pageSize.
		list(95, () -> api().getJobs(keyword, pageIndex, 10), () -> pageIndex);
		ui(96, () -> api().getJob(detailId));
		ui(97, () -> api().getJyPeople(educationId, year));
		ui(98, () -> api().getJyTypes(educationId, year));
		ui(99, () -> api().getJyUnits(educationId, year));
		ui(100, () -> api().getJyEducations());

		// Requests 50 and 51 make identical calls; only the code attached to the answer or the
		// error differs.
		list(50, () -> api().getKanWu(type, pageIndex, 10), () -> pageIndex);
		list(51, () -> api().getKanWu(type, pageIndex, 10), () -> pageIndex);
		list(52, () -> api().getActivities(pageIndex, 10), () -> pageIndex);
		ui(53, () -> api().getActivity(activityId, userName));
		ui(54, () -> api().joinActivity(activityId, typeId, userName));
		ui(55, () -> api().createActivity(title, content, address, typeId, time));
		ui(58, () -> api().getDictionary(type));
		// a type of -1 filters nothing
		list(59, () -> api().getContents(type < 0 ? null : type, keyword, pageNum, pageSize), () -> pageNum);
		// the picture's address goes to onInvalidateView, which submits the rest of the form (68)
		restartableFirst(60,
				() -> compose(api().uploadXyImages(ImageUtils.createMultiParts(imagePaths))),
				(view, result) -> view.onInvalidateView(result, 60),
				(view, throwable) -> view.onError(throwable, 60));
		ui(61, () -> api().getPolitics());
		ui(62, () -> api().getNations());
		ui(63, () -> api().getRegions());
		ui(64, () -> api().getOrgans(collegeQueryId));
		// Request 65 repeats 64's call; only the code that reaches the view differs.
		ui(65, () -> api().getOrgans(collegeQueryId));
		ui(67, () -> api().getXyTypes());
		ui(68, () -> {
			// Sixteen form fields are sent as they stand, and a field the page left unset goes in
			// as a null value, which a HashMap accepts.
			Map<String, String> fields = new HashMap<>();
			fields.put("name", name);
			fields.put("sex", sex);
			fields.put("birthDate", birthDate);
			fields.put("identity", identity);
			fields.put("nationId", nationId);
			fields.put("regionId", regionId);
			fields.put("politicsId", politicsId);
			fields.put("xyTypeId", xyTypeId);
			fields.put("year", year);
			fields.put("collegeId", collegeId);
			fields.put("professionId", professionId);
			fields.put("phone", phone);
			fields.put("email", email);
			fields.put("workPlace", workPlace);
			fields.put("address", address);
			fields.put("avatarUrl", avatarUrl);
			return api().verifyAlumnus(fields);
		});
		ui(70, () -> api().getContent(id));
		// a magazine's file, saved at fileName; the page gets that path
		restartableFirst(-666,
				() -> api().downloadXyFile(filePath)
						.map(body -> {
							// The body is written to fileName as the full path, and that same
							// string is the answer; this stream skips compose because compose only
							// accepts Yx_DataPattern streams.
							FileUtils.writeResponseBodyToDisk(body, fileName);
							return fileName;
						})
						.compose(new AndroidSchedulerTransformer<>()),
				(view, path) -> ((XCallBackPlus) view).onInvalidateUI(path, -666),
				(view, throwable) -> view.onError(throwable, -666));

		// the leaving-school user: later requests send its university and unique id
		restartableFirst(71,
				() -> compose(api().getLxUser(account)),
				(view, result) -> {
					// The user is stored before the view hears of it, so lx() in requests 72, 74,
					// 81 and 82 can read its values.
					userDataProvider.persistentLxUser(result.getData());
					view.onInvalidateUI(result, 71);
				},
				(view, throwable) -> view.onError(throwable, 71));
		list(72, () -> api().getLxQuestions(lx("lx_university"), page, 10), () -> page);
		ui(73, () -> api().getLxQuestion(id));
		list(74, () -> api().getLxNotices(lx("lx_university"), page, 10), () -> page);
		ui(75, () -> api().getLxNotice(itemId));
		// Requests 76, 77 and 78 each send their own education and unique id pair, not the values
		// of the stored lx user.
		ui(76, () -> api().getLxToday(todayEducationId, todayUniqueId));
		ui(77, () -> api().getLxCounts(statisticsEducationId, statisticsUniqueId));
		ui(78, () -> api().getLxProcessCounts(studentEducationId, studentUniqueId));
		// Request 79 filters by number and pages by pageIndex, while request 80 filters by
		// studentNo and pages by page.
		list(79, () -> api().getStayingStudents(id, name, number, pageIndex, 10), () -> pageIndex);
		list(80, () -> api().getLeftStudents(id, name, studentNo, page, 10), () -> page);
		ui(81, () -> api().getMyLiXiao(lx("lx_unique")));
		ui(82, () -> api().getProcessItems(itemId, lx("lx_unique")));
		// extraObject is the step whose students are asked for
		list(83, () -> api().getProcessStudents(id, extraObject, pageIndex, 10), () -> pageIndex);
	}

	/**
	 * The model is asked for the service on every request creation rather than once.
	 */
	private YxApi api() {
		return yxModel.getService();
	}

	/**
	 * A value of the welcome user that request 1 stored.
	 */
	private String yx(String field) {
		// The value is looked up when the request is created, so storing a new user affects only
		// the requests started after that.
		return userDataProvider.getUserPropertyYx(field);
	}

	/**
	 * A value of the leaving-school user that request 71 stored.
	 */
	private String lx(String field) {
		return userDataProvider.getUserPropertyLx(field);
	}

	/**
	 * The exception transformer is applied first and the scheduler transformer second.
	 */
	private <T extends Yx_DataPattern> Observable<T> compose(Observable<T> request) {
		return request.compose(new ExceptionTransformarMztj<>())
				.compose(new AndroidSchedulerTransformer<>());
	}

	/**
	 * Registers a request whose answer goes to onInvalidateUI.
	 */
	private <T extends Yx_DataPattern> void ui(int code, Factory<Observable<T>> request) {
		// The code serves both as the restartable id and as the tag on success and on error, so
		// registering the same code twice would collide.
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
		// The page is read when the answer is delivered: if the request starts with page 2 and the
		// field is then set to 3, the view is told 3.
		restartableFirst(code,
				() -> compose(request.create()),
				(view, result) -> view.onInvalidateListAndMore(result, code, page.create()),
				(view, throwable) -> view.onError(throwable, code));
	}
}
