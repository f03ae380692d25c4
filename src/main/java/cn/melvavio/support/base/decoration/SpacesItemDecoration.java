package cn.melvavio.support.base.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.melvavio.support.util.DensityUtils;

/**
 * Puts dpValue of space between the items of a vertical list (above every item but the first).
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(Context context, float dpValue) {
        // Converted to pixels once, here.
        this.space = DensityUtils.dp2px(context, dpValue);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the top is offset and position 0 gets none, so the space lies between items, never
        // above the first.
        outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? 0 : space, 0, 0);
    }
}
