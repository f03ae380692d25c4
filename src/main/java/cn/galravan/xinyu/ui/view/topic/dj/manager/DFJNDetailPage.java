/*
 * Shows one task's detail. The Task passed in the Intent supplies the three ids PartyPresenter
 * needs, and the DFJNData result fills the time range, payment method and content text views. The
 * footer holding the goto button is made visible only for tasks whose isWaitDone_ is true.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.model.entity.element.dj.data.DFJNData;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(value = PartyPresenter.class)
public class DFJNDetailPage extends BaseActivity<PartyPresenter> implements XCallBack2Paging {

	/**
	 * Extra key built from the class's simple name; newIntent and getIntentData both use this
	 * constant, so they always agree on it.
	 */
	private static final String EXTRA_TASK = DFJNDetailPage.class.getSimpleName() + ".Object";

	public static Intent newIntent(Context context, Task task) {
		Intent intent = new Intent(context, DFJNDetailPage.class);
		intent.putExtra(EXTRA_TASK, task);
		return intent;
	}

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

	Task task;

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dfjn_detail;
	}

	@Override
	protected void getIntentData() {
		// The Task must have been added by newIntent, because initView and loadDetail dereference
		// it.
		task = getIntent().getParcelableExtra(EXTRA_TASK);
	}

	@Override
	protected void initView() {
		// The footer is only ever made visible here, never hidden, so a false flag leaves the
		// layout's own visibility in place.
		if (task.isWaitDone_()) {
			clFooter.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void setUpListener() {
		btnGoto.setOnClickListener(v -> {

		});
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	private void bindData(DFJNData data) {
		// The time row reads as start, then " ~ ", then closing time; for example, start "A" and
		// closing "B" give "A ~ B".
		tvTimeValue.setText(TextUtils.concat(
				data.getStartTime(),
				" ~ ",
				data.getDuesPayClosingTime()
		));

		tvTypeValue.setText(data.getDuesPayMethod());

		tvContent.setText(data.getReplenish());
	}

	private void loadDetail() {
		// All three ids from the Task go to the presenter, and the result comes back through
		// onInvalidateUI.
		getPresenter().loadDfjnDetail(
				task.getTaskId(),
				task.getTaskTypeId(),
				task.getUserReTaskId()
		);
	}

	@Override
	public void onInvalidateView(Object extra, Object other) {

	}

	@Override
	public void onInvalidateListAndMore(Object result, String msg, int type) {
		handleListAndMore((DataPattern) result, msg, type);
	}

	public void handleListAndMore(DataPattern dataPattern, String msg, int type) {

	}

	@Override
	public void onInvalidateUI(Object result, String msg) {
		handleResult((DataPattern) result, msg);
	}

	public void handleResult(DataPattern dataPattern, String msg) {
		// Every UI result is treated as DFJNData whatever msg is, since this page makes only the
		// detail request.
		bindData((DFJNData) dataPattern.getData());
	}

	@Override
	public void onError(Throwable error, int type) {
		// This page has no state view or refresh layout, so both are passed as null.
		resultErrorHelper.handler(this, null, null, type, error);
	}
}
