/*
 * Shows a course's lessons as a list and turns item events into navigation or score-card
 * downloads. On a lazy load, once the fragment is prepared and visible, it asks the presenter for
 * the course's lesson cards. Results come back through onInvalidateUI keyed by request code;
 * depending on the code, they fill the adapter, report a finished download or store the RMS info.
 * The stored RMS host is later used when a lesson's video is opened, and a child page returning
 * RESULT_OK triggers a reload.
 */
package cn.galravan.xinyu.ui.view.topic.edu.detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.ui.presenter.CoursePagingPresenter;
import cn.galravan.xinyu.ui.view.adapter.education.itemview.ChapterIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CoursePagingPresenter.class)
public class SZCourseChapterFt extends LazyFragment<CoursePagingPresenter>
		implements ViewEventListener, XCallBack2Paging<Object> {

	private Course course;
	/**
	 * Set only by an "in_info" update. handleItemAction dereferences it for event 1001, so that
	 * update must arrive before a video is opened.
	 */
	private RMSInfo rmsInfo;
	RecyclerMultiAdapter adapter;

	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.recycler_view)
	RecyclerView mRv4Content;

	@Override
	public void onViewEvent(int eventCode, Object extraData, int position, View v) {
		handleItemAction(eventCode, (EduLesson) extraData, position, v);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_state_list_top;
	}

	@Override
	public void initVariables(Bundle savedInstanceState) {
		// The course is read from the bundle under the detail page's EXTRA_COURSE key, and
		// loadChapters needs its id.
		course = savedInstanceState.getParcelable(SZEduCourseDetailPage.EXTRA_COURSE);
	}

	@Override
	protected void initView() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRv4Content.addItemDecoration(new SpacesItemDecoration(getActivity(), 8.0F));
		// ChapterIV draws each EduLesson row, and row events reach onViewEvent because this
		// fragment is the listener.
		adapter = SmartAdapter.empty()
				.map(EduLesson.class, ChapterIV.class)
				.listener(this).into(mRv4Content);

		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void lazyLoad() {
		if (isPrepared && isVisible && canLoadData(mMultiStateView, adapter)) {
			onLoadingTask();
		}
	}

	@Override
	protected void onLoadingTask() {
		loadChapters();
	}

	private void loadChapters() {
		getPresenter().fetchLessonCards(course.getId());
	}

	private void requestDownloadCard(String lessonId) {
		getPresenter().downloadDocument(lessonId);
	}

	public void handleItemAction(int eventCode, EduLesson extraData, int position, View v) {
		EduLesson lesson = extraData;
		// Event 1001 opens the video player and 1009 the answer page, both with request code 99.
		// Event 1010 offers a score-card download, and any other code is ignored.
		switch (eventCode) {
		case 1001:
			navigator.toNewVideoPlayerPage(getActivity(), this, lesson, 99, rmsInfo.getRmsHost());
			break;
		case 1009:
			navigator.toSZAnswerPage(getActivity(), this, lesson, 99);
			break;
		case 1010:
			// The link is the core download base URL followed by the lesson id, so id "42" is
			// appended as "42". The first dialog button downloads through the presenter; the
			// second opens the link in a browser.
			String downloadLink = config.CORE_DOWNLOAD_URL() + extraData.getId();
			DialogUtils.getCustomDialog(getActivity(), "下载积分卡",
					"可以下载到手机Download，也可以自己去浏览器下载", "下载到DownLoad", "去浏览器下载",
					(dialog, which) -> requestDownloadCard(lesson.getId()),
					(dialog, which) -> {
						Uri uri = Uri.parse(downloadLink);
						startActivity(new Intent(Intent.ACTION_VIEW, uri));
					}).show();
			break;
		default:
			break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object extraData) {

	}

	@Override
	public void onInvalidateListAndMore(Object data, String requestCode, int requestPage) {

	}

	@Override
	public void onInvalidateUI(Object data, String requestCode) {
		// 更新UI
		switch (requestCode) {
		case "core_cards":
			// A null result leaves the view in its loading state.
			if (data != null) {
				List<EduLesson> lessons = (List<EduLesson>) data;
				adapter.setItems(lessons);
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
			}
			break;
		case "score_card_download":
			// The result is a file name that the host activity shows; the host must be
			// SZEduCourseDetailPage, or the cast fails.
			String bookName = (String) data;
			((SZEduCourseDetailPage) getActivity()).showSucceed(bookName);
			break;
		case "in_info":
			DataPattern<RMSInfo> rmsInfo = (DataPattern<RMSInfo>) data;
			this.rmsInfo = rmsInfo.getData();
			break;
		default:
			break;
		}
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		// Error codes 20 and 101 show a permission message or a missing-parameter message on the
		// host activity and switch to the error view. All other codes go to the shared error
		// helper.
		switch (ExceptionHandler.handleException(e).getErrCode()) {
		case 20:
			((SZEduCourseDetailPage) getActivity()).showError(R.string.error_permisson, 0);
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
			break;
		case 101:
			((SZEduCourseDetailPage) getActivity()).showError(R.string.error_params_lost, 0);
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
			break;
		default:
			resultErrorHelper.handler(getContext(), mMultiStateView, null, requestCode, e);
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode is checked, so a RESULT_OK from any child page reloads the chapters.
		switch (resultCode) {
		case Activity.RESULT_OK:
			onLoadingTask();
			break;
		default:
			break;
		}
	}
}
