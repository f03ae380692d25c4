/*
 * Shows one ZiXunBean as a notice row, filling in a title and a release time and turning a tap
 * into action 1001. The row fills the width and its height follows the content.
 */
package cn.galravan.xinyu.ui.adapter.jy;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.jy.ZiXunBean;

/**
 * Row of a personnel examination notice: its title and release time. A tap sends 1001.
 */
public class RenShiIV extends BaseAdapterItemView4CL<ZiXunBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public RenShiIV(Context context) {
        super(context);
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jy_renshi_iv;
    }

    @Override
    public void bind(ZiXunBean bean) {
        tvTitle.setText(bean.getTitle());
        // Uses the release time, whereas ZhaoPinIV shows the start time from the same bean type.
        tvTime.setText(bean.getReleaseTime());
        // Setting the listener on each bind replaces the one from the previous bind.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
