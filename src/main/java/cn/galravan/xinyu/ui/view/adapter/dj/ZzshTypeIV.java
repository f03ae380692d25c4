/*
 * Shows one ZzshType as a 72dp-high, full-width row that names its dictionary display value, using
 * the shared common_form_access_bar_2 layout. bind casts the adapter's object and hands it to
 * bindType, which sets the text, hides the layout's divider and makes a tap report action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.ZzshType;

public class ZzshTypeIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.v_divider)
    View vDivider;

    public ZzshTypeIV(Context context) {
        super(context);
        // DensityUtils converts 72dp to pixels for this screen, so the row height scales with
        // density.
        this.setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 72.0F));
        this.setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_form_access_bar_2;
    }

    @Override public void bind(Object data) {
        bindType((ZzshType) data);
    }

    public void bindType(ZzshType type) {
        tvName.setText(type.getDictShowValue());
        // The divider is hidden on every bind; ivArrow is bound but left as the layout defines it.
        vDivider.setVisibility(View.GONE);
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
