/*
 * Shows one viewer's avatar as a small circle in a relative-layout item. The constructor makes the
 * item wrap its content, and each bind gives the avatar a fixed 21 dp square size with a 4 dp left
 * margin before setting the icon bitmap.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.utils.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.model.entity.element.LookPerson4Expr;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class LookPerson2IV extends BaseAdapterItemView4RL<LookPerson4Expr> {
	Context context;

	@BindView(R.id.civ_avatar) CircleImageView mAvatar;

	public LookPerson2IV(Context context) {
		super(context);
		this.context = context;
		setItemLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public int getLayoutId() {
		return R.layout.common_avatar1;
	}

	@Override
	public void bind(LookPerson4Expr model) {
		// New layout params are built on every bind, so the size does not depend on any earlier
		// one; both the size and the margin are converted from dp to pixels.
		RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(DensityUtils.dip2px(getContext(), 21), DensityUtils.dip2px(getContext(), 21));
		para.setMargins(DensityUtils.dip2px(getContext(), 4), 0, 0, 0);
		mAvatar.setLayoutParams(para);
		mAvatar.setImageBitmap(
				ImageUtils.stringToBitmap(
						context,
						R.drawable.ic_head_default,
						model.getIcon()));
	}
}
