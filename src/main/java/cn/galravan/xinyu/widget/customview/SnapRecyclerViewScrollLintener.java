/*
 * On every scroll, moves the first visible row down by half the distance it has scrolled past the
 * top, so it slides out more slowly than its neighbours. Rows after it that still carry an earlier
 * offset are put back to zero, so only one row is shifted at a time.
 */
package cn.galravan.xinyu.widget.customview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SnapRecyclerViewScrollLintener extends RecyclerView.OnScrollListener {
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast needs a LinearLayoutManager; any other layout manager throws ClassCastException
        // here.
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPosition = llm.findFirstVisibleItemPosition();
        int visibleCount = llm.findLastVisibleItemPosition() - firstPosition;

        View snapView = llm.findViewByPosition(firstPosition);

        for (int i = firstPosition - 1; i <= firstPosition + visibleCount + 1; i++) {
            View view = llm.findViewByPosition(i);
            if (view != null) {
                float movement = view.getTranslationY();
                // The row at firstPosition - 1 and the first visible row are skipped, so their
                // offsets are left as they are.
                if (i > firstPosition) {
                    if (movement != 0) {
                        view.setTranslationY(0);
                    }
                }
            }
        }

        if (snapView != null) {
            // getTop is zero or negative while the row is partly scrolled out, so the offset is
            // positive. For example, a top of -100 gives a translation of 50.
            snapView.setTranslationY((float) -snapView.getTop() / 2);
        }
    }
}
