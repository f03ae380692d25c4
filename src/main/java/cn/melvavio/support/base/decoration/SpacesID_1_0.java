/*
 * RecyclerView item decoration that adds a fixed gap, converted once from dp to pixels in the
 * constructor, above every item except the adapter's first, so rows are spaced apart with nothing
 * before the list.
 */
package cn.melvavio.support.base.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.melvavio.support.util.DensityUtils;

public class SpacesID_1_0 extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesID_1_0(Context context, float dpValue) {
        this.space = DensityUtils.dp2px(context, dpValue);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 0;
        // A view with no adapter position gets NO_POSITION (-1), which is not 0, so it also
        // receives the gap.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top = 0;
        } else {
            outRect.top = space;
        }
    }
}
