/*
 * The horizontal counterpart: the space is converted to pixels once and added at the right edge of
 * each item except the final one.
 */
package cn.galravan.xinyu.common.widget.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * A horizontal list's gap: every item but the last gets the space (dp) at its right.
 */
public class SpacesItemDecorationH extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecorationH(Context context, float dpValue) {
        this.space = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 4 items and a space of 10 px, positions 0 to 2 get 10 px at their right and
        // position 3 gets 0.
        outRect.set(0, 0, position == state.getItemCount() - 1 ? 0 : space, 0);
    }
}
