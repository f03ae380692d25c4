/*
 * Shows a location option as a 48dp row with its name and a dot. The dot is yellow when the option
 * is selected and white otherwise. A tap is reported as action 1001 to the owning adapter.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.LocationPoi;

public class LocationIV extends BaseAdapterItemView4CL<LocationPoi> {

	@BindView(R.id.tv_name)
	TextView tvName;

	@BindView(R.id.iv_select)
	ImageView ivSelect;

	public LocationIV(Context context) {
		super(context);
		// 48dp is converted to pixels for the current screen density.
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(context, 48.0F));
		setBackgroundResource(R.drawable.sel_item_white_gray);
	}

	@Override
	public void bind(LocationPoi locationPoi) {
		tvName.setText(locationPoi.getmName());
		// Both branches set the dot, so a reused row never keeps the previous item's state.
		if (locationPoi.is_isSelected()) {
			ivSelect.setBackgroundResource(R.drawable.sh_dot_yellow);
		} else {
			ivSelect.setBackgroundResource(R.drawable.sh_dot_white);
		}

		// The listener is set on each bind, because the row may be reused.
		setOnClickListener(v -> notifyItemAction(1001));

	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_location_iv;
	}
}
