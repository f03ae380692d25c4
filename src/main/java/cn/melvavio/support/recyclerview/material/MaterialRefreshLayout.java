/*
 * Adds pull-to-refresh on top of load-more. A downward drag past the touch slop with the content
 * at its top is intercepted. The content then moves by half the finger distance, capped at 140dp,
 * and the header gets the pulled fraction of its 80dp height. On release, a pull of at least the
 * header height starts a refresh; a shorter pull slides the content back. Refreshing or pulling
 * blocks load-more, and a running load-more blocks pulling. finishRefresh clears the flag and
 * slides the content back.
 */
package cn.melvavio.support.recyclerview.material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pull-to-refresh around a scrolling view (the layout's child): pulling the list down from its top
 * past the header's height (or {@link #autoRefresh()}) shows the {@link SlxyLayout} header's
 * animation and calls {@link MaterialRefreshListener#onRefresh}, until {@link #finishRefresh()}.
 * With {@link #setLoadMore(boolean) load-more} on (off by default here), scrolling or pulling past
 * the end calls {@link MaterialRefreshListener#onRefreshLoadMore}, until
 * {@link #finishRefreshLoadMore()}. Several names of these calls are kept for the callers that use
 * them.
 */
public class MaterialRefreshLayout extends MaterialLoadMoreLayout implements PullRefreshListener {

    /**
     * Content moves half the finger distance, so a 200px drag gives a 100px offset.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Duration of the content's slide to or from the header height.
     */
    private static final long ANIMATION_MILLIS = 200;

    private final SlxyLayout header;
    private final int headerHeight;
    private final int maxPull;
    private MaterialRefreshListener refreshListener;
    private boolean refreshing;
    private boolean pulling;
    /**
     * Current pull distance in pixels, read on release to choose between refresh and hide.
     */
    private float offset;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headerHeight = dp(80);
        maxPull = dp(140);
        header = new SlxyLayout(context);
        header.onReset(this);
        // Index 0 puts the header first in child order, under the content. It sits at the top and
        // is headerHeight tall.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        // Load-more is off by default here; this also runs finishLoadMore, hiding the footer.
        setLoadMore(false);
    }

    @Override
    protected boolean isOwnView(View child) {
        // Without this, findContent would take the header at index 0 as the content.
        return child == header || super.isOwnView(child);
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.refreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    protected boolean canLoadMore() {
        return !refreshing && !pulling && super.canLoadMore();
    }

    @Override
    protected void dispatchLoadMore() {
        // Both listeners hear the load-more: the base class's listener and then
        // refreshListener.onRefreshLoadMore.
        super.dispatchLoadMore();
        if (refreshListener != null) {
            refreshListener.onRefreshLoadMore(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The superclass records downY on ACTION_DOWN and may start a load-more on an upward drag.
        // Its false result is returned when no pull starts.
        boolean intercept = super.onInterceptTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !isLoadingMore()
                && ev.getY() - downY > getTouchSlop() && getContentView() != null && !canContentScrollUp()) {
            pulling = true;
            // Returning true hands the rest of the gesture to onTouchEvent instead of the content.
            return true;
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture when no child took ACTION_DOWN, so later moves arrive here.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && !isLoadingMore() && getContentView() != null && !canContentScrollUp()) {
                    pulling = true;
                    // At density 2.0, headerHeight is 160px and maxPull 280px. A 400px drag gives
                    // offset 200 and a fraction of 1.25, a 700px drag clamps to 280, and an upward
                    // drag clamps to 0.
                    offset = Math.max(0f, Math.min(maxPull, (ev.getY() - downY) * DRAG_RATE));
                    getContentView().setTranslationY(offset);
                    header.onPull(this, offset / headerHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a pull tracked here is settled. A tap or ended gesture without a pull
                // changes nothing.
                if (pulling) {
                    pulling = false;
                    // With headerHeight 160, an offset of 200 refreshes and 100 hides.
                    if (offset >= headerHeight) {
                        beginRefresh();
                    } else {
                        hideHeader();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void beginRefresh() {
        // Keeps autoRefresh during a refresh from notifying the listener again.
        if (refreshing) {
            return;
        }
        refreshing = true;
        View content = getContentView();
        if (content != null) {
            // The content rests at the header height, keeping the header visible until
            // finishRefresh.
            content.animate().translationY(headerHeight).setDuration(ANIMATION_MILLIS).start();
        }
        // Gives the header a full pull before its refresh state, which autoRefresh needs since no
        // pull came first.
        header.onPull(this, 1f);
        header.onRefresh(this);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void hideHeader() {
        offset = 0;
        View content = getContentView();
        if (content != null) {
            content.animate().translationY(0).setDuration(ANIMATION_MILLIS).start();
        }
        header.onReset(this);
    }

    /** Starts a refresh as if the list had been pulled: shows the header and calls onRefresh. */
    public void autoRefresh() {
        // Posted to the view's message queue, so it runs after the current call returns rather
        // than inside it.
        post(new Runnable() {
            @Override
            public void run() {
                beginRefresh();
            }
        });
    }

    public void refresh() {
        autoRefresh();
    }

    public void startRefresh() {
        autoRefresh();
    }

    public void beginRefreshing() {
        autoRefresh();
    }

    /** Ends a refresh: hides the header. */
    public void finishRefresh() {
        // Cleared first, so pulls and load-more can start again once the header is hidden.
        refreshing = false;
        hideHeader();
    }

    public void finishRefreshing() {
        finishRefresh();
    }

    public void refreshComplete() {
        finishRefresh();
    }

    /** Ends a load-more: hides the footer. */
    public void finishRefreshLoadMore() {
        finishLoadMore();
    }

    public void finishLoadingMore() {
        finishLoadMore();
    }
}
