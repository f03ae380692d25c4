/*
 * Shows one AreaData row: its org name as a tappable header, and a four-column grid of its units
 * that opens and closes on each tap of the name. bind builds a fresh adapter over getUnits, and a
 * tap on a unit calls toBuildingPage with that unit. The open or closed flag lives in a view tag,
 * which the name's click listener reads and flips.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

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
import cn.galravan.xinyu.model.entity.element.schoolhouse.AreaData;

public class SchoolZoneIV extends BaseAdapterItemView4CL<AreaData> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_menu_arrow)
    ImageView    ivArrow;
    @BindView(R.id.tv_name)
    TextView     tvName;

    RecyclerMultiAdapter multiAdapter;
    Navigator navigator=new Navigator();

    public SchoolZoneIV(Context context) {
        super(context);

        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        recyclerView.addItemDecoration(new GridItemDecoration(context,4, 8));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sh_check_schoolzone_iv;
    }

    @Override
    public void bind(AreaData areaData) {
        // Each bind starts collapsed. The flag must be set before any tap because the listener
        // casts the tag to boolean, and without this line a recycled row would keep the previous
        // area's open state.
        setTag(R.id.expandable,false);
        recyclerView.setVisibility(View.GONE);
        multiAdapter= AdapterBuilder.from(areaData.getUnits())
                .map(AreaData.UnitsBean.class, BuildingIV.class)
                .onItemClick((position, item, index, view) ->
                        navigator.toBuildingPage(getContext(),((AreaData.UnitsBean)item)))
                .into(recyclerView);

        tvName.setText(areaData.getOrgName());
        tvName.setOnClickListener(view -> {
            // Trace: tag false shows the grid, switches the arrow to the up icon and stores true;
            // the next tap sees true, hides the grid, shows the down icon and stores false.
            boolean expandable= (boolean)getTag(R.id.expandable);

            recyclerView.setVisibility(expandable?View.GONE:View.VISIBLE);
            ivArrow.setImageResource(expandable?R.mipmap.icon_menu_arrow_down:R.mipmap.icon_menu_arrow_up);
            setTag(R.id.expandable,!expandable);
        });
    }
}
