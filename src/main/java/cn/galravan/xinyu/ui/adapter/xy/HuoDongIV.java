/*
 * A full-width row whose three text fields are filled from one ActivityBean on each bind; the
 * whole row, not a child view, takes the click.
 */
package cn.galravan.xinyu.ui.adapter.xy;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.xy.ActivityBean;

/**
 * Row of an alumni activity: its title, time and place. A tap sends 1001.
 */
public class HuoDongIV extends BaseAdapterItemView4CL<ActivityBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Filled by ButterKnife from the id in xy_huodong_iv; like the other bound fields, it must
     * stay non-private.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;

    public HuoDongIV(Context context) {
        super(context);
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xy_huodong_iv;
    }

    @Override
    public void bind(ActivityBean bean) {
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getActivityTime());
        tvAddress.setText(bean.getAddress());
        // Setting the listener on each bind replaces the former one; it passes only the code, not
        // the bean.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
