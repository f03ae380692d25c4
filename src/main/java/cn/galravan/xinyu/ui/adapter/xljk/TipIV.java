/*
 * Binds a plain title string into a section header row. Only the more label reacts to taps,
 * because the row itself gets no click listener.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;

/**
 * A section title row of the xljk, lx and subs main lists: the title, and "more", whose tap sends
 * 1002 (the list page of that section).
 */
public class TipIV extends BaseAdapterItemView4CL<String> {

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_more)
    TextView tvMore;

    public TipIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_tip_iv;
    }

    @Override
    public void bind(String tip) {
        tvTip.setText(tip);
        // Set on every bind, so a reused header reports for the section it shows now.
        tvMore.setOnClickListener(v -> notifyItemAction(1002));
    }
}
