/*
 * Row view for Dorm items that inflates its fixed layout; bind reads nothing from the item and
 * leaves every view as inflated.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Dorm;

public class ViolateProcessIV extends BaseAdapterItemView4CL<Dorm> {
    public ViolateProcessIV(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sh_violate_process_iv;
    }

    @Override
    public void bind(Dorm dorm) {

    }
}
