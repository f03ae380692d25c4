/*
 * Shows one SkillAction's name as a full-width row, 36dp high, in the shared common_string_value
 * layout. It passes code 1002 to dispatchEvent on tap, unlike the 1001 used by the action and
 * video rows here.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.SkillAction;

public class SkClassifyIV extends BaseAdapterItemView4LL<SkillAction> {

    @BindView(R.id.string_value)
    TextView mTvSort;

    public SkClassifyIV(Context context) {
        super(context);
        // The height is converted from 36dp to pixels by DensityUtils, so rows keep the same
        // physical size across screen densities.
        setSize(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 36));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_string_value;
    }

    @Override
    public void bind(SkillAction item) {
        mTvSort.setText(item.getName());
        // Each bind sets a fresh listener that replaces the last one on a recycled row.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchEvent(1002);
            }
        });
    }

}
