/*
 * Shows the worker assigned to a repair order and lets the user rate the job and write a review,
 * or view an earlier review when opened read-only. The order id and read-only flag come from the
 * launching Intent. onLoadingTask asks the RepairPresenter for the work info under flag 48, and
 * onInvalidateUI binds it and swaps the loading state for content. Submitting copies the order id,
 * text and star count into the presenter's fields before starting flag 47, whose result sets
 * RESULT_OK and closes the page.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.PhoneDialer;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.WorkInfo;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(RepairPresenter.class)
public class AppraisePage extends BaseActivity<RepairPresenter> implements XCallBackPlus<ShDataPattern> {
	/**
	 * Set from the flag 48 result. The phone dial menu reads its number, so it is null until
	 * loading has finished.
	 */
	WorkInfo workInfo;
	/**
	 * Read from the Intent. When true, bindWorkInfo turns the form into a display of the stored
	 * appraisal.
	 */
	boolean readOnly;
	String orderId;

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.sdv_avatar)
	SimpleDraweeView sdvAvatar;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.iv_phone)
	ImageView ivPhone;
	@BindView(R.id.iv_star)
	ImageView ivStar;
	@BindView(R.id.tv_score)
	TextView tvScore;
	@BindView(R.id.tv_type)
	TextView tvType;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.cl_info)
	ConstraintLayout clInfo;
	@BindView(R.id.cl_detail)
	ConstraintLayout clDetail;
	@BindView(R.id.rv_pics)
	RecyclerView rvPics;
	@BindView(R.id.cl_content)
	ConstraintLayout clContent;
	@BindView(R.id.ratingBar)
	RatingBar ratingBar;
	@BindView(R.id.tv_footer_2)
	TextView tvFooterTip;
	@BindView(R.id.et_appraise)
	EditText etAppraise;
	@BindView(R.id.cl_appraise)
	ConstraintLayout clAppraise;
	@BindView(R.id.btn_submit)
	Button btnSubmit;

	/**
	 * getIntentData reads back these same two extras, and readOnly defaults to false if its extra
	 * is missing.
	 */
	public static Intent createIntent(Context context, String orderId, boolean readOnly) {
		Intent intent = new Intent(context, AppraisePage.class);
		intent.putExtra(INTENT_EXTRA_ID, orderId);
		intent.putExtra(INTENT_EXTRA_TYPE, readOnly);
		return intent;
	}

	/**
	 * Only an empty comment is rejected, so a single space passes. The star rating is not checked
	 * at all.
	 */
	private boolean validateInput() {
		String appraise = etAppraise.getText().toString();
		if(!TextUtils.isEmpty(appraise))
			return true;
		Toast.makeText(this, "请输入评价", Toast.LENGTH_SHORT).show();
		return false;
	}

	/**
	 * The rating is cast to int, which truncates it, so 3.5 stars is sent as 3. Every presenter
	 * field is written before start(47).
	 */
	private void submitAppraise() {
		getPresenter().orderId = orderId;
		getPresenter().content = etAppraise.getText().toString();
		getPresenter().stars = (int) ratingBar.getRating();
		getPresenter().start(47);
	}

	private void loadWorkInfo() {
		getPresenter().orderId = orderId;
		getPresenter().start(48);
	}

	@Override
	protected void getIntentData() {
		orderId = getIntent().getStringExtra(INTENT_EXTRA_ID);
		readOnly = getIntent().getBooleanExtra(INTENT_EXTRA_TYPE, false);
	}

	@Override
	protected void initView() {
		// The page stays in the loading state until the flag 48 result switches it to content.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onError(Throwable throwable, int i_call_back_flag) {
		// Errors from both requests go to the shared error helper along with the flag that failed.
		resultErrorHelper.handler(this, null, null, i_call_back_flag, throwable);
	}

	@Override
	public void onInvalidateView(Object o, Object o1) {

	}

	@Override
	protected void onLoadingTask() {
		loadWorkInfo();
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> list) {
		// Request code 7 matches the phone icon's request, so only that grant opens the dial menu.
		if(requestCode == 7) {
			String[] strings = new String[]{workInfo.getPhone(), "取消"};
			// Item 0 is the phone number itself, so strings[which] is the number to dial. Item 1
			// only closes the dialog.
			DialogUtils.getMenuDialog(this, strings, (dialog, which) -> {
				if(which == 0) {
					PhoneDialer.dial(this, strings[which]);
				}
				dialog.dismiss();
			}).show();
		}
		// Joins the granted permission names with newlines and then drops the last one, so [A, B]
		// becomes "A\nB".
		StringBuilder output = new StringBuilder();
		for(String str : list) output.append(str).append("\n");
		output.replace(output.length() - 1, output.length(), "");
		Toast.makeText(this, "已获取" + output + "权限", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void setUpListener() {
		// Tapping the phone icon asks for the call permission first. When it is granted,
		// onPermissionsGranted shows the dial menu.
		ivPhone.setOnClickListener(v -> {
			EasyPermissions.requestPermissions(this,
					"需要权限：" + CACHE_Permissions[4],
					7,
					Manifest.permission.CALL_PHONE
			);
		});
		// The wait dialog opened here is closed in onInvalidateUI when the submit result arrives.
		btnSubmit.setOnClickListener(v -> {
			if(validateInput()) {
				showWaitDialog();
				submitAppraise();
			}
		});
	}

	private void bindWorkInfo(WorkInfo workInfo) {
		tvName.setText(workInfo.getPeople());
		tvPhone.setText("联系方式：" + workInfo.getPhone());
		tvScore.setText(String.valueOf(workInfo.getStar()));
		// The bar shows five stars, which bounds the value that submitAppraise reads from
		// getRating.
		ratingBar.setNumStars(5);
		tvType.setText(workInfo.getOccupationName());
		InfoRowHelper.bind(clDetail, new String[]{
				"完成情况",
				workInfo.getCompletion(),
				"0",
				"0"
		}, null);
		InfoRowHelper.setColorRes(clDetail, R.color.gray_500);
		// An existing appraisal is only shown, not edited
		if(readOnly) {
			etAppraise.setHint("");
			etAppraise.setText(workInfo.getEvaluate());
			etAppraise.setEnabled(false);
			tvFooterTip.setVisibility(View.GONE);
			// Shows the stored repair rating in place of user input. The submit button is hidden,
			// so nothing can be sent.
			ratingBar.setRating(workInfo.getRepairStar());
			btnSubmit.setVisibility(View.GONE);
		}
	}

	@Override
	protected CharSequence getTitleName() {
		return "评价";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.repair_order_appraise;
	}

	@Override
	public void onInvalidateUI(ShDataPattern data, int flag) {
		// Runs for both flags. On the load path this class opened no wait dialog.
		hideWaitDialog();
		switch(flag) {
			case 47:
				// RESULT_OK tells the caller the appraisal went through before this page closes.
				setResult(Activity.RESULT_OK);
				finish();
				break;
			case 48:
				workInfo = (WorkInfo) data.getData();
				bindWorkInfo(workInfo);
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(ShDataPattern data, int pageCount, int page) {

	}
}
