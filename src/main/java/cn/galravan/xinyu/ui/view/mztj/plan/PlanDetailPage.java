/*
 * Shows one plan's title, creation time and content. getIntentData reads the plan id from the
 * EXTRA_ID extra, and onLoadingTask asks the presenter to load that plan. The result arrives in
 * onInvalidateUI, which casts the payload to Plann and fills the three text views. Failures go
 * through onError to resultErrorHelper.
 */
package cn.galravan.xinyu.ui.view.mztj.plan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Plann;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class PlanDetailPage extends BaseActivity<MztjPresenter> implements
		ItemClickListener<Tanqin> ,
		XCallBack2Paging<Mztj_DataPattern> {
	/**
	 * Built from the class's simple name; createIntent writes the id under this key and
	 * getIntentData reads it back.
	 */
	public static final String EXTRA_ID = PlanDetailPage.class.getSimpleName() + ".Id";

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_plan_detail;
	}

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_content)
	TextView tvContent;

	@Override
	protected CharSequence getTitleName() {
		return "详情";
	}

	String planId;

	@Override
	protected void getIntentData() {
		// Null if the page was started without the id extra, and it is passed to loadPlan
		// unchanged.
		planId = getIntent().getStringExtra(EXTRA_ID);
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	public static Intent createIntent(Context context,
									  String id) {
		Intent intent;
		intent = new Intent(context, PlanDetailPage.class);
		intent.putExtra(EXTRA_ID, id);
		return intent;
	}

	private void loadDetail() {
		getPresenter().loadPlan(planId);
	}

	@Override
	public void onItemClick(int position, Tanqin item, int viewType, View clickView) {

	}

	@Override
	public void onError(Throwable e, int order) {
		hideWaitDialog();
		ExceptionHandler.handleException(e).getErrCode();
		// Every error is passed on with no state view or refresh layout.
		resultErrorHelper.handler(this, null, null, order, e);
	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern items, String url, int pageNumber) {

	}

	@Override
	public void onInvalidateView(Object view, Object event) {

	}

	private void showPlan(Plann plann) {
		tvTitle.setText(plann.getPlanTitle());
		tvTime.setText(plann.getCreateTime());
		tvContent.setText(plann.getPlanContent());
	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern mztj_dataPattern, String url) {
		// The cast assumes the payload for this callback is a Plann.
		showPlan((Plann) mztj_dataPattern.getData());
	}
}
