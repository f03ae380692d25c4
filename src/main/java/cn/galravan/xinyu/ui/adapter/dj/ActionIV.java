/*
 * Shows one Action as a row with its name and icon on a white-gray selector background, and
 * reports a tap on the row as item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Action;

public class ActionIV extends BaseAdapterItemView4CL<Action> {

	@BindView(R.id.iv_icon)
	ImageView ivIcon;
	@BindView(R.id.tv_name)
	TextView tvName;

	public ActionIV(Context context) {
		super(context);
		setLayoutParams(-1, -2);
		setBackgroundResource(R.drawable.sel_item_white_gray);
	}


	@Override
	public void bind(Action action) {

		tvName.setText(action.getName());
		// The icon comes from a resource id carried by the Action, not from a URL.
		ivIcon.setImageResource(action.getResId());

		// Setting the listener on each bind replaces the old one on a reused view.
		setOnClickListener(v -> notifyItemAction(1001));
	}

	@Override
	public int getLayoutId() {
		return R.layout.partybuild_action_iv;
	}

}
