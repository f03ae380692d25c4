/*
 * Shows one class as a full-width list row with a fixed 56dp height and the class name, and
 * reports any tap on the row as action 1001. The value text, arrow and divider views are declared
 * but left untouched by bindData.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Clazz;

public class ClazzIV extends BaseAdapterItemView4LL<Clazz> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.v_divider)
    View vDivider;

    public ClazzIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        // The height is 56 converted through DensityUtils.dp2px for this context, so every row has
        // the same fixed height.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 56.0F));
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_form_access_bar;
    }

    @Override
    public void bindData(Clazz data) {
        tvName.setText(data.getName());
        // Each bind replaces the previous listener, so a recycled row never keeps a click handler
        // from an earlier item.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
