/*
 * Shows one application record as four labelled rows. initView draws the rows with their labels
 * and empty values, and onLoadingTask asks DjApplyPresenter for the record. When onInvalidateUI
 * receives the "dj_get_record" action, the payload is cast to Record and bindRecord fills in the
 * row values. Failures go to the shared error helper with their request code.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Record;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class RecordApplyPage extends BaseActivity<DjApplyPresenter>
		implements XCallBack2Paging<SlxyDataPattern> {

	@BindView(R.id.cl_apply)
	ConstraintLayout clApply;
	@BindView(R.id.cl_belong_organ)
	ConstraintLayout clBelongOrgan;
	@BindView(R.id.cl_time)
	ConstraintLayout clTime;
	@BindView(R.id.cl_content)
	ConstraintLayout clContent;

	/**
	 * Carries no extras, because the page fetches its own data.
	 */
	public static Intent newIntent(Context c) {
		return new Intent(c, RecordApplyPage.class);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_apply_record;
	}

	@Override
	protected CharSequence getTitleName() {
		return "详情";
	}

	/**
	 * The argument 0 is passed straight to the presenter; the reply comes back through
	 * onInvalidateUI or onError.
	 */
	private void loadRecord() {
		getPresenter().requestRecord(0);
	}

	@Override
	protected void initView() {
		// Values start empty so the labels appear before the request returns, and bindRecord later
		// replaces only the values, so these rows must be set up first.
		InfoRowHelper.setRowData(this, clApply, new String[]{"申请状态", "", "0", "0"},
				null);
		InfoRowHelper.setRowData(this, clBelongOrgan, new String[]{"党组织", "", "0", "0"},
				null);
		InfoRowHelper.setRowData(this, clTime, new String[]{"申请时间", "", "0", "0"},
				null);
		InfoRowHelper.setRowData(this, clContent, new String[]{"申请内容", "", "0", "0"},
				null);
	}

	/**
	 * Left empty because this page receives its record through onInvalidateUI, not through the
	 * paging callback.
	 */
	@Override
	public void onInvalidateListAndMore(SlxyDataPattern slxyPattern, String action,
	                                    int requestCode) {

	}

	@Override
	public void onError(Throwable throwable, int requestCode) {
		// Passes null for both view arguments, since this page has no MultiStateView, and forwards
		// the request code unchanged.
		resultErrorHelper.handler(this, null, null, requestCode, throwable);
	}

	@Override
	protected void onLoadingTask() {loadRecord();}

	private void bindRecord(Record data) {
		InfoRowHelper.setRowValue(clApply, data.getStatus());
		InfoRowHelper.setRowValue(clBelongOrgan, data.getOrganization());
		InfoRowHelper.setRowValue(clTime, data.getLaunch_time());
		InfoRowHelper.setRowValue(clContent, data.getContentText());
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern slxyPattern, String action) {
		// Any other action string is ignored, which leaves the rows blank.
		switch (action) {
			case "dj_get_record":
				bindRecord((Record) slxyPattern.getData());
				break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object view) {

	}

}
