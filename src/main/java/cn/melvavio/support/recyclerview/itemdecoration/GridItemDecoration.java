package cn.melvavio.support.recyclerview.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.melvavio.support.util.DensityUtils;

/**
 * Even gaps of spacingDp between the cells of a grid of spanCount columns: between columns and
 * between rows, none along the outer edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public GridItemDecoration(Context context, int spanCount, float spacingDp) {
        this.spanCount = spanCount;
        this.spacing = DensityUtils.dp2px(context, spacingDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets set here.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With spanCount 3 and spacing 12, left/right are 0/8, 4/4 and 8/0: every gap is 12 and
        // every cell gives up 8. spanCount must be positive.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only rows after the first get a top gap.
        outRect.top = position >= spanCount ? spacing : 0;
        outRect.bottom = 0;
    }
}
