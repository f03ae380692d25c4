/*
 * Shows one ZzshSimple as a full-width list row with its title, organisation name and creation
 * time, on the sel_item_white_gray background. The adapter calls bind with the row's object, which
 * is cast and handed to bindSimple; tapping the row reports action 1001 to the adapter.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.ZzshSimple;

public class ZzshSimpleIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public ZzshSimpleIV(Context context) {
        super(context);
        this.setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_zzsh_simple;
    }

    /**
     * The cast throws ClassCastException if the adapter maps any other type to this view.
     */
    @Override public void bind(Object data) {
        bindSimple((ZzshSimple) data);
    }

    public void bindSimple(ZzshSimple detail) {
        tvTitle.setText(detail.getTitle());
        tvCreate.setText(detail.getOrganName());
        tvTime.setText(detail.getCreTime());
        // The listener is set again on every bind, replacing the one left from the row's previous
        // item.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
