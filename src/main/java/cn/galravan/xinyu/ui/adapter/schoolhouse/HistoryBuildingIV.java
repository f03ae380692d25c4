/*
 * Renders a dorm as a square building tile showing the formatted campus area and the unit name.
 * Tapping the tile reports action 1001 to the owning adapter.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Dorm;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.AreaFormatter;

public class HistoryBuildingIV extends BaseAdapterItemView4CL<Dorm> {

	@BindView(R.id.tv_area_name)
	TextView tvAreaName;
	@BindView(R.id.tv_building_name)
	TextView tvBuildingName;

	public HistoryBuildingIV(Context context) {
		super(context);

		// The same computed size is used for both width and height, so the tile is square.
		int dp = SizeUtils.calcSize(this,56,4);
		setLayoutParams(new ConstraintLayout.LayoutParams(dp, dp));
		setBackgroundResource(R.drawable.ic_building);
	}


	@Override
	public int getLayoutId() {
		return R.layout.sh_house_history_iv;
	}

	@Override
	public void bind(Dorm data) {
		tvAreaName.setText(AreaFormatter.format(data.getUnivArea()));
		tvBuildingName.setText(data.getUnitName());

		// Set on each bind, replacing the previous listener on a recycled tile.
		setOnClickListener(view -> notifyItemAction(1001));
	}
}
