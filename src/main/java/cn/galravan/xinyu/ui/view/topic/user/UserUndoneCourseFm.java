/*
 * Shows one user's unfinished courses, or a tag-based course list when no user id is given, in a
 * list that supports pull-to-refresh and load-more. The list loads lazily on first visibility.
 * FeedPresenter answers through the paging callback, which saves the next cursor in time and then
 * replaces or extends the adapter's rows. Tapping a course with event 1001 opens its detail page.
 */
package cn.galravan.xinyu.ui.view.topic.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.CourseData;
import cn.galravan.xinyu.ui.presenter.FeedPresenter;
import cn.galravan.xinyu.ui.view.adapter.user.itemview.CourseIV;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

// 未完成的课程
@RequiresPresenter(FeedPresenter.class)
public class UserUndoneCourseFm extends LazyFragment<FeedPresenter> implements ItemEventListener,
        XCallBack2Paging {
	@BindView(R.id.recycler_view) RecyclerView mRecyclerView;
	@BindView(R.id.refresh) MaterialRefreshLayout mRefresh;
	@BindView(R.id.multiStateView) MultiStateView mMultiStateView;

	/**
	 * Read from the "user_id" argument; when it is non-empty, the sorted per-user requests are
	 * used instead of the tag requests.
	 */
	String userId;
	RecyclerMultiAdapter courseAdapter;
	/**
	 * Cursor sent with every request; it is empty before the first page arrives and after each
	 * pull-to-refresh.
	 */
	String time = "";

	@Override
	public void onInvalidateListAndMore(Object responseData, String otherKey, int tag) {
		showPagingData((DataPattern) responseData, otherKey, tag);
	}

	@Override
	public void onInvalidateUI(Object responseData, String otherKey) {
		onDataUpdated((DataPattern) responseData, otherKey);
	}

	@Override
	public void onViewEvent(int eventType, Object data, int position, View view) {
		// The adapter maps only CourseData to CourseIV, so every item event carries a CourseData
		// and the cast holds.
		onCourseItemEvent(eventType, ((CourseData) data), position, view);
	}

	@Override
	public void initVariables(Bundle bundle) {
		userId = bundle.getString("user_id");
	}

	@Override
	protected void lazyLoad() {
		// Does nothing until isPrepared and isVisible are both true. canLoadData, given the state
		// view and adapter, then decides whether a load is still due; if not, the item count is
		// logged and no request is sent.
		if (isPrepared && isVisible) {
			if (!canLoadData(mMultiStateView, courseAdapter)) {
				Logger.d("不需要加载数据" + "||" + courseAdapter.getItemCount());
				return;
			}
			// The loading state is shown before the request, so the content state set in
			// showPagingData or the error handler ends it.
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		}
	}

	@Override
	protected void initView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		courseAdapter = SmartAdapter.empty()
		                            .map(CourseData.class, CourseIV.class)
		                            .listener(this)
		                            .into(mRecyclerView);
	}

	@Override
	protected void onLoadingTask() {
		// A non-empty userId sends the cursor with the id to the sorted call; otherwise the tag
		// call gets only the cursor.
		if (!StringUtils.isEmpty(userId)) {
			getPresenter().loadCoursesSorted(time, userId);
		} else {
			getPresenter().loadCoursesByTag(time);
		}
	}

	@Override
	protected void setUpListener() {
		mRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				time = "";
				onLoadingTask();
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Uses the same branch as onLoadingTask, but calls the load-more variants with the
				// cursor saved from the previous page.
				if (!StringUtils.isEmpty(userId)) {
					getPresenter().loadMoreCoursesSorted(time, userId);
				} else {
					getPresenter().loadMoreCoursesByTag(time);
				}
			}
		});
	}

	@Override
	public void onInvalidateView(Object responseData, Object errorData) {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.my_course_list;
	}

	public void showPagingData(DataPattern<List<CourseData>> responseData,
	                           String notice, int flag) {
		// The cursor from every page is kept and sent with the next load-more; a refresh
		// clears it first and starts from an empty one.
		this.time = responseData.getTime();
		// A tag of 1 swaps in the new rows and any other tag appends them: 15 rows plus a tag-2
		// page of 5 gives 20.
		if (flag == 1) {
			courseAdapter.setData(responseData.getData());
		} else {
			courseAdapter.addData(responseData.getData());
		}
		// Both the refresh and load-more indicators are stopped here whichever one triggered the
		// load.
		mRefresh.finishRefresh();
		mRefresh.finishRefreshLoadMore();
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onError(Throwable e, int tag) {
		resultErrorHelper.handler(getActivity(), mMultiStateView, mRefresh, tag, e);
	}

	public void onDataUpdated(DataPattern responseData, String notice) {

	}

	public void onCourseItemEvent(int eventType, CourseData data, int position, View view) {
		switch (eventType) {
			case 1001:
				// Event 1001 builds a Course from five CourseData fields and opens its detail
				// page; every other event type falls through unhandled.
				Course course = new Course();
				course.setSummary(data.getSummary());
				course.setTeacher(data.getTeacher());
				course.setName(data.getName());
				course.setCover(data.getCover());
				course.setId(data.getId());
				navigator.toSZCourseDetailPage(getActivity(), course);

				break;
			default:
				break;
		}
	}
}
