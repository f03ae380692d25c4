/*
 * A full-width list row with the item_sel_white_gray background that inflates the mztj_tanqin_iv
 * layout. bind casts each item to TanqinRecord, so any other type throws, and passes it to
 * showTanqinRecord.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.view.ViewGroup;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.TanqinRecord;

public class TanqinRecordIV extends BaseAdapterItemView4CL {
    public TanqinRecordIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_tanqin_iv;
    }

    @Override
    public void bind(Object item) {
        showTanqinRecord((TanqinRecord) item);
    }

    public void showTanqinRecord(TanqinRecord item) {
    }
}
