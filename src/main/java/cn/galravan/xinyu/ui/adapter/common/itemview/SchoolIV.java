/*
 * Shows one Univs name in a white selectable row. A click reports item action 1001 through
 * notifyItemAction to whoever handles this adapter's item events.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Univs;

public class SchoolIV extends BaseAdapterItemView4RL<Univs> {
    @BindView(R.id.tv_name)
    TextView tvName;

    public SchoolIV(Context context) {
        super(context);
        // The selector background gives the row its pressed-state look.
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_expandls_item;
    }

    @Override
    public void bind(Univs univs) {
        tvName.setText(univs.getName());
        // The listener is reset on every bind, so a recycled row never holds more than one click
        // handler.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
