/*
 * Detail page for one task that pairs a text summary and a picture grid with an optional executor
 * list. The Task and page type come from the intent. onLoadingTask asks DjApplyPresenter for the
 * detail, and onInvalidateUI stores the returned ZZSHData and passes it to bindData. Both adapters
 * use this activity as their click listener: a picture click opens a photo viewer, and an executor
 * click opens a report detail. The footer button gets its handler in bindData because it needs ids
 * from the loaded data.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.domain.helper.FileIdJoiner;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Attas4Task;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.model.entity.element.dj.UserReTask;
import cn.galravan.xinyu.model.entity.element.dj.data.ZZSHData;
import cn.galravan.xinyu.model.entity.element.dj.wrap.TaskTitle;
import cn.galravan.xinyu.domain.presenter.DjApplyPresenter;
import cn.galravan.xinyu.ui.adapter.dj.TaskTodoIV;
import cn.galravan.xinyu.ui.adapter.dj.TitleIV2;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ImageIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class ZZSHDetailPage extends BaseActivity<DjApplyPresenter> implements ItemClickListener,
		XCallBack2Paging<SlxyDataPattern> {

	/**
	 * The key is scoped by the class's simple name so it cannot collide with the base class's
	 * INTENT_EXTRA_TYPE.
	 */
	private static final String EXTRA_OBJECT = ZZSHDetailPage.class.getSimpleName() + ".Object";

	@BindView(R.id.tv_type_value)
	TextView tvTypeValue;
	@BindView(R.id.tv_title_value)
	TextView tvTitleValue;
	@BindView(R.id.tv_act_time_value)
	TextView tvActTimeValue;
	@BindView(R.id.tv_sign_time_value)
	TextView tvSignTimeValue;
	@BindView(R.id.tv_act_request_value)
	TextView tvActRequestValue;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.rv_pics)
	RecyclerView mRvPics;
	@BindView(R.id.cl_footer)
	ConstraintLayout clFooter;
	@BindView(R.id.btn_goto)
	Button btnGoto;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;

	RecyclerMultiAdapter pictureAdapter;
	RecyclerMultiAdapter todoAdapter;

	Task task;
	// 1 shows the footer, 3 lists the executors
	int pageType;

	ZZSHData data;

	/**
	 * The type is stored under the base class's INTENT_EXTRA_TYPE key, the same key getIntentData
	 * reads.
	 */
	public static Intent newIntent(Context context, Task task, int type) {
		Intent intent = new Intent(context, ZZSHDetailPage.class);
		intent.putExtra(EXTRA_OBJECT, task);
		intent.putExtra(INTENT_EXTRA_TYPE, type);
		return intent;
	}

	private void loadData() {
		// Depends on the task taken from the intent. A missing extra leaves task null and makes
		// this call throw.
		getPresenter().loadZzshDetail(task.getTaskId(), task.getTaskTypeId(), task.getUserReTaskId());
	}

	@Override
	protected void getIntentData() {
		task = getIntent().getParcelableExtra(EXTRA_OBJECT);
		// The default of 0 means neither the footer nor the executor list appears.
		pageType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, 0);
	}

	@Override
	protected void initView() {
		if (pageType == 1)
			clFooter.setVisibility(View.VISIBLE);
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable e, int errorStatus) {
		resultErrorHelper.handler(this, null, null,
				errorStatus, e);
	}

	@Override
	protected void onLoadingTask() {
		loadData();
	}

	@Override
	protected void setUpAdapter() {
		// The grid has four columns, and the decoration receives the same column count so its
		// spacing matches the grid.
		mRvPics.setLayoutManager(new GridLayoutManager(this, 4));
		mRvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
		// Pictures are plain URL strings, each mapped to an ImageIV2 cell.
		pictureAdapter = AdapterBuilder.create()
				.map(String.class, ImageIV2.class)
				.listener(this)
				.into(mRvPics);

		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));
		// The executor list uses its own adapter, so its rows never mix with the picture cells.
		todoAdapter = AdapterBuilder.create()
				.map(UserReTask.class, TaskTodoIV.class)
				.map(TaskTitle.class, TitleIV2.class)
				.listener(this)
				.into(mRvContent);

	}

	private void bindData(ZZSHData data) {
		tvTypeValue.setText(data.getActType());
		tvTitleValue.setText(data.getTaskTitle());
		tvActTimeValue.setText(data.getCreateTime());
		tvSignTimeValue.setText(data.getStartTime());
		tvSignTimeValue.setText(data.getReportClosingTime());
		tvActRequestValue.setText(data.getTaskRequirements());
		tvContent.setText(data.getContent());

		// Each attachment's URL passes through FileIdJoiner.join before display. For example,
		// three attachments give three grid cells in the same order.
		List<String> urls = new ArrayList<>();
		// data.getAttas() is iterated directly, so a null attachment list throws here.
		for (Attas4Task item : data.getAttas()) {
			urls.add(FileIdJoiner.join(item.getUrl()));
		}
		pictureAdapter.setItems(urls);

		// Only pageType 3 lists the executors; every page type leaves loading once data arrives.
		if (pageType == 3) {
			TaskTitle title = new TaskTitle();
			title.setListHint("执行人");
			title.setPercent(data.getAveragePercent());
			// The executor title carries the average percent and comes before the user-task
			// entries joined under this page's task type key.
			todoAdapter.ʻ(title);

			todoAdapter.ʻ(FileIdJoiner.join(data.getUserReTaskDTO(), "TASK_TYPE.ZZSH"));
		}
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

		// The handler is set on every bind and captures this data's detail id, task id and title.
		// Before any data arrives, the button has no handler from this class.
		btnGoto.setOnClickListener(v -> {
			navigator.toCreateThinkPage(this, data.getUserReTaskDetailId(), data.getTaskId(), data.getTaskTitle());
		});
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern data, String type) {
		// The payload is cast to ZZSHData, so the presenter must deliver that type to this
		// callback.
		this.data = (ZZSHData) data.getData();
		bindData(this.data);

	}

	@Override
	public void onInvalidateView(Object paramODataSource, Object paramEvent) {
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern data, String type, int requestCode) {

	}

	@Override
	public void onItemClick(int type, Object item, int extraPosition, View view) {
		// Codes are dispatched without checking which adapter the click came from. Both adapters
		// report to this one method.
		switch (type) {
			case 1005:
				// The photo viewer receives the clicked position, the full URL list and the grid's
				// layout manager. The list cast assumes that getItems returns an ArrayList.
				navigator.navigateToPhotoView(this,
						extraPosition,
						(ArrayList<String>) pictureAdapter.getItems(),
						(GridLayoutManager) mRvPics.getLayoutManager(),
						true);
				break;

			case 1011:
				// This local task shadows the field. It is the clicked executor entry, and its
				// report id selects the report to open.
				UserReTask task = (UserReTask) item;
				navigator.toThinkingReportDetailPage(this, task.getThinkingReportId(), false, 100);
				break;
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_zzsh_detail;
	}

	@Override
	protected CharSequence getTitleName() {
		return "详情";
	}


}
