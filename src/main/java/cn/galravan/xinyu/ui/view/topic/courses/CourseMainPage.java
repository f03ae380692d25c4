/*
 * Lists the courses of one category, chosen by an id passed in the intent, in a vertical
 * RecyclerView and shows a loading state until two separate presenter callbacks have both arrived:
 * the course list and RMS info. The category id picks both the toolbar title and the code passed
 * to the presenter's start call. Tapping a course with event 1001 opens the course detail page,
 * and tapping the error view resets to loading and runs the loading task again.
 */
package cn.galravan.xinyu.ui.view.topic.courses;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.ui.view.adapter.course.Course2IV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ExamPresenter.class)
public class CourseMainPage extends BaseActivity<ExamPresenter>
		implements ItemEventListener,XCallBack2Paging {

	@BindView(R.id.recycler_view)
	RecyclerView mRv4Videos;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;

	String categoryId;

	RecyclerMultiAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.common_subject_course;
	}

	/**
	 * Builds the launch intent; the id must be one of the two category strings handled in
	 * setUpToolbarView and requestCourses to get a title and a course request.
	 */
	public static Intent createIntent(Context context, String id) {
		Intent intent = new Intent(context, CourseMainPage.class);
		intent.putExtra(BaseActivity.INTENT_EXTRA_ID, id);
		return intent;
	}

	@Override
	protected void getIntentData() {
		categoryId = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	@Override
	protected void initView() {
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpToolbarView() {
		// A switch on a null String throws NullPointerException, so a missing extra fails here;
		// any other unmatched id leaves the title unset.
		switch (categoryId) {
			case "xin_li_jian_kang":
				TitleBarHelper.setTitle(mFakeToolbar, "心理健康");
				break;
			case "shu_zi_ma_yuan":
				TitleBarHelper.setTitle(mFakeToolbar, "数字马院");
				break;
		}
		TitleBarHelper.setBackButton((View) mFakeToolbar, (View.OnClickListener) null);
	}

	@Override
	protected void setUpAdapter() {
		mRv4Videos.setLayoutManager(new LinearLayoutManager(this));
		mRv4Videos.addItemDecoration(new SpacesItemDecoration(this, 1.0F));

		// Course items are drawn by Course2IV, and this activity receives their view events
		// through onViewEvent.
		adapter = SmartAdapter.empty().map(Course.class, Course2IV.class).listener(this).into(mRv4Videos);
	}

	@Override
	protected void setUpListener() {
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
				.setOnClickListener(v -> {
					// The loading state is restored before reloading so the error view does not
					// stay visible while the retry runs.
					mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
					onLoadingTask();
				});
	}

	@Override
	protected void onLoadingTask() {
		// reload is called before requestCourses so both the presenter reload and the category
		// request start together.
		getPresenter().reload();
		requestCourses();
	}

	@Override
	public void onViewEvent(int eventId, Object data, int position, View child) {
		onCourseItemClick(eventId, (Course) data, position, child);
	}

	/**
	 * Only event id 1001 is handled; any other event from the item view is ignored.
	 */
	public void onCourseItemClick(int eventId, Course data, int position, View child) {
		switch (eventId) {
			case 1001:
				navigator.toSZCourseDetailPage(this, data);
				break;
		}
	}

	/**
	 * Both flags start false and are only ever set, so after both have arrived once, any later
	 * callback switches the view straight to content.
	 */
	boolean rmsLoaded, dataLoaded;

	public void onCoursesLoaded(DataPattern<List<Course>> response, String key) {
		dataLoaded = true;
		List<Course> data = response.getData();
		// setItems replaces the list, so each load shows only the latest page of data.
		adapter.setItems(data);
		updateViewState();
	}

	public void onCoursesLoadedMore(DataPattern<List<Course>> pattern, String mHitPointId, int mCurrentTotalElements) {

	}

	@Override
	public void onError(Throwable e, int type) {
		resultErrorHelper.handler(this, mMultiStateView, null, type, e);
	}

	@Override
	public void onInvalidateUI(Object o, String mCurrentPattern) {
		onCoursesLoaded((DataPattern<List<Course>>) o, mCurrentPattern);
	}

	/**
	 * The RMS payload is read but only its arrival matters here, through rmsLoaded.
	 */
	@Override
	public void onInvalidateView(Object o, Object mExtra) {
		rmsLoaded = true;
		DataPattern<RMSInfo> data = (DataPattern<RMSInfo>) o;
		RMSInfo info = data.getData();

		updateViewState();
	}

	@Override
	public void onInvalidateListAndMore(Object o, String mCurrentPattern, int mCurrentTotalElements) {
		onCoursesLoadedMore((DataPattern<List<Course>>) o, mCurrentPattern, mCurrentTotalElements);
	}

	// content is shown only once both the course list and the RMS info have arrived
	private void updateViewState() {
		if (dataLoaded&&rmsLoaded) {
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		}
	}

	private void requestCourses() {
		// Uses the same category strings as setUpToolbarView; an unmatched id starts no course
		// request, so onCoursesLoaded does not run from here.
		switch (categoryId) {
			case "xin_li_jian_kang":
				getPresenter().start(40);
				break;
			case "shu_zi_ma_yuan":
				getPresenter().start(41);
				break;
		}
	}
}
