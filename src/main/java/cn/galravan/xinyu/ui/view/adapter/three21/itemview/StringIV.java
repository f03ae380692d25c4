/*
 * Shows a single text item as a full-width, 48dp-high tappable row whose text is centred and
 * indented 12dp from the start. setupView applies the layout, padding, background and click
 * listener, and setItemText puts the given string on the view itself. A tap sends action 1001 to
 * the adapter.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import cn.melvavio.support.util.KeyboardUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4TV;
import cn.galravan.xinyu.R;

public class StringIV extends BaseAdapterItemView4TV<String> {
    public StringIV(Context context) {
        super(context);
    }

    @Override
    public void setupView() {
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, KeyboardUtils.dpToPx(getContext(), 48.0F));
        setGravity(Gravity.CENTER);
        // Only the left side is padded, so the centred text sits 12dp right of the true middle;
        // the dp values are converted with KeyboardUtils.dpToPx.
        setPadding(KeyboardUtils.dpToPx(getContext(), 12.0F), 0, 0, 0);
        setBackgroundResource(R.drawable.sel_item_white_gray);
        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public void setItemText(String obj) {
        setText(obj);
    }
}
