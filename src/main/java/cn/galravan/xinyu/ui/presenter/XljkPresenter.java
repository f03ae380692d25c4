package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformerSubs;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.model.XljkModel;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;

import java.util.List;

import io.reactivex.Observable;
import nucleus5.presenter.Factory;

/**
 * Presenter of the mental health (xljk) pages. The pages set the public fields (the request's
 * parameters) and start a request by its number; single answers come back through onInvalidateUI
 * under that number, pages of a list through onInvalidateListAndMore(data, number, page), and the
 * pictures' upload (12) through onInvalidateView.
 */
public class XljkPresenter extends BaseRxPresenter<XCallBackPlus> {

	/**
	 * These three are set by XljkPresenter_MembersInjector. The requests read them only when they
	 * start, so injection must come before the first start.
	 */
	XljkModel xljkModel;
	UserDataProvider userDataProvider;
	Config config;

	/**
	 * The requests read these fields when start(number) runs the factory, not when onCreate
	 * registers it, so a page sets them just before starting.
	 */
	public String openId;
	public String id;
	public String unique;
	public String answers;
	public String message;
	public String content;
	public String mesId;
	public String replyId;
	public String replyMesId;
	public String appId;
	public String num;
	public String date;
	public String time;
	public String psyId;
	public int appointState;
	public String schoolId;
	public String articleTitle;
	public String articleContent;
	public String picLinks;
	public List<String> picPaths;
	public String filePath;
	public String fileName;
	public int category;
	public int queryType;
	public int pageIndex;
	public int pageNum;
	public int page;

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		// 用户与咨询师
		// The user's name, number, class and unique id are kept for the pages that show or send them.
		restartableFirst(1,
				() -> xljkModel.getUserInfo(openId)
						.compose(new ExceptionTransformerSubs<>())
						.compose(new AndroidSchedulerTransformer<>()),
				(view, data) -> {
					// The user is stored before the view is told, so a view that reads the stored
					// user on this callback sees the new one.
					userDataProvider.persistentSubsUser(data.getData());
					view.onInvalidateUI(data, 1);
				},
				(view, throwable) -> view.onError(throwable, 1));
		// Every number must be distinct within the presenter, since each identifies one registered
		// request.
		ui(2, () -> xljkModel.getPsyInfo());
		ui(32, () -> xljkModel.setAppointState(psyId, appointState));
		// 首页与心理健康知识
		ui(24, () -> xljkModel.getBanners());
		// The page reported to the view is read when the answer arrives, not when the request
		// started. If pageIndex goes from 2 to 3 in between, the page of 2 is reported as 3.
		list(4, () -> xljkModel.getKnowledge(category, queryType, pageIndex), () -> pageIndex);
		// Not routed through ui(): the upload's answer goes to onInvalidateView rather than
		// onInvalidateUI.
		restartableFirst(12,
				() -> xljkModel.uploadPictures(picPaths)
						.compose(new ExceptionTransformerSubs<>())
						.compose(new AndroidSchedulerTransformer<>()),
				(view, data) -> view.onInvalidateView(data, 12),
				(view, throwable) -> view.onError(throwable, 12));
		ui(13, () -> xljkModel.publishArticle(articleTitle, articleContent, picLinks));
		// The download skips ExceptionTransformerSubs, so its errors reach onError as thrown, and
		// a failed disk write fails the request.
		restartableFirst(-666,
				() -> xljkModel.download(filePath)
						.map(body -> {
							// No separator is added. With a download path of "/d/" and fileName
							// "a.pdf", the file is "/d/a.pdf", so the configured path must end
							// with one.
							String path = config.PUBLIC_DOWNLOAD_PATH() + fileName;
							FileUtils.writeResponseBodyToDisk(body, path);
							return path;
						})
						.compose(new AndroidSchedulerTransformer<>()),
				(view, path) -> view.onInvalidateUI(path, -666),
				(view, throwable) -> view.onError(throwable, -666));
		// 心理咨询预约
		ui(16, () -> xljkModel.getCounsellors());
		ui(21, () -> xljkModel.createAppointment(num, date, time));
		list(14, () -> xljkModel.getMyAppointments(page), () -> page);
		ui(15, () -> xljkModel.cancelAppointment(appId));
		list(3, () -> xljkModel.getReceivedAppointments(page), () -> page);
		ui(5, () -> xljkModel.acceptAppointment(appId));
		ui(6, () -> xljkModel.refuseAppointment(appId));
		// 留言
		ui(28, () -> xljkModel.createMessage(message));
		list(20, () -> xljkModel.getMyMessages(page), () -> page);
		list(25, () -> xljkModel.getReceivedMessages(page), () -> page);
		ui(26, () -> xljkModel.getUnreadCount());
		ui(11, () -> xljkModel.getMessageDetail(id));
		ui(29, () -> xljkModel.deleteMessage(id));
		ui(10, () -> xljkModel.replyMessage(mesId, content));
		ui(30, () -> xljkModel.updateReply(replyMesId, replyId, content));
		// 心理评测
		list(18, () -> xljkModel.getQuestionnaires(pageNum), () -> pageNum);
		list(19, () -> xljkModel.getAnsweredQuestionnaires(pageNum), () -> pageNum);
		ui(22, () -> xljkModel.getQuestionnaire(id));
		ui(23, () -> xljkModel.submitAnswers(id, answers));
		ui(27, () -> xljkModel.getResult(id, unique));
		// 学生档案
		ui(7, () -> xljkModel.getArchiveQuestionnaires());
		ui(17, () -> xljkModel.getArchiveStudents());
		ui(8, () -> xljkModel.getSchools());
		ui(9, () -> xljkModel.getOrganizations(schoolId));
	}

	/**
	 * A request whose answer goes to onInvalidateUI under its number; a code other than 1 is an
	 * error (100: no records).
	 */
	private <T extends Xljk_DataPattern> void ui(int requestCode, Factory<Observable<T>> request) {
		// The answer is delivered once per start, then the request is done until started again.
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
	private <T extends Xljk_DataPattern> void list(int requestCode, Factory<Observable<T>> request,
	                                               Factory<Integer> pageOf) {
		// pageOf is read at delivery, so the page field must not change while a request is in
		// flight.
		restartableFirst(requestCode,
				() -> request.create()
						.compose(new ExceptionTransformerSubs<>())
						.compose(new AndroidSchedulerTransformer<>()),
				(view, data) -> view.onInvalidateListAndMore(data, requestCode, pageOf.create()),
				(view, throwable) -> view.onError(throwable, requestCode));
	}
}
