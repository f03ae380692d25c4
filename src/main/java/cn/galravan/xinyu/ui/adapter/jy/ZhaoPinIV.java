/*
 * Shows one ZiXunBean as a job fair row. The title, start time and place go into three TextViews
 * and a tap becomes action 1001; the row fills the width and its height follows the content.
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
 * Row of a special job fair: its title, start time and place. A tap sends 1001.
 */
public class ZhaoPinIV extends BaseAdapterItemView4CL<ZiXunBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    public ZhaoPinIV(Context context) {
        super(context);
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jy_zhaopin_iv;
    }

    @Override
    public void bind(ZiXunBean bean) {
        tvTitle.setText(bean.getTitle());
        // Reads getZpStartTime, not getReleaseTime as the notice rows do, although both rows use
        // ZiXunBean.
        tvTime.setText(bean.getZpStartTime());
        tvAddress.setText(bean.getZpAddress());
        // Each bind replaces the previous listener on the reused row.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
