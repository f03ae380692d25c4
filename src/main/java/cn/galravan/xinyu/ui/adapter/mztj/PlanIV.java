/*
 * Binds a plan into a list row showing its title, type and creation time; a tap on the row reports
 * item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Plann;

public class PlanIV extends BaseAdapterItemView4CL<Plann> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public PlanIV(Context context) {
        super(context);
        // Full width, height from content, with a selectable background.
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_plan_iv;
    }

    @Override
    public void bind(Plann entity) {
        tvTitle.setText(entity.getPlanTitle());
        tvType.setText(entity.getPlanType());
        tvTime.setText(entity.getCreateTime());
        // setOnClickListener replaces any earlier listener, so repeated binds of a reused row
        // leave just one.
        setOnClickListener(view -> notifyItemAction(1001));

    }
}
