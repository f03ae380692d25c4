/*
 * Lets a reviewer pass or reject a formal application described by an ApplyDetail. createIntent
 * stores the detail as a parcelable extra under INTENT_EXTRA_OBJECT and getIntentData reads it
 * back; initView dereferences it, so it depends on that read having happened first. The radio
 * group listener sets checkResult and shows or hides the reason box. The toolbar submit action
 * validates, disables itself, shows the wait dialog and sends checkFormal through
 * DjApplyPresenter. onInvalidateUI closes the screen with RESULT_OK, while onError hides the
 * dialog and re-enables submit so the reviewer can try again.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.support.helper.InfoRowHelper;
import cn.galravan.xinyu.support.helper.ToolbarHelper;
import cn.galravan.xinyu.support.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class CheckApplyFormalPage extends BaseActivity<DjApplyPresenter>
		implements XCallBack2Paging<SlxyDataPattern> {
	@BindView(R.id.cl_create)
	ConstraintLayout clCreate;
	@BindView(R.id.cl_fzdx)
	ConstraintLayout clFzdx;
	@BindView(R.id.cl_belong_organ)
	ConstraintLayout clBelongOrgan;
	@BindView(R.id.cl_introduce)
	ConstraintLayout clIntroduce;
	@BindView(R.id.cl_content)
	ConstraintLayout clContent;
	@BindView(R.id.group)
	RadioGroup group;
	@BindView(R.id.et_reason)
	EditText etReason;

	/**
	 * Kept so onError can re-enable it; initView creates it through the toolbar helper, so it is
	 * not bound from the layout.
	 */
	TextView submitButton;

	ApplyDetail detail;
	/**
	 * The radio listener sets 0 for pass and 1 for reject; until an option is picked it keeps the
	 * int default 0, the same value as pass.
	 */
	int checkResult;

	public static Intent createIntent(Context context, ApplyDetail detail) {
		Intent intent = new Intent(context, CheckApplyFormalPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, detail);
		return intent;

	}

	/**
	 * Text is required only while the reason box is visible, which is after reject was chosen;
	 * with the box gone, an empty reason passes.
	 */
	private boolean validateReason() {
		if (etReason.getVisibility() == View.VISIBLE) {
			if (!TextUtils.isEmpty(etReason.getText().toString())) {
				return true;
			}
			Toast.makeText(this, "请输入不通过理由", Toast.LENGTH_SHORT).show();
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Each row gets a label, a value and two "0" strings. The development target and organization
	 * rows are set to GONE but still filled, and only the application text row passes 200 instead
	 * of null as the last argument.
	 */
	private void fillInfoRows() {
		InfoRowHelper.fillRow(this, clCreate, new String[]{"发起人", detail.getInitiator
				(), "0",
				"0"}, null);
		InfoRowHelper.setRowColor(clCreate, R.color.black_opacity_54);
		clFzdx.setVisibility(View.GONE);
		InfoRowHelper.fillRow(this, clFzdx, new String[]{"发展对象", detail.getExecutor(), "0",
				"0"}, null);
		clBelongOrgan.setVisibility(View.GONE);
		InfoRowHelper.fillRow(this, clBelongOrgan, new String[]{"所在组织", "", "0",
				"0"}, null);
		InfoRowHelper.fillRow(this, clIntroduce, new String[]{"入党介绍人", detail.getIntroducer
				(), "0", "0"}, null);
		InfoRowHelper.setRowColor(clIntroduce, R.color.black_opacity_54);
		// Reads the text from the detail's formal part, so getFormal() must return an object here.
		InfoRowHelper.fillRow(this, clContent, new String[]{
				"转正申请书", detail.getFormal().getContentText(), "0", "0"
		}, 200);
		InfoRowHelper.setRowColor(clContent, R.color.black_opacity_54);
	}

	private void submitCheck() {
		// The reason text is sent with either result, so a pass can carry text typed before the
		// reviewer switched options.
		getPresenter().checkFormal(checkResult, detail.getId(), etReason.getText().toString());
	}

	@Override
	protected void getIntentData() {
		detail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "审核转正");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
		// Disabling the clicked view before the request stops a second submit while the first is
		// pending; onError enables it again.
		submitButton = ToolbarHelper.addTextAction(mFakeToolbar, "提交", v -> {
					if (validateReason()) {
						v.setEnabled(false);
						showWaitDialog();
						submitCheck();
					}
				}
		);
		submitButton.setTextColor(ContextCompat.getColor(this, R.color.dj_bg_1));
		fillInfoRows();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_check_apply;
	}


	@Override
	public void onInvalidateView(Object result, Object pattern) {
	}

	/**
	 * Re-enables submit so the reviewer can retry. The wait dialog is hidden here, as in
	 * CheckSwearPage.
	 */
	@Override
	public void onError(Throwable error, int id) {
		hideWaitDialog();
		submitButton.setEnabled(true);
		resultErrorHelper.handler(this, null, null, id, error);
	}

	@Override
	protected void setUpListener() {
		// Only rb_pass and rb_no_pass change state; any other checked id leaves checkResult and
		// the reason box as they were.
		group.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
				case R.id.rb_pass:
					checkResult = 0;
					etReason.setVisibility(View.GONE);
					break;
				case R.id.rb_no_pass:
					checkResult = 1;
					etReason.setVisibility(View.VISIBLE);
					break;
			}
		});
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern result, String refresh) {
		hideWaitDialog();
		Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
		setResult(Activity.RESULT_OK);
		finish();
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern result, String refresh, int add) {

	}
}
