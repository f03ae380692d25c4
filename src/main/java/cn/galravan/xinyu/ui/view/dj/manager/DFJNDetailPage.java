/*
 * Shows the detail of one task from the Task passed in the intent. An int mode decides which extra
 * parts appear. The screen starts in the loading state. onLoadingTask asks the presenter for the
 * detail using the task's ids. onInvalidateUI hands the returned DFJNData to showData, which fills
 * the time, type and content fields and then switches to content. Mode 1 also shows the footer
 * button.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.helper.FileIdJoiner;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.model.entity.element.dj.UserReTask;
import cn.galravan.xinyu.model.entity.element.dj.data.DFJNData;
import cn.galravan.xinyu.ui.adapter.dj.TaskTodoIV;
import cn.galravan.xinyu.ui.adapter.dj.TitleIV2;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class DFJNDetailPage extends BaseActivity<DjApplyPresenter>
		implements XCallBack2Paging<SlxyDataPattern> {
	/**
	 * The key is built from this class's simple name, so it differs from the task key that another
	 * page builds the same way.
	 */
	private static final String EXTRA_TASK = DFJNDetailPage.class.getSimpleName() + ".Object";
	@BindView(R.id.tv_time_value)
	TextView tvTimeValue;
	@BindView(R.id.tv_type_value)
	TextView tvTypeValue;
	@BindView(R.id.tv_content)
	TextView tvContent;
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
	 * Read from the intent and 0 when absent. Mode 1 shows the footer and mode 3 adds the executor
	 * list.
	 */
	int mode;

	public static Intent newIntent(Context context, Task task, int mode) {
		Intent intent = new Intent(context, DFJNDetailPage.class);
		intent.putExtra(EXTRA_TASK, task);
		intent.putExtra(BaseActivity.INTENT_EXTRA_TYPE, mode);
		return intent;
	}


	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dfjn_detail;
	}

	@Override
	protected CharSequence getTitleName() {
		return "详情";
	}

	private void loadDetail() {
		// Relies on task from getIntentData. A launch without the task extra leaves it null, and
		// this call throws.
		getPresenter().requestDfjnDetail(task.getTaskId(), task.getTaskTypeId(), task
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
		// Stays in the loading state until showData finishes. An error result goes to
		// resultErrorHelper instead.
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

		// Pairs UserReTask items with TaskTodoIV and String items with TitleIV2, which covers the
		// header string that showData passes in mode 3.
		adapter = AdapterBuilder.create()
				.bind(UserReTask.class, TaskTodoIV.class)
				.bind(String.class, TitleIV2.class)
				.into(mRvContent);
	}

	@Override
	protected void setUpListener() {
		btnGoto.setOnClickListener(v -> {
			Toast.makeText(DFJNDetailPage.this, "正在开发中..", Toast.LENGTH_SHORT)
					.show();
		});
	}

	private void showData(DFJNData data) {
		// Shows the range as start time, " ~ ", then closing time, all in one text.
		tvTimeValue.setText(TextUtils.concat(data.getStartTime(), " ~ ", data
				.getDuesPayClosingTime()));
		tvTypeValue.setText(data.getDuesPayMethod());
		tvContent.setText(data.getReplenish());
		// Only mode 3 lists the executors; every mode leaves loading once the fields are filled.
		if (mode == 3) {
			adapter.ʻ("执行人列表");
			adapter.ʻ(FileIdJoiner.joinUserReTasks(data.getUserReTaskDTO(), "TASK_TYPE.DFJN"));
		}
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

	}

	@Override
	public void onInvalidateUI(SlxyDataPattern t, String flag) {
		// Casts every result delivered here to DFJNData; the flag is not checked.
		DFJNData data = (DFJNData) t.getData();
		showData(data);
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern t, String flag, int tag) {

	}
}
