/*
 * Shows one activity plan's title, creation time and content. newIntent puts the plan id into the
 * EXTRA_ID extra, and getIntentData reads it back. onLoadingTask then asks MztjPresenter for that
 * plan, and the reply comes through onInvalidateUI and fills the three text views. The other
 * callbacks the interfaces require are left empty here.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.plan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Plann;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class PlanDetailPage extends BaseActivity<MztjPresenter>
		implements ItemEventListener, XCallBack2Paging {
	/**
	 * The key is prefixed with the class's simple name, so it differs from PlanListPage's key of
	 * the same field name.
	 */
	public final static String EXTRA_ID = PlanDetailPage.class.getSimpleName()
			+ ".Id";

	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.tv_time) TextView tvTime;
	@BindView(R.id.tv_content) TextView tvContent;

	/**
	 * Null when the extra was not supplied; it is passed to the presenter unchanged.
	 */
	String planId;

	@Override
	protected CharSequence getTitleName() {
		return "\u8be6\u60c5";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_plan_detail;
	}

	public static Intent newIntent(Context context, String id) {
		Intent intent = new Intent(context, PlanDetailPage.class);
		intent.putExtra(EXTRA_ID, id);
		return intent;
	}

	@Override
	protected void getIntentData() {
		planId = getIntent().getStringExtra(EXTRA_ID);
	}

	@Override
	protected void onLoadingTask() {
		loadPlanDetail();
	}

	/**
	 * Expects a non-null plan and shows its values as delivered, with no formatting of the
	 * creation time.
	 */
	private void showPlan(Plann plann) {
		tvTitle.setText(plann.getPlanTitle());
		tvTime.setText(plann.getCreateTime());
		tvContent.setText(plann.getPlanContent());
	}

	private void loadPlanDetail() {
		getPresenter().loadPlanDetail(planId);
	}

	@Override
	public void onInvalidateView(Object data, Object flag) {

	}

	@Override
	public void onViewEvent(int eventCode, Object data, int position, View view) {
		handleViewEvent(eventCode, (Tanqin) data, position, view);
	}

	public void handleViewEvent(int eventCode, Tanqin data, int position, View view) {

	}

	@Override
	public void onInvalidateListAndMore(Object data, String mark, int eventCode) {
		handleListAndMore((Mztj_DataPattern) data, mark, eventCode);
	}

	public void handleListAndMore(Mztj_DataPattern dataPattern, String lastPage,
								  int pageIndex) {

	}

	@Override
	public void onInvalidateUI(Object data, String mark) {
		// The detail load is the only UI reply this page asks for, so the payload is cast to a
		// plan wrapper.
		handleDetailResult((Mztj_DataPattern<Plann>) data, mark);
	}

	public void handleDetailResult(Mztj_DataPattern<Plann> dataPattern, String title) {
		showPlan(dataPattern.getData());
	}

	@Override
	public void onError(Throwable throwable, int pageIndex) {
		// Hides the wait dialog and leaves all error display to resultErrorHelper, passing no
		// state view or refresh layout.
		hideWaitDialog();
		ExceptionHandler.handleException(throwable).getErrCode();
		resultErrorHelper.handler(this, null, null, pageIndex, throwable);
	}
}
