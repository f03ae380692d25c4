/*
 * Shows one NZ_Action as a fixed-height tile with an icon resource and a name, and reports action
 * 1001 when tapped. Items arrive as plain Objects through bind, which casts them before binding.
 */
package cn.galravan.xinyu.ui.view.adapter.nzschoolcard.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.NZ_Action;

public class NZ_Action_IV extends BaseAdapterItemView4CL {
	@BindView(R.id.iv_icon)
	ImageView ivIcon;
	@BindView(R.id.tv_name)
	TextView tvName;

	@Override
	public void bind(Object o) {
		// An item that is not an NZ_Action throws ClassCastException here.
		bindAction((NZ_Action) o);
	}

	@Override
	public int getLayoutId() {
		return R.layout.scard_main_action_iv;
	}

	public NZ_Action_IV(Context context) {
		super(context);
		// Width fills the parent; height is 110 dp converted to pixels for the device density.
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 110.0F));
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	public void bindAction(NZ_Action nz_action) {
		ivIcon.setImageResource(nz_action.getIcon());
		tvName.setText(nz_action.getName());
		setOnClickListener(view -> notifyItemAction(1001));
	}
}
