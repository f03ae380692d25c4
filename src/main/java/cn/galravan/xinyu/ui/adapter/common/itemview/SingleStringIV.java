/*
 * Shows a plain string as a clickable text row whose height is 36dp, with 12dp side padding and
 * text centred vertically. A click reports item action 1014 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4TV;
import cn.galravan.xinyu.R;

/**
 * 单纯的string条目
 */
public class SingleStringIV extends BaseAdapterItemView4TV<String> {
    public SingleStringIV(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // -2 is the value of WRAP_CONTENT, so the width follows the text; dp2px turns 36dp into
        // pixels for the current screen density.
        initLayoutParams(-2, DimenUtil.dp2px(getContext(), 36f));
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(
                DimenUtil.dp2px(getContext(), 12f), 0,
                DimenUtil.dp2px(getContext(), 12f), 0);
        setBackgroundResource(R.drawable.sel_item_three21_1);
    }

    @Override
    public void bind(String title) {
        this.setText(title);
        // Setting the listener in bind replaces any earlier one on a reused row.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1014);
            }
        });
    }
}
