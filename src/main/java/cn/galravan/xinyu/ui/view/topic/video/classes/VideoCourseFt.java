/*
 * Lists the lessons of a course page by page and, when a lesson is chosen, opens the video player
 * once two separate presenter results for it have come back. The course comes from the Bundle
 * given to initVariables, and each list request sends its id with the field pageIndex, which
 * onLoadingTask resets to 1 and each successful page advances. Choosing a lesson, by click
 * listener or item event 1001, shows a wait dialog and calls loadLessonDetail. onInvalidateUI (tag
 * "question") and onInvalidateView then each set a flag, and navigateIfReady opens the player only
 * when both are set.
 */
package cn.galravan.xinyu.ui.view.topic.video.classes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.OnItemClickListener;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.model.entity.element.course.PopQuestion;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.ui.view.adapter.course.VideoAdapter;
import cn.galravan.xinyu.ui.view.topic.video.CourseDetailPage;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ExamPresenter.class)
public class VideoCourseFt extends LazyFragment<ExamPresenter>
	implements ItemEventListener, XCallBack2Paging<Object> {

	@BindView(R.id.multiStateView) MultiStateView mMultiStateView;
	@BindView(R.id.i_recycler_view) IRecyclerView mRv4Content;

	VideoAdapter videoAdapter;
	ConstraintLayout loadMoreFooter;
	Course course;
	/**
	 * Number of the next page to request. onLoadingTask resets it to 1 and it is incremented only
	 * after a page arrives, so on error it still names the page that failed.
	 */
	int pageIndex;

	@Override
	protected int getLayoutResId() {
		return R.layout.common_state_loadmore_list;
	}

	@Override
	public void initVariables(Bundle extras) {
		// The Bundle must hold this parcelable, because requestLessons dereferences course on
		// every request.
		course = extras.getParcelable(CourseDetailPage.EXTRA_COURSE);
	}

	@Override
	protected void initView() {
		mRv4Content.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRv4Content.addItemDecoration(new SpacesItemDecoration(getActivity(), 1.0F));
		videoAdapter = new VideoAdapter(getContext());
		mRv4Content.setIAdapter(videoAdapter);
		// Kept so onInvalidateListAndMore and onError can hide the footer. The cast assumes the
		// footer view is a ConstraintLayout.
		loadMoreFooter = (ConstraintLayout) mRv4Content.getLoadMoreFooterView();
	}

	@Override
	protected void lazyLoad() {
		if (isPrepared && isVisible && canLoadData(mMultiStateView, videoAdapter)) {
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		}
	}

	@Override
	protected void setUpListener() {
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Retrying from the error view restarts at page 1 rather than repeating only
					// the failed page.
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
					onLoadingTask();
				}
			});
		mRv4Content.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Load-more requests the current pageIndex, which the last successful page has
				// already moved one past the page shown.
				requestLessons();
			}
		});
		videoAdapter.setOnItemClickListener(new cn.galravan.xinyu.common.interfxxx.OnItemClickListener<EduLesson>() {
			@Override
			public void onItemClick(View itemView, ArrayList<EduLesson> data, int position) {
				// The lesson is stored here because navigateIfReady passes it to the player after
				// both detail results return.
				showWaitDialog(-1);
				selectedLesson = data.get(position);
				loadLessonDetail(selectedLesson.getId());
			}
		});
	}

	@Override
	protected void onLoadingTask() {
		pageIndex = 1;
		mRv4Content.setLoadMoreEnabled(true);
		requestLessons();
	}

	private void requestLessons() {
		getPresenter().loadKeywordPage(course.getId(), pageIndex);
	}

	private void loadLessonDetail(String id) {
		getPresenter().loadDetail(id);
		// Two presenter requests. Their results are expected through onInvalidateUI and
		// onInvalidateView, which navigateIfReady joins.
		getPresenter().reload();
	}

	public void handleItemEvent(int eventType, EduLesson data, int position, View childView) {
		switch (eventType) {
			// Event 1001 from an item view takes the same path as the click listener in
			// setUpListener.
			case 1001:
				showWaitDialog(-1);
				selectedLesson = data;
				loadLessonDetail(data.getId());
				break;
		}
	}

	@Override
	public void onViewEvent(int eventType, Object data, int position, View childView) {
		handleItemEvent(eventType, (EduLesson) data, position, childView);
	}

	/**
	 * Arrival flags for the two results of loadLessonDetail. navigateIfReady clears both before
	 * navigating, so the next lesson waits for fresh results.
	 */
	boolean questionsLoaded;
	boolean rmsLoaded;
	List<PopQuestion> questions;
	String rmsHost;
	EduLesson selectedLesson;

	@Override
	public void onInvalidateUI(Object data, String tag) {
		switch (tag) {
			case "question":
				questionsLoaded = true;
				questions = (List<PopQuestion>) ((DataPattern) data).getData();
				navigateIfReady();
				break;
		}
	}

	// Opens the player only once both the questions and the RMS host have arrived
	private void navigateIfReady() {
		hideWaitDialog();
		if ((rmsLoaded && questionsLoaded)) {
			questionsLoaded = false;
			rmsLoaded = false;
			// Uses request code 99. onActivityResult reloads the list on any RESULT_OK without
			// checking the request code.
			navigator.toNewVideoPlayerPage(getActivity(),this,selectedLesson, 99, rmsHost);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			showWaitDialog(-1);
			onLoadingTask();
		}
	}

	@Override
	public void onInvalidateView(Object data, Object tag) {
		rmsLoaded = true;
		rmsHost = ((RMSInfo) ((DataPattern) data).getData()).getRmsHost();
		navigateIfReady();
	}

	@Override
	public void onInvalidateListAndMore(Object data, String tag, int pageIndex) {
		hideWaitDialog();
		List<EduLesson> lessons = (List<EduLesson>) ((DataPattern) data).getData();
		// Page 1 replaces the list and shows the content state, while later pages append. When
		// page 1 holds fewer than 10 lessons, for example 7, the footer is hidden at once.
		if (pageIndex == 1) {
			videoAdapter.replaceLessons(lessons);
			if (lessons.size() < 10) {
				loadMoreFooter.setVisibility(View.GONE);
			}
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		} else {
			videoAdapter.appendLessons(lessons);
		}
		// Advances the field, not the parameter of the same name. After page 1 arrives, pageIndex
		// becomes 2 for the next load-more.
		this.pageIndex++;
	}

	@Override
	public void onError(Throwable e, int whichRequest) {
		hideWaitDialog();
		switch (ExceptionHandler.handleException(e).getErrCode()) {
			// Error code 100 is treated as the end of the list: load-more stops, and if page 1
			// itself got this error, the empty state shows.
			case 100:
				mRv4Content.setLoadMoreEnabled(false);
				loadMoreFooter.setVisibility(View.GONE);
				if (pageIndex == 1) {
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
				}
				Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
				break;
			default:
				resultErrorHelper.handler(getActivity(), mMultiStateView, null, whichRequest, e);
				break;
		}
	}
}
