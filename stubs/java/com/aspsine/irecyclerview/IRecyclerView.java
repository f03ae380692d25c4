/*
 * Stand-in for IRecyclerView (Aspsine, com.aspsine.irecyclerview 0.0.x), which no reachable
 * registry serves (JitPack/JCenter only).
 *
 * A RecyclerView whose adapter (setIAdapter) gets one more row at the end: the load-more footer.
 * The footer is inflated from app:loadMoreFooterLayout (res/values/stub_attrs.xml) or, without
 * it, is a ConstraintLayout holding a small ProgressBar. While load-more is enabled
 * (app:loadMoreEnabled, default false, or setLoadMoreEnabled), scrolling to the last row and
 * stopping there calls the OnLoadMoreListener; showing or hiding the footer is the caller's job.
 */
package com.aspsine.irecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cn.galravan.xinyu.R;

/**
 * Only the load-more footer is kept in this stub. The library's IRecyclerView also has a
 * pull-to-refresh header and header and footer view containers.
 */
public class IRecyclerView extends RecyclerView {

    private static final int TYPE_LOAD_MORE_FOOTER = Integer.MIN_VALUE;

    private final View loadMoreFooterView;
    private boolean loadMoreEnabled;
    private OnLoadMoreListener onLoadMoreListener;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IRecyclerView);
        int footerLayout = a.getResourceId(R.styleable.IRecyclerView_loadMoreFooterLayout, 0);
        loadMoreEnabled = a.getBoolean(R.styleable.IRecyclerView_loadMoreEnabled, false);
        a.recycle();
        FrameLayout container = new FrameLayout(context);
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (footerLayout != 0) {
            loadMoreFooterView = LayoutInflater.from(context).inflate(footerLayout, container, false);
        } else {
            ConstraintLayout footer = new ConstraintLayout(context);
            ProgressBar progressBar = new ProgressBar(context);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftToLeft = params.rightToRight = params.topToTop = params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            footer.addView(progressBar, params);
            footer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            loadMoreFooterView = footer;
        }
        container.addView(loadMoreFooterView);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && loadMoreEnabled && onLoadMoreListener != null
                    && getChildCount() > 0 && getLayoutManager() != null
                    && getChildLayoutPosition(getChildAt(getChildCount() - 1)) == getLayoutManager().getItemCount() - 1) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public View getLoadMoreFooterView() {
        return loadMoreFooterView;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /** Shows the adapter's rows followed by the load-more footer. */
    @SuppressWarnings("unchecked")
    public void setIAdapter(final Adapter adapter) {
        final View footerContainer = (View) loadMoreFooterView.getParent();
        Adapter<ViewHolder> wrapper = new Adapter<ViewHolder>() {
            @Override
            public int getItemCount() {
                return adapter.getItemCount() + 1;
            }

            @Override
            public int getItemViewType(int position) {
                return position == adapter.getItemCount() ? TYPE_LOAD_MORE_FOOTER : adapter.getItemViewType(position);
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == TYPE_LOAD_MORE_FOOTER) {
                    if (footerContainer.getParent() != null) {
                        ((ViewGroup) footerContainer.getParent()).removeView(footerContainer);
                    }
                    return new ViewHolder(footerContainer) {
                    };
                }
                return adapter.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                if (position < adapter.getItemCount()) {
                    adapter.onBindViewHolder(holder, position);
                }
            }
        };
        // The footer comes last, so the adapter's positions are the wrapper's positions.
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                wrapper.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                wrapper.notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                wrapper.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                wrapper.notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                wrapper.notifyItemMoved(fromPosition, toPosition);
            }
        });
        setAdapter(wrapper);
    }
}
