/*
 * Lets a reviewer pass or reject a volunteer application form taken from an ApplyDetail extra.
 * createIntent and getIntentData carry the detail under INTENT_EXTRA_OBJECT, and initView reads it
 * to fill five info rows, the last from the first development entry. The radio listener sets
 * checkResult and the reason box's visibility. Submit validates, disables itself, shows the wait
 * dialog and calls checkVoluntary on DjApplyPresenter. onInvalidateUI shows a toast, sets
 * RESULT_OK and finishes; onError re-enables submit and hands the error to resultErrorHelper.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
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
public class CheckVoluntaryPage extends BaseActivity<DjApplyPresenter>
		implements XCallBack2Paging<SlxyDataPattern> {
	@BindView(R.id.cl_apply_name)
	ConstraintLayout clApplyName;
	@BindView(R.id.cl_dev_name)
	ConstraintLayout clDevName;
	@BindView(R.id.cl_belong_organ)
	ConstraintLayout clBelongOrgan;
	@BindView(R.id.cl_introduce_name)
	ConstraintLayout clIntroduceName;
	@BindView(R.id.cl_party_apply_content)
	ConstraintLayout clPartyApplyContent;

	@BindView(R.id.radio_group)
	RadioGroup radioGroup;
	@BindView(R.id.cl_approve)
	ConstraintLayout clApprove;
	/**
	 * Its visibility, switched by the radio listener, decides whether validateReason demands text.
	 */
	@BindView(R.id.et_reson)
	EditText etReason;

	ApplyDetail detail;

	TextView submitButton;
	/**
	 * Starts at 0, the same value the pass option sets; 1 means reject.
	 */
	int checkResult;


	public static Intent createIntent(Context context, ApplyDetail detail) {
		Intent intent = new Intent(context, CheckVoluntaryPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, detail);
		return intent;

	}

	/**
	 * Passes whenever the box is hidden; when it is shown, any non-empty text passes, whitespace
	 * included.
	 */
	private boolean validateReason() {
		if (etReason.getVisibility() == View.VISIBLE) {
			if (etReason.getText().length() > 0) {
				return true;
			}
			Toast.makeText(this, "请填写不通过理由", Toast.LENGTH_SHORT).show();
			return false;
		} else {
			return true;
		}
	}

	/**
	 * The reason text is sent with either result, so a pass may carry text typed before the
	 * reviewer switched options.
	 */
	private void submitCheck() {
		getPresenter().checkVoluntary(checkResult, detail.getId(), etReason.getText()
				.toString());
	}

	@Override
	protected void getIntentData() {
		detail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "审核入党志愿书");
		ToolbarHelper.setBackListener(mFakeToolbar, null);
		// Disabling the view before showing the dialog and sending the request keeps repeated taps
		// from submitting twice.
		submitButton = ToolbarHelper.addTextAction(mFakeToolbar, "提交", v -> {
					if (validateReason()) {
						v.setEnabled(false);
						showWaitDialog();
						submitCheck();
					}
				}
		);
		submitButton.setTextColor(ContextCompat.getColor(this, R.color.red_700));


		InfoRowHelper
				.fillRow(this, clApplyName, new String[]{"发起人", detail.getInitiator(), "0",
						"0"}, null);
		InfoRowHelper.setRowColor(clApplyName, R.color.black_opacity_54);
		InfoRowHelper
				.fillRow(this, clDevName, new String[]{"发展对象", detail.getExecutor(), "0",
						"0"}, null);
		InfoRowHelper.setRowColor(clDevName, R.color.black_opacity_54);
		// The row is set to GONE and then filled with an empty value, so it holds a label but is
		// not shown by this screen.
		clBelongOrgan.setVisibility(View.GONE);
		InfoRowHelper.fillRow(this, clBelongOrgan, new String[]{"所在组织", "", "0",
				"0"}, null);
		InfoRowHelper.setRowColor(clBelongOrgan, R.color.black_opacity_54);
		InfoRowHelper.fillRow(this, clIntroduceName, new String[]{"入党介绍人", detail
				.getIntroducer(), "0", "0"}, null);
		InfoRowHelper.setRowColor(clIntroduceName, R.color.black_opacity_54);
		// get(0) requires at least one development entry; only this row passes 200 instead of
		// null.
		InfoRowHelper.fillRow(this, clPartyApplyContent, new String[]{"入党志愿书",
				detail.getDevelopment().get(0).getContentText(), "0", "0"}, 200);
		InfoRowHelper.setRowColor(clPartyApplyContent, R.color.black_opacity_54);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_party_apply;
	}


	@Override
	public void onInvalidateView(Object result, Object pattern) {
	}

	@Override
	public void onError(Throwable error, int id) {
		// Re-enables submit for a retry and passes the request id and error to resultErrorHelper.
		submitButton.setEnabled(true);
		resultErrorHelper.handler(this, null, null, id, error);
	}

	@Override
	protected void setUpListener() {
		// Only pass and no_pass change state; any other checked id is ignored.
		radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
				case R.id.pass:
					checkResult = 0;
					etReason.setVisibility(View.GONE);
					break;
				case R.id.no_pass:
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
