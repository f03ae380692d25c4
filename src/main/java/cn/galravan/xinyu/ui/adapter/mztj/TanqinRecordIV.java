/*
 * List item view for a TanqinRecord. It uses the mztj_tanqin_iv layout, spans the list width with
 * content height, and uses the same selectable background as RelativeIV.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.content.Context;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.TanqinRecord;

public class TanqinRecordIV extends BaseAdapterItemView4CL<TanqinRecord> {
    public TanqinRecordIV(Context context) {
        super(context);
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_tanqin_iv;
    }

    @Override
    public void bind(TanqinRecord tanqinRecord) {

    }
}
