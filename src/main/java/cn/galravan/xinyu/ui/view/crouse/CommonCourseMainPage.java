/*
 * Lists the video courses of one subject, chosen by a subject code from the intent. Only two codes
 * are recognised: each maps to a toolbar title and to a number passed to the presenter's start
 * call. The loading view stays up until both the list data and the view data have arrived. Tapping
 * a course opens the course detail screen.
 */
package cn.galravan.xinyu.ui.view.crouse;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.ui.view.adapter.course.Course2IV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ExamPresenter.class)
public class CommonCourseMainPage
	extends BaseActivity<ExamPresenter>
	implements ItemClickListener<Course>, XCallBack2Paging<DataPattern> {

	@BindView(R.id.recycler_view)
	RecyclerView mRv4Videos;
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	RecyclerMultiAdapter adapter;
	/**
	 * Switched on in setUpToolbarView and requestCoursesBySubject; a null code throws
	 * NullPointerException there, and any unlisted code leaves the title unset and sends no list
	 * request.
	 */
	String subjectCode;

	/** 标志列表数据是否加载完毕 */
	boolean listDataLoaded;
	/** 标志视图是否加载完毕 */
	boolean viewDataLoaded;

	public static Intent newCourseMainIntent(Context context, String subjectCode) {
		Intent intent = new Intent(context, CommonCourseMainPage.class);
		intent.putExtra(INTENT_EXTRA_ID, subjectCode);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.common_subject_course;
	}

	@Override
	protected void getIntentData() {
		subjectCode = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	@Override
	protected void setUpToolbarView() {
		switch (subjectCode) {
			case "shu_zi_ma_yuan":
				ToolbarHelper.setTitle(mFakeToolbar, "数字马院");
				break;
			case "xin_li_jian_kang":
				ToolbarHelper.setTitle(mFakeToolbar, "心理健康");
				break;
		}
		ToolbarHelper.setBackListener(mFakeToolbar, null);
	}

	@Override
	protected void setUpAdapter() {
		mRv4Videos.setLayoutManager(new LinearLayoutManager(this));
		mRv4Videos.addItemDecoration(new SpacesItemDecoration(this, 1.0f));

		// Each Course item is drawn by Course2IV, and item clicks go to onItemClick on this
		// activity.
		adapter = AdapterBuilder.instance()
			.bind(Course.class, Course2IV.class)
			.listener(this)
			.into(mRv4Videos);
	}

	@Override
	protected void initView() {
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void onLoadingTask() {
		// reload is called before start, so every load, including a retry from the error view,
		// runs both presenter calls in that order.
		getPresenter().reload();
		requestCoursesBySubject();
	}

	private void requestCoursesBySubject() {
		switch (subjectCode) {
			case "shu_zi_ma_yuan":
				getPresenter().start(41);
				break;

			case "xin_li_jian_kang":
				getPresenter().start(40);
				break;

		}
	}

	@Override
	protected void setUpListener() {
		// Tapping the error view shows the loading state and repeats the full load; the two loaded
		// flags keep their earlier values across the retry.
		mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
			.setOnClickListener(v -> {
				mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
				onLoadingTask();
			});
	}

	/**
	 * Both flags must be true: if the course list arrives first, the loading view stays until
	 * onInvalidateView sets the other flag, and the reverse order works the same way.
	 */
	private void showContentIfReady() {
		if (listDataLoaded && viewDataLoaded) {
			mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		}
	}

	@Override
	public void onInvalidateView(Object pattern, Object tag) {
		// The flag is set before the cast, so it becomes true even if the cast below throws.
		viewDataLoaded = true;

		RMSInfo info = ((DataPattern<RMSInfo>) pattern).getData();
		showContentIfReady();
	}

	@Override
	public void onError(Throwable e, int nextPage) {
		resultErrorHelper.handler(this, mMultiStateView, null, nextPage, e);
	}

	@Override
	public void onItemClick(int kind, Course data, int position, View view) {
		// Only click kind 1001 opens the detail page; all other kinds are ignored.
		if (kind == 1001) {
			navigator.toCommonCourseDetailPage(this, data);
		}
	}

	@Override
	public void onInvalidateUI(DataPattern pattern, String code) {
		// Marks the list as loaded and hands the course list to the adapter before the readiness
		// check.
		listDataLoaded = true;
		List<Course> courses = (List<Course>) pattern.getData();
		adapter.setItems(courses);
		showContentIfReady();
	}

	@Override
	public void onInvalidateListAndMore(DataPattern pattern, String code, int nextPage) {
	}
}
