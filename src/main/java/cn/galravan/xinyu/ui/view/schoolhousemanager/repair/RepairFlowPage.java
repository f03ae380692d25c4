/*
 * Shows a repair order's assigned worker and its step timeline. The order id comes in through the
 * intent built by createIntent. Loading chains two presenter tasks: 48 fetches worker info, and
 * its result starts 54, whose steps are inflated as rows into clContentRoot. The phone icon asks
 * for CALL_PHONE with request code 7; once granted, a menu offers to dial the worker's number.
 * Errors go to the shared handler with no refresh layout.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.helper.PhoneDialer;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Step;
import cn.galravan.xinyu.model.entity.element.schoolhouse.WorkInfo;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(RepairPresenter.class)
public class RepairFlowPage extends BaseActivity<RepairPresenter>
		implements XCallBackPlus<ShDataPattern> {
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
	@BindView(R.id.cl_content_root)
	LinearLayout clContentRoot;
	WorkInfo workInfo;
	String orderId;
	Step step;

	/**
	 * Id travels under INTENT_EXTRA_ID and is read back in getIntentData.
	 */
	public static Intent createIntent(Context context, String orderId) {
		Intent intent = new Intent(context, RepairFlowPage.class);
		intent.putExtra(INTENT_EXTRA_ID, orderId);
		return intent;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.repair_step;
	}

	@Override
	protected CharSequence getTitleName() {
		return "维修进度";
	}

	@Override
	protected void getIntentData() {
		orderId = getIntent().getStringExtra(INTENT_EXTRA_ID);
	}

	@Override
	public void onError(Throwable e, int invokingStatus) {
		// Page is -1 and there is no refresh layout, because this screen is not paged.
		resultErrorHelper.handler(RepairFlowPage.this, multiStateView, null, -1, e);
	}

	@Override
	protected void onLoadingTask() {
		loadWorkInfo();
	}

	@Override
	protected void setUpListener() {
		// The click only requests the permission; dialing happens in onPermissionsGranted under
		// the same code 7.
		ivPhone.setOnClickListener(v -> EasyPermissions.requestPermissions(RepairFlowPage.this,
				"需要权限：" + CACHE_Permissions[4],
				7,
				Manifest.permission.CALL_PHONE));

	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> list) {
		// 7: call-phone permission requested from the phone icon
		if (requestCode == 7) {
			// Index 0 is the worker's number and index 1 cancels, so only which == 0 dials.
			// workInfo is filled by task 48.
			String[] stringArray = {workInfo.getPhone(), "取消"};
			DialogUtils.getMenuDialog(this, stringArray, (dialog1, which) -> {
				if (which == 0) {
					PhoneDialer.dial(this, stringArray[which]);
				}
				dialog1.dismiss();
			}).show();
		}

		// Joins the granted names with newlines, then drops the trailing one; for example,
		// ["A","B"] gives "A\nB\n", which becomes "A\nB".
		StringBuilder builder = new StringBuilder();
		for (String s : list) {
			builder.append(s).append("\n");
		}
		builder.replace(builder.length() - 1, builder.length(), "");
		Toast.makeText(RepairFlowPage.this, "已获取" + builder + "权限", Toast.LENGTH_SHORT)
				.show();
	}

	private void loadWorkInfo() {
		getPresenter().orderId = orderId;
		getPresenter().start(48);
	}

	private void loadSteps() {
		// Steps use the same orderId as the worker info request.
		getPresenter().orderId = orderId;
		getPresenter().start(54);
	}

	private void showWorkInfo(WorkInfo workInfo) {
		tvName.setText(workInfo.getPeople());
		tvPhone.setText(workInfo.getPhone());
		tvType.setText(workInfo.getOccupationName());
		tvScore.setText(String.valueOf(workInfo.getStar()));
	}

	private void showSteps(Step step) {
		List<Step.ListBean> list = step.getList();
		LayoutInflater minflater = LayoutInflater.from(this);
		// An empty list adds no rows.
		if (!ListUtils.isEmpty(list)) {
			for (int i = 0; i < list.size(); i++) {
				ConstraintLayout item = (ConstraintLayout) minflater.inflate(R.layout.repair_flow_layout, null);
				// Rows are at least 72dp tall, converted to pixels.
				item.setMinHeight(DimenUtil.dpToPx(this, 72.0F));
				ImageView ivIcon = (ImageView) item.findViewById(R.id.iv_icon);
				TextView tvDetail = (TextView) item.findViewById(R.id.tv_detail);
				TextView tvTime = (TextView) item.findViewById(R.id.tv_time);
				// Only the first row gets the yellow dot; the rest are gray.
				if (i == 0) {
					ivIcon.setImageResource(R.drawable.dot_bg_yellow_36);
				} else {
					ivIcon.setImageResource(R.drawable.dot_bg_gray_36);
				}
				tvDetail.setText(list.get(i).getDescription());
				tvTime.setText(list.get(i).getDate());

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT
				);
				clContentRoot.addView(item, params);
			}
		}
	}

	@Override
	public void onInvalidateListAndMore(ShDataPattern resultList, int invokingStatus, int nextPage) {

	}

	@Override
	public void onInvalidateUI(ShDataPattern resultList, int invokingStatus) {
		hideWaitDialog();
		switch (invokingStatus) {
			case 48:
				workInfo = (WorkInfo) resultList.getData();
				showWorkInfo(workInfo);
				// Steps are requested only after worker info arrives, so task 54 always follows
				// 48. Content shows before the steps arrive.
				loadSteps();
				multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
				break;
			case 54:
				step = (Step) resultList.getData();
				showSteps(step);
				break;
		}
	}

	@Override
	public void onInvalidateView(Object obj, Object requestType) {

	}
}
