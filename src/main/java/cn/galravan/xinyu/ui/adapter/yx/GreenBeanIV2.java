/*
 * Presents a GreenBean as an application record. It shows a title formatted with the student's
 * name, a fixed project label, the application and approval times, and the remark as the status. A
 * cancel button appears only while the remark is "申请中" and then reports item action 1006, while a
 * tap anywhere else on the row reports 1001. Each bind sets every text and the button's
 * visibility.
 */
package cn.galravan.xinyu.ui.adapter.yx;

import android.content.Context;
import android.support.constraint.Constraints;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.yx.GreenBean;

public class GreenBeanIV2 extends BaseAdapterItemView4CL<GreenBean> {

	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.tv_project) TextView tvProject;
	@BindView(R.id.tv_apply_time) TextView tvApplyTime;
	@BindView(R.id.tv_approve_time) TextView tvApproveTime;
	@BindView(R.id.tv_approve) TextView tvApprove;
	@BindView(R.id.btn_cancel) Button btnCancel;

	public GreenBeanIV2(Context context) {
		super(context);
		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public int getLayoutId() {
		return R.layout.yx_green_iv_2;
	}

	@Override
	public void bind(GreenBean bean) {
		tvTitle.setText(getContext().getString(R.string.yx_green_apply, bean.getStudentName()));
		tvProject.setText("申请项目：绿色通道");
		tvApplyTime.setText(getContext().getString(R.string.yx_green_apply_time, bean.getCreateTime()));
		tvApproveTime.setText(getContext().getString(R.string.yx_green_approve_time, bean.getSpTime()));
		tvApprove.setText(bean.getRemark());
		// The status color is always blue_200 regardless of the remark, unlike the status color in
		// GreenBeanIV.
		tvApprove.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_200));

		// TextUtils.equals tolerates a null remark, and null or any other remark hides the button.
		// Both branches set the visibility, since a reused row could otherwise keep a visible
		// button from an earlier pending item.
		if (TextUtils.equals("申请中", bean.getRemark())) {
			btnCancel.setOnClickListener(v -> {
				notifyItemAction(1006);
			});
			btnCancel.setVisibility(View.VISIBLE);
		} else {
			btnCancel.setVisibility(View.GONE);
		}

		setOnClickListener(v -> {
			notifyItemAction(1001);
		});
	}
}
