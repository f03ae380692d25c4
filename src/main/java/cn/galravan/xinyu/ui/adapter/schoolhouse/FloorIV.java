/*
 * Shows one storey as a collapsible header over a four-column grid of its dorms. bind fills the
 * name, rebuilds the grid adapter from the storey's dorm list and wires the header. A header tap
 * toggles the grid and arrow, flips the expanded flag stored on the HouseData and reports action
 * 1001 to the owning adapter. Tapping a dorm navigates to its house page.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.recyclerview.itemdecoration.GridItemDecoration;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.model.entity.element.schoolhouse.DormSimple;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseData;

public class FloorIV extends BaseAdapterItemView4CL<HouseData> {
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.iv_menu_arrow)
	ImageView ivArrow;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	RecyclerMultiAdapter adapter;
	Navigator navigator = new Navigator();

	public FloorIV(Context context) {
		super(context);
		setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The grid's 4 columns match the 4 passed to the item decoration below, so change both
		// together.
		recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
		recyclerView.addItemDecoration(new GridItemDecoration(context, 4, 8));
	}

	@Override
	public void bind(HouseData data) {
		// Visibility comes from the flag kept on the data item, so a recycled view shows the state
		// of whichever storey it is bound to.
		recyclerView.setVisibility(data.isExexpanded() ? View.VISIBLE : View.GONE);

		HouseData.StoreyBean storey = data.getStorey();
		tvName.setText(storey.getStoreyName());

		adapter = AdapterBuilder.of(storey.getDorm())
				.map(DormSimple.class, DormSimpleIV.class)
				.setOnItemClickListener((position, item, type, view) -> {
					// getContext() must be an Activity, or this cast throws when a dorm is tapped.
					navigator.toHousePage((Activity) getContext(), (DormSimple) item, 888);
				}).into(recyclerView);

		tvName.setOnClickListener(view -> {
			// Reads the flag at tap time, not bind time. If it was true, the grid is hidden and
			// the down arrow shown, then the flag becomes false, so the next tap reverses this.
			Boolean expanded = data.isExexpanded();
			recyclerView.setVisibility(expanded ? View.GONE : View.VISIBLE);
			ivArrow.setImageResource(expanded ? R.mipmap.icon_menu_arrow_down : R.mipmap.icon_menu_arrow_up);

			data.setExexpanded(!expanded);
			notifyItemAction(1001);
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.sh_check_floor_iv;
	}
}
