/*
 * Row view for a Plann item. Binding casts the item, fills the title, type and creation time
 * texts, and makes the whole row raise action 1001 on tap. An item of any other type makes the
 * cast throw ClassCastException.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Plann;

public class PlanIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public PlanIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_plan_iv;
    }

    @Override
    public void bind(Object data) {
        // The cast is to Plann, which is a different type from the Plan that ActIV binds.
        bindPlan((Plann) data);
    }

    public void bindPlan(Plann plan) {
        tvTitle.setText(plan.getPlanTitle());
        tvType.setText(plan.getPlanType());
        tvTime.setText(plan.getCreateTime());
        // The listener is reassigned on each bind and replaces any listener left from the row's
        // previous item.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
