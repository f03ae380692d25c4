package cn.galravan.xinyu.common.widget.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * The gaps of a picture grid of spanCount columns: the space (dp) between columns and between
 * rows, none at the outer edges, the columns kept equally wide.
 */
public class PicsItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int space;

    public PicsItemDecoration(Context context, int spanCount, float dpValue) {
        this.spanCount = spanCount;
        this.space = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each item gives up space×(spanCount−1)/spanCount in all, so the columns stay equal. With
        // 3 columns and 9 px, left/right are 0/6, 3/3 and 6/0, and each gap is 6 + 3 = 9.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // The first row has no top gap.
        outRect.top = position >= spanCount ? space : 0;
        outRect.bottom = 0;
    }
}
