/*
 * Row view that inflates the mztj_tanqin_iv layout at full width with a pressed-state background.
 * Binding casts the item to Plan, so an item of any other type throws ClassCastException, but no
 * field of the plan reaches the screen.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.view.ViewGroup;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Plan;

public class ActIV extends BaseAdapterItemView4CL {

    public ActIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_tanqin_iv;
    }


    @Override
    public void bind(Object data) {
        bindPlan((Plan) data);
    }

    public void bindPlan(Plan plan) {
        // Nothing is bound for this item.
    }
}
