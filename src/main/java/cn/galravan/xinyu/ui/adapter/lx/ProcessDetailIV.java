/*
 * Shows one process detail card: its name, a status label and colour, an address and item info.
 * The card is full width with 16dp side padding and rounded white corners. It sets no click
 * listener, so it reports no item action.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.lx.ProcessDetailBean;

public class ProcessDetailIV extends BaseAdapterItemView4CL<ProcessDetailBean> {
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_status)
	TextView tvStatus;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.tv_process)
	TextView tvProcess;

	public ProcessDetailIV(Context context) {
		super(context);
		ConstraintLayout.LayoutParams params= new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
		// 16dp is turned into pixels with DimenUtil for the current screen density, on the left
		// and right only.
		this.setPadding(DimenUtil.dp2px(context,16),0,DimenUtil.dp2px(context,16),0);
		this.setLayoutParams(params);
		this.setBackgroundResource(R.drawable.common_bg_white_corner_all);
	}


	@Override
	public void bind(ProcessDetailBean processDetailBean) {
//	stuStatus 为 "2" 表示已完成
		tvName.setText(processDetailBean.getProcessName());
		// TextUtils.equals treats a null status as unequal, so null or any value other than "2"
		// shows 未完成 in red_300. Only "2" gives 已完成 in blue_200.
		if (TextUtils.equals(processDetailBean.getStuStatus(), "2")) {
			tvStatus.setText("已完成");
			tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_200));
		} else {
			tvStatus.setText("未完成");
			tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.red_300));
		}

		// Both setText calls run on every bind, so a reused card never shows the previous item's
		// address or info.
		tvAddress.setText(processDetailBean.getAddress());
		tvProcess.setText(processDetailBean.getItemInfo());
	}


	@Override
	public int getLayoutId() {
		return R.layout.lx_process_detail_iv;
	}
}
