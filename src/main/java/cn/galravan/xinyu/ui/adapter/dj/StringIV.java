/*
 * Shows a single string as a clickable, centered text row 48 dp tall with 12 dp left padding, and
 * posts action code 1001 when tapped.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.view.Gravity;

import cn.melvavio.support.utils.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4TV;
import cn.galravan.xinyu.R;

public class StringIV extends BaseAdapterItemView4TV<String> {

    public StringIV(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        setLayoutParams(-1, DensityUtils.dp2px(getContext(), 48.0F));
        setGravity(Gravity.CENTER);
        setPadding(DensityUtils.dp2px(getContext(), 12.0F), 0, 0, 0);
        setBackgroundResource(R.drawable.sel_item_white_gray);
        // The listener does not depend on the bound string, so bind only has to change the text.
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public void bind(String data) {
        setText(data);
    }
}
