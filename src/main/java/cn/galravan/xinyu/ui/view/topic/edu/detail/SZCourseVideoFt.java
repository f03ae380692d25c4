/*
 * Lists a course's videos page by page and opens the player for a chosen lesson. onLoadingTask
 * requests the RMS info and page 1 together. List results arrive in handleListData, which replaces
 * or appends rows and advances the shared page counter. onInvalidateView swaps the configured
 * endpoint for the returned RMS host. Load-more, the error-view retry and a RESULT_OK from a child
 * page each restart from that counter or continue from it.
 */
package cn.galravan.xinyu.ui.view.topic.edu.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.ui.presenter.CoursePagingPresenter;
import cn.galravan.xinyu.ui.view.adapter.course.VideoAdapter;
import cn.galravan.xinyu.ui.view.topic.video.CourseDetailPage;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(CoursePagingPresenter.class)
public class SZCourseVideoFt extends LazyFragment<CoursePagingPresenter>
		implements ViewEventListener, XCallBack2Paging {

	/**
	 * Next page to request. It is set to 1 before a fresh load and incremented after every list
	 * result, so once page 1 arrives a load-more asks for page 2.
	 */
	int page;
	Course course;
	/**
	 * Host passed to the player. It starts as the configured RMS endpoint and is replaced when RMS
	 * info arrives, so a click made before then uses the configured value.
	 */
	String endPoint;

	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.i_recycler_view)
	IRecyclerView mRv4Content;

	VideoAdapter adapter;
	ConstraintLayout loadMoreFooter;

	@Override
	public void onInvalidateListAndMore(Object data, String requestCode, int requestPage) {
		handleListData((DataPattern) data, requestCode, requestPage);
	}

	@Override
	public void onInvalidateUI(Object data, String requestCode) {
		handleUiUpdate((DataPattern) data, requestCode);
	}

	@Override
	public void onViewEvent(int eventCode, Object extraData, int position, View v) {
		handleItemAction(eventCode, (EduLesson) extraData, position, v);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_state_loadmore_list;
	}

	@Override
	public void initVariables(Bundle savedInstanceState) {
		course = savedInstanceState.getParcelable(CourseDetailPage.EXTRA_COURSE);
	}

	@Override
	protected void initView() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));

		adapter = new VideoAdapter(getContext());
		mRv4Content.setIAdapter(adapter);

		loadMoreFooter = (ConstraintLayout) mRv4Content.getLoadMoreFooterView();

		endPoint = config.rmsEndPoint();
	}

	@Override
	protected void lazyLoad() {
		if (isPrepared && isVisible && canLoadData(mMultiStateView, adapter)) {
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		}
	}

	@Override
	protected void setUpListener() {
		// Tapping the error view turns load-more back on and starts again from page 1 without
		// fetching RMS info again.
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
				mRv4Content.setLoadMoreEnabled(true);
				page = 1;
				requestPage(page);
			}
		});

		mRv4Content.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				requestPage(page);
			}
		});

		adapter.setOnItemClickListener((v, lessons, position) -> {
			navigator.toNewVideoPlayerPage(getActivity(), this, lessons.get(position), 99, endPoint);
		});
	}

	@Override
	protected void onLoadingTask() {
		// The RMS request and the page request are sent back to back. page is reset before
		// requestPage, so this path always asks for page 1.
		requestCourseList();
		page = 1;
		mRv4Content.setLoadMoreEnabled(true);
		loadMoreFooter.setVisibility(View.VISIBLE);
		requestPage(page);
	}

	private void requestCourseList() {
		getPresenter().fetchRmsInfo();
	}

	private void requestPage(int page) {
		getPresenter().fetchLessons(course.getId(), page);
	}

	public void handleItemAction(int eventCode, EduLesson extraData, int position, View v) {
		switch (eventCode) {
		case 1001:
			// The wait dialog is hidden in handleListData or onError once a response comes back.
			showWaitDialog();
			navigator.toNewVideoPlayerPage(getActivity(), this, extraData, 99, endPoint);
			break;
		default:
			break;
		}
	}

	public void handleUiUpdate(DataPattern data, String requestCode) {
	}

	@Override
	public void onInvalidateView(Object data, Object extraData) {
		DataPattern<RMSInfo> rmsInfo = (DataPattern<RMSInfo>) data;
		RMSInfo info = rmsInfo.getData();
		endPoint = info.getRmsHost();
	}

	public void handleListData(DataPattern data, String requestCode, int requestPage) {
		hideWaitDialog();
		List<EduLesson> lessons = (List<EduLesson>) data.getData();
		// A first page with fewer than 10 lessons, such as 7 rows, hides the footer. A full page
		// of 10 keeps the footer visible for load-more.
		if (requestPage == 1) {
			adapter.replaceLessons(lessons);
			if (lessons.size() < 10) loadMoreFooter.setVisibility(View.GONE);
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			adapter.appendLessons(lessons);
		}
		page++;
	}

	@Override
	public void onError(Throwable e, int requestCode) {
		hideWaitDialog();
		switch (ExceptionHandler.handleException(e).getErrCode()) {
		// Error code 100 marks the end of the list. Load-more is turned off and the footer hidden,
		// so no further page is requested until onLoadingTask or the error retry turns load-more
		// back on.
		case 100:
			mRv4Content.setLoadMoreEnabled(false);
			loadMoreFooter.setVisibility(View.GONE);
			// 已加载全部
			Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
			break;
		default:
			resultErrorHelper.handler(getActivity(), mMultiStateView, null, requestCode, e);
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK reloads from page 1, with the wait dialog shown until the list or an error
		// comes back.
		switch (resultCode) {
		case Activity.RESULT_OK:// 刷新
			showWaitDialog();
			this.onLoadingTask();
			break;
		default:
			break;
		}
	}
}
