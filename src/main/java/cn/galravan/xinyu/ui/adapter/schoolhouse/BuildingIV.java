/*
 * Shows one building as a square tile with a name and reports taps on it. The constructor fixes
 * the tile to an s by s size and sets its background. bind fills in the name and installs the
 * click handler.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.schoolhouse.AreaData;

public class BuildingIV extends BaseAdapterItemView4CL<AreaData.UnitsBean> {

    @BindView(R.id.tv_name)
    TextView tvName;

    public BuildingIV(Context context) {
        super(context);
        int s = SizeUtils.getItemSize(this, 56, 4);
        ConstraintLayout.LayoutParams LP = new ConstraintLayout.LayoutParams(s, s);
        setLayoutParams(LP);
        setBackgroundResource(R.drawable.ic_building);
    }

    @Override
    public void bind(AreaData.UnitsBean unitsBean) {
        tvName.setText(unitsBean.getName());
        // Each bind replaces any earlier listener, and every tap sends code 1001.
        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sh_check_building;
    }
}
