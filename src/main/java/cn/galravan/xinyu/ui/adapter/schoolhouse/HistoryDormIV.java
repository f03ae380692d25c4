/*
 * Shows a dorm as a full-width padded row that reuses the building-history layout. The area slot
 * gets a fixed label instead of the campus area, and the building slot gets the dorm name. Taps
 * report action 1001.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Dorm;

public class HistoryDormIV extends BaseAdapterItemView4CL<Dorm> {

	@BindView(R.id.tv_area_name)
	TextView tvAreaName;
	@BindView(R.id.tv_building_name)
	TextView tvBuildingName;

	public HistoryDormIV(Context context) {
		super(context);
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// 8dp is converted to pixels for the current density and applied to all four sides.
		setPadding(DimenUtil.dpToPx(getContext(), 8.0F), DimenUtil.dpToPx(getContext(), 8.0F), DimenUtil.dpToPx(getContext(),
		                                                                                                  8.0F), DimenUtil.dpToPx(getContext(),
		                                                                                                                       8.0F));
		setBackgroundResource(R.drawable.sel_building);
	}


	@Override
	public int getLayoutId() {
		return R.layout.sh_house_history_iv;
	}

	@Override
	public void bind(Dorm data) {
		// A fixed literal fills this view here, whereas HistoryBuildingIV binds the same view to
		// the formatted area.
		tvAreaName.setText("本楼");
		tvBuildingName.setText(data.getDormName());
		setOnClickListener(view -> notifyItemAction(1001));
	}
}
