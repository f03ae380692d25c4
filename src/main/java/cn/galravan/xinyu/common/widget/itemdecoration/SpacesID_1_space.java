/*
 * RecyclerView decoration that puts a top gap above the adapter's first item only; the gap is
 * given in dp and converted to pixels once, in the constructor.
 */
package cn.galravan.xinyu.common.widget.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.melvavio.support.util.DensityUtils;

/**
 * 用于设置第一个条目的顶部间距，用于Recycler
 */
public class SpacesID_1_space extends RecyclerView.ItemDecoration {

    private int spacing = 0;


    public SpacesID_1_space(Context context, float spacing) {
        this.spacing = DensityUtils.dp2px(context, spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 0;
        // The other sides are always zero, and only adapter position 0 gets the gap; a view being
        // removed reports NO_POSITION (-1) and so gets none.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
    }

}
