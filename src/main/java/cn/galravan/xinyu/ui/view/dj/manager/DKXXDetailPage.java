/*
 * Shows the study detail of one task from the Task passed in the intent, and lets the user open a
 * listed course. onLoadingTask requests the detail using the task's ids. onInvalidateUI switches
 * to content and calls showData. showData fills the time row and shows or hides two requirement
 * rows based on the data. It then calls adapter.ʻ in order: a progress header in mode 1, the
 * course list, and an executor header and list in mode 3. Row clicks come back through
 * onItemClick.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.helper.FileIdJoiner;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Course4Task;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.model.entity.element.dj.UserReTask;
import cn.galravan.xinyu.model.entity.element.dj.data.DKXXData;
import cn.galravan.xinyu.model.entity.element.dj.wrap.TaskCourseTitle;
import cn.galravan.xinyu.model.entity.element.dj.wrap.TaskTitle;
import cn.galravan.xinyu.ui.adapter.dj.DkxxCourseIV;
import cn.galravan.xinyu.ui.adapter.dj.TaskTodoIV;
import cn.galravan.xinyu.ui.adapter.dj.TitleIV;
import cn.galravan.xinyu.ui.adapter.dj.TitleIV2;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class DKXXDetailPage extends BaseActivity<DjApplyPresenter>
		implements ItemClickListener<Object>, XCallBack2Paging<SlxyDataPattern> {
	private static final String EXTRA_TASK = DKXXDetailPage.class.getSimpleName() + ".Object";

	@BindView(R.id.cl_time)
	ConstraintLayout clTime;
	@BindView(R.id.cl_request_1)
	ConstraintLayout clRequest1;
	@BindView(R.id.cl_request_2)
	ConstraintLayout clRequest2;

	@BindView(R.id.cl_footer)
	ConstraintLayout clFooter;
	@BindView(R.id.btn_goto)
	Button btnGoto;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	RecyclerMultiAdapter adapter;
	Task task;
	/**
	 * 0 when absent. Mode 1 shows the footer and the course progress header; mode 3 adds the
	 * executor section.
	 */
	int mode;

	public static Intent newIntent(Context context, Task task, int mode) {
		Intent intent = new Intent(context, DKXXDetailPage.class);
		intent.putExtra(EXTRA_TASK, task);
		intent.putExtra(BaseActivity.INTENT_EXTRA_TYPE, mode);
		return intent;
	}


	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dkxx_detail;
	}

	@Override
	protected CharSequence getTitleName() {
		return "党课学习";
	}

	private void loadDetail() {
		getPresenter().requestDkxxDetail(task.getTaskId(), task.getTaskTypeId(), task
				.getUserReTaskId());
	}

	@Override
	protected void getIntentData() {
		this.task = getIntent().getParcelableExtra(EXTRA_TASK);
		this.mode = getIntent().getIntExtra(BaseActivity.INTENT_EXTRA_TYPE, 0);
	}

	@Override
	protected void initView() {
		if (mode == 1) {
			clFooter.setVisibility(View.VISIBLE);
		}
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable e, int flag) {
		resultErrorHelper.handler(this, null, null, flag, e);
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	@Override
	public void onInvalidateView(Object t, Object flag) {

	}

	@Override
	protected void setUpAdapter() {
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));

		// Four item classes map to four row views, and clicks on their rows reach onItemClick.
		adapter = AdapterBuilder.create()
				.bind(TaskCourseTitle.class, TitleIV.class)
				.bind(Course4Task.class, DkxxCourseIV.class)
				.bind(UserReTask.class, TaskTodoIV.class)
				.bind(TaskTitle.class, TitleIV2.class)
				.listener(this)
				.into(mRvContent);
	}

	@Override
	protected void setUpListener() {
		btnGoto.setOnClickListener(v -> {
			// The footer button, visible only in mode 1, opens the course main page.
			navigator.toCourseMainPage(this);
		});
	}

	private void showData(DKXXData data) {
		InfoRowHelper.setRows(this, clTime, new String[]{"学习时间", data.getStartTime(), " ~ ", data
				.getEndTime(), "0", "0"}, null);
		// The value color is set again after each setRows call; both requirement rows below do the
		// same.
		InfoRowHelper.valueView(clTime).setTextColor(ContextCompat.getColor(this, R.color
				.black_opacity_87));
		// A read count of 0 hides the first requirement. For example, a read count of 3 shows
		// "需要学习3节课程".
		if (data.getReadNumber() != 0) {
			InfoRowHelper.setRows(this, clRequest1, new String[]{"活动要求1", "需要学习" + data
					.getReadNumber() + "节课程", "0", "0"}, null);
			InfoRowHelper.valueView(clRequest1).setTextColor(ContextCompat.getColor(this, R.color
					.black_opacity_87));
			// The header with required and completed counts appears only in mode 1, and only when
			// the read count is nonzero.
			if (mode == 1) {
				TaskCourseTitle tit = new TaskCourseTitle();
				tit.setListHint("学习课程");
				tit.setRequestNumber(data.getReadNumber());
				tit.setCompletionNumber(data.getCompletionNumber());
				adapter.ʻ(tit);
			}
		} else {
			clRequest1.setVisibility(View.GONE);
		}
		// With 5 courses the second row reads "需要学习以下课程（共5节）". With an empty list the row is
		// hidden.
		if (!ListUtils.isEmpty(data.getCourse())) {
			int size = data.getCourse()
					.size();

			InfoRowHelper.setRows(this, clRequest2, new String[]{"活动要求2", "需要学习以下课程（共" + size +
					"节）", "0", "0"}, null);
			InfoRowHelper.valueView(clRequest2).setTextColor(ContextCompat.getColor(this, R.color
					.black_opacity_87));
		} else {
			clRequest2.setVisibility(View.GONE);
		}

		// Called whatever the course list holds, even when the row above was hidden.
		adapter.ʻ(data.getCourse());
		if (mode == 3) {
			// This local shadows the field task, so the Task from the intent is left untouched.
			TaskTitle task = new TaskTitle();
			task.setListHint("执行人");
			task.setPercent(data.getAveragePercent());
			adapter.ʻ(task);
			adapter.ʻ(FileIdJoiner.joinUserReTasks(data.getUserReTaskDTO(), "TASK_TYPE.DKXX"));
		}
	}

	@Override
	public void onItemClick(int flag, Object tag, int position, View view) {
		switch ( flag ) {
			// click on a course item
			case 1001:
				// For this flag the tag must be a Course4Task, and its id selects the course to
				// open.
				Course4Task course = (Course4Task) tag;
				navigator.toDJCourseDetailPage(this, course.getId());
				break;
			default:
		}
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern t, String flag) {
		DKXXData data = (DKXXData) t.getData();
		// Content is shown before showData runs, unlike DFJNDetailPage, so a failure inside
		// showData still leaves the loading state behind.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		showData(data);
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern t, String flag, int tag) {

	}
}
