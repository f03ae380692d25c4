/*
 * Shows the detail of one study task: the Task passed in the launching intent supplies the three
 * ids for a presenter request, and onUiLoaded receives a DKXXData whose time range, lesson count
 * and course list fill the header views and the list. The page starts in the loading state and
 * switches to content only when that data arrives. Tapping a course opens its detail page by
 * course id. The footer button opens the course main page, and the footer is made visible only for
 * tasks still waiting to be done.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Course4Task;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.model.entity.element.dj.data.DKXXData;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.DkxxCourseIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class DKXXDetailPage
        extends BaseActivity<PartyPresenter>
		implements ViewEventListener, XCallBack2Paging {
	/**
	 * Intent extra key shared by createIntent and getIntentData; it is built from the simple class
	 * name, so it reads "DKXXDetailPage.Object".
	 */
	private static final String EXTRA_TASK_KEY = DKXXDetailPage.class.getSimpleName() + ".Object";

	@BindView(R.id.tv_time_value)
	TextView tvTimeValue;
	@BindView(R.id.tv_act_1_value)
	TextView tvAct1Value;
	@BindView(R.id.tv_act_2_value)
	TextView tvAct2Value;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.cl_footer)
	ConstraintLayout clFooter;
	@BindView(R.id.btn_goto)
	Button btnGoto;

	/**
	 * Task read from the launching intent; initView and loadTask dereference it, so the page must
	 * be started with a non-null Task, as createIntent does.
	 */
	Task task;

	RecyclerMultiAdapter adapter;

	@Override
	protected CharSequence getTitleName() {
		return "党课学习";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dkxx_detail;
	}

	/**
	 * Builds the intent form that getIntentData reads back: the Task is stored as a Parcelable
	 * extra under EXTRA_TASK_KEY.
	 */
	public static Intent createIntent(Context context, Task entity) {
		Intent intent = new Intent(context, DKXXDetailPage.class);
		intent.putExtra(EXTRA_TASK_KEY, entity);
		return intent;
	}

	@Override
	protected void getIntentData() {
		this.task = getIntent()
				.getParcelableExtra(EXTRA_TASK_KEY);
	}

	@Override
	protected void initView() {
		// initView reads task, so the base class must call getIntentData before this method runs.
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));

		// Every list item is a Course4Task drawn by DkxxCourseIV, and this page receives their
		// view events, which is why onViewEvent can cast data to Course4Task.
		adapter = SmartAdapter.
				empty()
				.map(Course4Task.class, DkxxCourseIV.class)
				.listener(this)
				.into(mRvContent);

		// The footer is only ever made visible here; when the task is not waiting, it keeps
		// whatever visibility the layout gives it.
		if (task.isWaitDone_()) {
			clFooter.setVisibility(View.VISIBLE);
		}

		// Stays in the loading state until onUiLoaded switches to content.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpListener() {
		btnGoto.setOnClickListener(v ->
				navigator.toCourseMainPage(this));
	}

	@Override
	protected void onLoadingTask() {
		loadTask();
	}

	private void showDetail(DKXXData data) {
		// Start and end times are joined as "start ~ end".
		tvTimeValue.setText(TextUtils.concat(data.getStartTime(), " ~ ", data.getEndTime()));
		// The lesson count sits between two fixed strings, so a read number of 3 becomes the
		// prefix, then "3", then the suffix.
		tvAct1Value.setText(TextUtils.concat("需要学习",
				String.valueOf(data.getReadNumber()), "节课"));
		tvAct2Value.setText(
				TextUtils.concat(data.getStartTime(), " ~ ", data.getEndTime())
		);

		// Replaces the whole course list with the courses of this response.
		adapter.setItems(data.getCourse());
	}

	private void loadTask() {
		// All three request ids come from the Task given in the intent.
		getPresenter().loadDkxxDetail(task.getTaskId(),
				task.getTaskTypeId(),
				task.getUserReTaskId());
	}

	@Override
	public void onViewEvent(int viewType, Object data, int position, View view) {
		handleViewEvent(viewType, (Course4Task) data, position, view);
	}

	public void handleViewEvent(int viewType,
	                            Course4Task data,
	                            int position,
	                            View view) {
		// Only view type 1001 is acted on, opening the tapped course's detail page by its id; all
		// other event types are ignored.
		switch (viewType) {
			case 1001:
				navigator.toCourseDetailPage(this, data.getId());
				break;
			default:
				break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object kind) {
	}

	@Override
	public void onInvalidateListAndMore(Object data, String listKind, int page) {
		onListLoaded((DataPattern) data, listKind, page);
	}

	@Override
	public void onInvalidateUI(Object data, String kind) {
		onUiLoaded((DataPattern) data, kind);
	}

	/**
	 * List results are ignored; this page is filled only through onUiLoaded.
	 */
	public void onListLoaded(DataPattern data, String listKind, int page) {
	}

	public void onUiLoaded(DataPattern data, String kind) {
		// The payload must be a DKXXData, otherwise this cast throws ClassCastException.
		DKXXData dataPattern = ((DKXXData) data.
				getData());
		// The content state is set before the views are filled.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

		showDetail(dataPattern);
	}

	@Override
	public void onError(Throwable throwable, int loadType) {
		resultErrorHelper.handler(this, null, null, loadType, throwable);
	}
}
