/*
 * Renders one ItemResult as a single full-width title row; a click passes action code 1014 to
 * notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.sjd.itemview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4TV;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.ItemResult;

public class ItemTitleCheckedIV extends BaseAdapterItemView4TV<ItemResult> {
    public ItemTitleCheckedIV(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Width -1 and a height of 48 through dp2px, together with vertical centring and 12 of
        // left padding, place the title in a fixed-height row.
        setSize(-1, DensityUtils.dp2px(getContext(), 48));
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dp2px(getContext(), 12), 0, 0, 0);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public void bind(ItemResult data) {
        setText(data.getTitle());
        // setOnClickListener replaces any earlier listener, so rebinding a recycled row does not
        // stack handlers.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1014);
            }
        });
    }

}
