/*
 * Shows one permission entry as a tappable row with an icon and a name. A nonzero local icon
 * resource is used directly; otherwise the icon URL is loaded through Fresco. A tap is reported as
 * action 1001, and the bean is stored as the view's tag so the handler can read which entry was
 * tapped.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.support.constraint.Constraints;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.data.LoginData;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * @Warn: 不对数据本身负责，仅仅负责显示
 */

public class IndexActionIV extends BaseAdapterItemView4CL<LoginData.PermissionListBean> {

	@BindView(R.id.sdv_icon)
	SimpleDraweeView ivIcon;

	@BindView(R.id.tv_name)
	TextView tvName;

	public IndexActionIV(Context context) {
		super(context);
		setBackgroundResource(R.drawable.sel_item_white);
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, using ConstraintLayout params.
		setLayoutParams(new Constraints.LayoutParams(-1, -2));
	}

	@Override
	public void bind(LoginData.PermissionListBean actionBean) {
		// 0 is never a valid Android resource id, so it marks that no local icon is set.
		if (actionBean.get_iconResId() != 0) {
			ivIcon.setImageResource(actionBean.get_iconResId());
		}
		else {
			FrescoLoader.with(ivIcon).load(actionBean.getPermissionIcon());
		}
		tvName.setText(actionBean.getPermissionName());
		// Set on each bind, because a reused row must report its current entry.
		setOnClickListener(v -> notifyItemAction(1001));

		// Whoever handles action 1001 can read the bound bean back from getTag().
		setTag(actionBean);
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_action_iv;
	}
}
