/*
 * Shows one LookPerson as a round avatar item: bind turns the person's icon string into a bitmap
 * through ImageUtils, handing it the default head drawable as well.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.content.Context;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class CommonLookPersonIV extends BaseAdapterItemView4RL<LookPerson> {

	@BindView( R.id.sale_details_img )
	CircleImageView mAvatar;

	public CommonLookPersonIV( Context context ) {
		super(context);
		// -2 and -1 are the WRAP_CONTENT and MATCH_PARENT constants, so the item is as wide as its
		// content and fills its parent's height.
		setLayoutParams(new RelativeLayout.LayoutParams(-2, -1));
	}


	@Override
	public void bind( LookPerson item ) {
		mAvatar.setImageBitmap(ImageUtils.stringToBitmap(getContext(),
				R.drawable.ic_head_default,
				item.getUserIcon()));
	}

	@Override
	public int getLayoutId() {
		return R.layout.live_common_avtvar_item;
	}
}
