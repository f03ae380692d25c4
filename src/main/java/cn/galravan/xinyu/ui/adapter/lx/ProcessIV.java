/*
 * Shows one process row with a pass or no-pass icon, the process name and an item count formatted
 * through a string resource. The row is full width with 16dp side padding and reports action 1001
 * when tapped.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.lx.MyInfoAndBillBean;

public class ProcessIV extends BaseAdapterItemView4CL<MyInfoAndBillBean.ProcessBean> {
	@BindView(R.id.iv_icon)
	ImageView ivIcon;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_value)
	TextView tvValue;

	public ProcessIV(Context context) {
		super(context);
		ConstraintLayout.LayoutParams params= new ConstraintLayout.LayoutParams(
				ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
		this.setPadding(DimenUtil.dp2px(context,16),0,DimenUtil.dp2px(context,16),0);
		this.setLayoutParams(params);
	}


	@Override
	public void bind(MyInfoAndBillBean.ProcessBean entity) {
		// Only a status of "2" selects ic_lx_pass. Null or any other value falls to ic_lx_no_pass,
		// because TextUtils.equals is null-safe.
		if (TextUtils.equals(entity.getStuStatus(), "2")) {
			ivIcon.setImageResource(R.mipmap.ic_lx_pass);
		} else {
			ivIcon.setImageResource(R.mipmap.ic_lx_no_pass);
		}

		tvName.setText(entity.getProcessName());
		// getItemcount() is passed as the format argument of lx_str_process, so its type must
		// match that resource's placeholder.
		tvValue.setText(getContext().getString(R.string.lx_str_process, entity.getItemcount()));

		// Replaced on every bind. Only the code is reported.
		setOnClickListener(view -> notifyItemAction(1001));
	}


	@Override
	public int getLayoutId() {
		return R.layout.lx_process_iv;
	}
}
