package cn.galravan.xinyu.common.widget.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Like SpacesID_1_0 (a gap above each item but the first), for a list whose first two items (a
 * banner and the item under it) sit together: items 1 and 2 get no gap above them.
 */
public class SpacesID_12_0 extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesID_12_0(Context context, float dpValue) {
        // Dp rounded to whole pixels: 8 dp at density 2.75 gives 22 px.
        this.space = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Positions 0 and 1 get no gap, and so does a view with no adapter position (-1).
        outRect.set(0, position <= 1 ? 0 : space, 0, 0);
    }
}
