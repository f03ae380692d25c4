/*
 * Watches a wrapped scrolling child for reaching its end in two ways: a RecyclerView scroll
 * listener that fires when a downward scroll can go no further, and a touch check that sees an
 * upward drag past the touch slop while the content cannot scroll down. Both ways go through
 * startLoadMore. The loadMore and loadingMore flags gate it, so only one load-more runs at a time.
 * It shows the footer and dispatches to the listener until finishLoadMore clears the flag and
 * hides the footer. The content view is looked up lazily and cached while it remains a child.
 */
package cn.melvavio.support.recyclerview.material;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Wraps a scrolling view (the layout's child, usually a RecyclerView) and asks its
 * {@link MaterialLoadMoreListener} for more when the list is scrolled or pulled past its end: a
 * progress footer shows until {@link #finishLoadMore()}. {@link #setLoadMore(boolean)} turns this
 * on and off (on by default here).
 */
public class MaterialLoadMoreLayout extends FrameLayout {

    /**
     * Pixels a finger must move before a drag counts, scaled for the screen's density.
     */
    private final int touchSlop;
    private final View footer;
    private View content;
    private boolean loadMore = true;
    private boolean loadingMore;
    private MaterialLoadMoreListener loadMoreListener;
    /**
     * Y of the last ACTION_DOWN, shared with subclasses so their move checks measure from the same
     * point.
     */
    protected float downY;

    /**
     * dy > 0 means scrolling toward the end, and canScrollVertically(1) false means the bottom is
     * reached. A single instance lets findContent remove it before adding it, so it is never
     * registered twice.
     */
    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public MaterialLoadMoreLayout(Context context) {
        this(context, null);
    }

    public MaterialLoadMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialLoadMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        FrameLayout footerLayout = new FrameLayout(context);
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerLayout.addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        // The footer starts hidden, and startLoadMore shows it.
        footerLayout.setVisibility(GONE);
        footer = footerLayout;
        // The footer is 48dp tall and pinned to the bottom edge. Children inflated from XML are
        // added after it.
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48), Gravity.BOTTOM));
    }

    protected int dp(float dp) {
        // Converts dp to pixels for the screen's density, for example dp(48) at density 2.0 is 96.
        // The cast truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // XML children come after the footer in child order, so without this they would draw over
        // it.
        bringChildToFront(footer);
        findContent();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looks again in case the content changed while detached, before telling the listener.
        findContent();
        if (loadMoreListener != null) {
            loadMoreListener.onLayoutAttached(this);
        }
    }

    /** The wrapped scrolling view: the first child that is not one of this layout's own views. */
    protected View getContentView() {
        findContent();
        return content;
    }

    private void findContent() {
        // The cached view is reused only while this layout is still its parent; once removed or
        // moved elsewhere, the search runs again.
        if (content != null && content.getParent() == this) {
            return;
        }
        content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isOwnView(child)) {
                content = child;
                if (child instanceof RecyclerView) {
                    ((RecyclerView) child).removeOnScrollListener(endListener);
                    ((RecyclerView) child).addOnScrollListener(endListener);
                }
                // Only the first child that is not the footer is content; later children are
                // ignored.
                return;
            }
        }
    }

    protected boolean isOwnView(View child) {
        return child == footer;
    }

    protected boolean canContentScrollUp() {
        View view = getContentView();
        return view != null && view.canScrollVertically(-1);
    }

    protected boolean canContentScrollDown() {
        View view = getContentView();
        return view != null && view.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            // downY - y is positive when the finger moved up. For example downY 500, y 470 and
            // slop 24 give 30 > 24, which starts a load-more if the content cannot scroll down.
            case MotionEvent.ACTION_MOVE:
                // pulled up at the end of the list
                if (downY - ev.getY() > touchSlop && getContentView() != null && !canContentScrollDown()) {
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        // Never intercepts, so the content keeps receiving the whole gesture.
        return false;
    }

    protected int getTouchSlop() {
        return touchSlop;
    }

    /** Whether a load-more may start now. */
    protected boolean canLoadMore() {
        // loadingMore blocks a second start until finishLoadMore runs.
        return loadMore && !loadingMore;
    }

    protected void startLoadMore() {
        if (!canLoadMore()) {
            return;
        }
        // The flag is set before dispatch so repeated scroll or move events, or a call from the
        // listener itself, return early.
        loadingMore = true;
        footer.setVisibility(VISIBLE);
        dispatchLoadMore();
    }

    /** Asks the listener for more. */
    protected void dispatchLoadMore() {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setMaterialLoadMoreListener(MaterialLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Turns load-more on or off; turning it off also ends a running load-more. */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        if (!loadMore) {
            finishLoadMore();
        }
    }

    /** Ends a load-more: hides the footer and lets the next one start. */
    public void finishLoadMore() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    public void loadMoreComplete() {
        finishLoadMore();
    }

    public void stopLoadMore() {
        finishLoadMore();
    }

    public void finishLoading() {
        finishLoadMore();
    }
}
