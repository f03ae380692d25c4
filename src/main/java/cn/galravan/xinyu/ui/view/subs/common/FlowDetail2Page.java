/*
 * Shows the approval progress of one application, passed in as a CommonBean. createIntent puts the
 * bean into the intent and getIntentData reads it back; commonBean must be set before initView
 * runs, because initView dereferences it. initView fills in the status label and type tip and
 * leaves the page in the loading state. onLoadingTask passes the bean's id and type to the
 * presenter and starts it. The result arrives in onInvalidateUI, which builds one row per flow
 * step in llContent and then shows the content, while errors go to the shared error helper.
 */
package cn.galravan.xinyu.ui.view.subs.common;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.AdvanceConverter;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.model.entity.base.Subs_DataPattern;
import cn.galravan.xinyu.model.entity.element.subs.ApproveInfo;
import cn.galravan.xinyu.model.entity.element.subs.apply.CommonBean;
import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ApplyPresenter.class)
public class FlowDetail2Page
		extends BaseActivity<ApplyPresenter>
		implements XCallBackPlus<Subs_DataPattern> {
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.ll_content_root)
	LinearLayout llContent;
	@BindView(R.id.cl_subs_tip)
	ConstraintLayout constraintLayout;
	@BindView(R.id.tv_status)
	TextView tvStatus;

	CommonBean commonBean;

	/**
	 * The bean is stored under INTENT_EXTRA_OBJECT and must be Parcelable, because getIntentData
	 * reads it back with getParcelableExtra.
	 */
	public static Intent createIntent(Context context, CommonBean bean) {
		Intent i = new Intent(context, FlowDetail2Page.class);
		i.putExtra(INTENT_EXTRA_OBJECT, bean);
		return i;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.subs_flow_detail_2;
	}

	@Override
	protected void getIntentData() {
		// Gives null if the activity was started without this extra, and initView would then throw
		// when it reads the status.
		commonBean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		String str = "";
		int inits = -1;
		// A switch on a String throws NullPointerException when the status is null.
		String status = commonBean.getStatus();
		// Two steps: "1" to "4" map to 0 to 3, and each index then picks a label. For example, "3"
		// gives inits 2 and the label "通过". Any other status leaves inits at -1 and the label
		// empty.
		switch (status) {
			case "1":
				inits = 0;
				break;
			case "2":
				inits = 1;
				break;
			case "3":
				inits = 2;
				break;
			case "4":
				inits = 3;
				break;
			default:
				break;
		}
		switch (inits) {
			case 0:
				str = "申请中";
				break;
			case 1:
				str = "撤销";
				break;
			case 2:
				str = "通过";
				break;
			case 3:
				str = "驳回";
				break;
		}
		tvStatus.setText(str);
		AdvanceConverter.showTypeTip(constraintLayout, commonBean.getTypeValue());
		// The page stays in the loading state until onInvalidateUI or onError changes it.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "审核进度");
		ToolbarHelper.setBackListener((View) mFakeToolbar, (View.OnClickListener) null);
	}

	/**
	 * The presenter fields are assigned before start(26) is called, so they hold this bean's id
	 * and type when start runs.
	 */
	private void loadApproveFlow() {
		getPresenter().applyId = commonBean.getId();
		getPresenter().applyType = commonBean.getType();
		getPresenter().start(26);
	}

	@Override
	protected void onLoadingTask() {
		loadApproveFlow();
	}

	@Override
	public void onInvalidateUI(Subs_DataPattern data, int model) {
		// The payload is cast to ApproveInfo, and the content state is shown only after every row
		// has been added.
		showApproveFlow((ApproveInfo) data.getData());
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateListAndMore(Subs_DataPattern data, int totalPage, int pageIndex) {
	}

	@Override
	public void onError(Throwable error, int model) {
		resultErrorHelper.handler(this, multiStateView, null, model, error);
	}

	private void showApproveFlow(ApproveInfo approveInfo) {
		// approveAll sets the number of step rows, and approves holds the recorded results, taken
		// by the same index. For example, if approveAll has 3 entries and approves has 1, the rows
		// are the submission, step 0 filled from approves.get(0), then steps 1 and 2 marked "未审核",
		// with a gray end dot on step 2.
		List<String> approveAll = approveInfo.getApproveAll();
		List<BaseApprove> approves = approveInfo.getApproves();
		// row -1 is the submission step, the following rows are the approval steps
		for (int i = -1; i < approveAll.size(); i++) {
			// Inflated with no parent, so the row's width and height come from the LayoutParams
			// passed to addView.
			ConstraintLayout child = (ConstraintLayout)
					LayoutInflater
							.from(this)
							.inflate(R.layout.subs_apply_flow_layout, null);
			TextView tvTime = child.findViewById(R.id.tv_time);
			ImageView ivIcon = child.findViewById(R.id.iv_icon);
			View vDivider = child.findViewById(R.id.v_divider);
			ImageView ivDot = child.findViewById(R.id.iv_icon_end);
			TextView tvTitle = child.findViewById(R.id.tv_status);
			TextView tvPerson = child.findViewById(R.id.tv_check_person);
			TextView tvReason = child.findViewById(R.id.tv_check_reason);

			// The submission row always gets the blue divider and the pass icon, using the bean's
			// apply date and name.
			if (i == -1) {
				vDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
				tvTime.setText(
						AdvanceConverter.formatTime(commonBean.getApplyDate()));

				ivIcon.setImageResource(R.mipmap.ic_approve_pass);
				tvTitle.setText("在线资料提交");
				tvPerson.setText(getString(R.string.subs_record_submit_person, commonBean.getName()));
			} else {
				// When approves is null or empty, every step is shown as not yet reviewed.
				if (ListUtils.isEmpty(approves)) {
					vDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_400));
					ivIcon.setImageResource(R.mipmap.ic_approve_default);
					tvTitle.setText("未审核");
					// Only the last step row gets the end dot. If approveAll is empty, only the
					// submission row is built and no dot appears.
					if (i == approveAll.size() - 1) {
						ivDot.setBackgroundResource(R.drawable.subs_dot_gray);
						ivDot.setVisibility(View.VISIBLE);
					}
				} else {
					// Steps beyond the recorded results fall to the "not yet reviewed" branch
					// below.
					if (i < approves.size()) {
						BaseApprove c = approves.get(i);
						tvTime.setText(
								AdvanceConverter.formatTime(String.valueOf(c.getTime())));

						// An unknown or null status keeps the default title and icon, but the time,
						// person and reason are still filled in.
						switch (c.getStatus() == null ? "" : c.getStatus()) {
							case "1":
								tvTitle.setText("审核已通过");
								ivIcon.setImageResource(R.mipmap.ic_approve_pass);
								vDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
								break;
							case "2":
								tvTitle.setText("审核未通过");
								vDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_400));
								ivIcon.setImageResource(R.mipmap.ic_approve_no_pass);
								break;
						}
						tvPerson.setText(getString(R.string.subs_record_approve_person, c.getTeacherName()));
						tvReason.setText(getString(R.string.subs_record_approve_reason, c.getComment()));

						// The end dot is blue when the last step has a recorded result, and gray
						// in both pending branches.
						if (i == approveAll.size() - 1) {
							ivDot.setBackgroundResource(R.drawable.subs_dot_blue);
							ivDot.setVisibility(View.VISIBLE);
						}
					} else {
						vDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_400));
						ivIcon.setImageResource(R.mipmap.ic_approve_default);
						tvTitle.setText("未审核");
						if (i == approveAll.size() - 1) {
							ivDot.setBackgroundResource(R.drawable.subs_dot_gray);
							ivDot.setVisibility(View.VISIBLE);
						}
					}
				}
			}
			// Rows are only ever appended, so a second load would add the rows again.
			llContent.addView(child, new LinearLayout
					.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	public void onInvalidateView(Object view, Object data) {
	}
}
