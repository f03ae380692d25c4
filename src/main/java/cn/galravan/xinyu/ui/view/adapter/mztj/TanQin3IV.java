/*
 * Shows an activity plan as a minimal full-width row that holds only its title, using its own
 * mztj_tanqin3_iv layout. bind casts each item to Tanqin before showTanqin sets the title, and a
 * tap anywhere on the row reports action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;

public class TanQin3IV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public TanQin3IV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_tanqin3_iv;
    }

    @Override
    public void bind(Object item) {
        showTanqin((Tanqin) item);
    }

    public void showTanqin(Tanqin item) {
        this.tvTitle.setText(item.getTitle());
        setOnClickListener(view -> notifyItemAction(1001));
    }
}
