/*
 * Renders one String as a tappable, centred text row. Init sets a 48dp height, 12dp left padding
 * and a selectable background, and bind only replaces the text.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4TV;
import cn.galravan.xinyu.R;

public class StringIV extends BaseAdapterItemView4TV<String> {

    public StringIV(Context context) {
        super(context);
    }

    @Override
    public void init() {
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(getContext(), 48.0F));
        setGravity(Gravity.CENTER);
        setPadding(DimenUtil.dp2px(getContext(), 12.0F), 0, 0, 0);
        setBackgroundResource(R.drawable.sel_item_white_gray);
        // Every tap reports action 1001, whatever string is shown.
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public void bind(String s) {
        setText(s);
    }
}
