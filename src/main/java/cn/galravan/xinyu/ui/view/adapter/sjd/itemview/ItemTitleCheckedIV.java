/*
 * Renders one ItemResult as a single full-width row of its title text and passes event code 1014
 * to dispatchEvent when the row is tapped.
 */
package cn.galravan.xinyu.ui.view.adapter.sjd.itemview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4TV;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.ItemResult;

public class ItemTitleCheckedIV extends BaseAdapterItemView4TV<ItemResult> {

    public ItemTitleCheckedIV(Context context) {
        super(context);

    }

    @Override
    public void setupView() {
        // Height is fixed at 48dp.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 48));
        setGravity(Gravity.CENTER_VERTICAL);
        // Only the left side is padded, by 12dp converted to pixels by DensityUtils, so the text
        // is inset from the left edge.
        setPadding(DensityUtils.dp2px(getContext(), 12), 0, 0, 0);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public void bind(ItemResult result) {
        setText(result.getTitle());
        // A new listener is set on each bind and replaces the previous one, so a recycled row
        // never keeps an older one.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchEvent(1014);
            }
        });
    }

}
