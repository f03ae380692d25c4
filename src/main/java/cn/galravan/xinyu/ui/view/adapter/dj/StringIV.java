/*
 * Renders a plain string as a 48 dp tall text row with its text centered. setupView applies the
 * size, gravity, padding, background and a click listener that reports action code 1001.
 * bindString only replaces the text.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4TV;
import cn.galravan.xinyu.R;

public class StringIV extends BaseAdapterItemView4TV<String> {

    public StringIV(Context context) {
        super(context);
    }

    @Override
    public void setupView() {
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 48.0F));
        setGravity(Gravity.CENTER);
        // Only the left side gets 12 dp of padding, so the centered text sits slightly right of
        // the row's true middle.
        setPadding(DensityUtils.dp2px(getContext(), 12.0F), 0, 0, 0);
        setBackgroundResource(R.drawable.sel_item_white_gray);
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public void bindString(String str) { setText(str); }
}
