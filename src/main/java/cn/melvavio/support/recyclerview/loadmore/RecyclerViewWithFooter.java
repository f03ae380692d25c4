/*
 * Wraps whatever adapter is set in a FooterAdapter, which adds one footer row after the items and
 * binds it from the shared state field. When a downward scroll reaches the bottom, the state moves
 * from pull to loading and the listener is called. The inner adapter's inserts, removals or full
 * change move loading back to pull. setEnd moves the state to end, and nothing here leaves it.
 */
package cn.melvavio.support.recyclerview.loadmore;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView with a load-more footer ({@link LoadingFooter}) after its items: scrolling to the
 * footer shows it loading and asks the {@link OnLoadMoreListener} for more; the footer goes back
 * to its pull hint when the items change, and {@link #setEnd(CharSequence)} shows the end text and
 * stops asking.
 */
public class RecyclerViewWithFooter extends RecyclerView {

    /** The footer's states, as {@link LoadMoreFooterBase#bindView(View, int)} takes them. */
    private static final int STATE_END = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_PULL = 4;

    /**
     * A single footer object draws the footer row; setEnd writes its end text before the rebind.
     */
    private final LoadMoreFooterBase footer = new LoadingFooter();
    /**
     * The state starts at pull, and only pull lets the scroll listener ask for more. So loading
     * blocks repeated requests, and end blocks them for good.
     */
    private int state = STATE_PULL;
    private OnLoadMoreListener onLoadMoreListener;
    private FooterAdapter footerAdapter;

    public RecyclerViewWithFooter(Context context) {
        super(context);
        init();
    }

    public RecyclerViewWithFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecyclerViewWithFooter(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // a layout reports a scroll of 0: only a scroll toward the end asks for more
                if (dy > 0 && state == STATE_PULL && onLoadMoreListener != null && footerAdapter != null
                        && !recyclerView.canScrollVertically(1)) {
                    // The state becomes loading before the listener is called, so later scroll
                    // events cannot ask again. canScrollVertically(1) being false means the list
                    // is at its bottom.
                    setState(STATE_LOADING);
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /** Shows text (or a default) as the end of the list; no more load-more is asked for. */
    public void setEnd(CharSequence text) {
        footer.endText = text;
        setState(STATE_END);
    }

    private void setState(int state) {
        this.state = state;
        if (footerAdapter != null) {
            // The footer is always the last row, so only it is rebound; with no adapter set yet,
            // the state is just stored.
            footerAdapter.notifyItemChanged(footerAdapter.getItemCount() - 1);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        // A null adapter clears the wrapper too, so the scroll listener and setState do nothing
        // until an adapter is set.
        footerAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(footerAdapter);
    }

    /** The items of the adapter given, then the footer. */
    private class FooterAdapter extends Adapter<ViewHolder> {

        /**
         * A view type meant to differ from the inner adapter's types, so the footer gets its own
         * holders.
         */
        private static final int FOOTER_TYPE = Integer.MIN_VALUE;
        private final Adapter<ViewHolder> inner;

        FooterAdapter(Adapter<ViewHolder> inner) {
            this.inner = inner;
            // Inner positions equal outer positions because the footer comes after the items, so
            // range events are forwarded as they are.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    if (state == STATE_LOADING) {
                        // A full data change ends a load; an end state stays, since only loading
                        // is reset.
                        state = STATE_PULL;
                    }
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                    itemsChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                    itemsChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Inserted or removed items end a pending load: the footer returns to the pull hint and is
         * rebound.
         */
        private void itemsChanged() {
            if (state == STATE_LOADING) {
                state = STATE_PULL;
                notifyItemChanged(getItemCount() - 1);
            }
        }

        @Override
        public int getItemCount() {
            // One more than the inner count, so the footer shows even on an empty list; 5 items
            // give 6 rows, with the footer at position 5.
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == inner.getItemCount() ? FOOTER_TYPE : inner.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == FOOTER_TYPE) {
                return new ViewHolder(footer.createView(parent)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position == inner.getItemCount()) {
                // The footer row is bound from the current state, which is how setState and
                // itemsChanged change what it shows.
                footer.bindView(holder.itemView, state);
            } else {
                inner.onBindViewHolder(holder, position);
            }
        }
    }
}
