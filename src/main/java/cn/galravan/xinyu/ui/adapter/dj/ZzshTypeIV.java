/*
 * Shows one fixed-height, clickable row with the display value of a ZzshType, hides its divider,
 * and reports each tap on the row as item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.ZzshType;

public class ZzshTypeIV extends BaseAdapterItemView4CL<ZzshType> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.v_divider)
    View vDivider;

    public ZzshTypeIV(Context context) {
        super(context);

        // -1 is MATCH_PARENT, so the row spans the parent's width, while the height is fixed at 72
        // dp converted to pixels for the current screen.
        setLayoutParams(-1, DensityUtils.dp2px(getContext(), 72.0F));
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_form_access_bar_2;
    }

    @Override
    public void bind(ZzshType zzshType) {
        tvName.setText(zzshType.getDictShowValue());
        vDivider.setVisibility(View.GONE);
        // Set again on every bind, so a reused row replaces its earlier listener instead of adding
        // another.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
