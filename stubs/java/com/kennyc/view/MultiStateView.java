/*
 * Stand-in for MultiStateView 1.x (Kenny Campagna, com.kennyc:multistateview), which no reachable
 * registry serves (it was on JCenter only).
 *
 * A FrameLayout that shows one view per state and hides the others:
 *  - content: the view's own child in the layout XML;
 *  - loading / empty / error: layouts named by the attributes app:msv_loadingView,
 *    app:msv_emptyView and app:msv_errorView (declared in res/values/stub_attrs.xml), inflated
 *    into the view; a state without a layout shows nothing;
 *  - app:msv_viewState="content|error|empty|loading" picks the state shown first (content if
 *    absent).
 * Example:
 *   <com.kennyc.view.MultiStateView android:id="@+id/multiStateView"
 *       app:msv_loadingView="@layout/..." app:msv_emptyView="@layout/..."
 *       app:msv_errorView="@layout/..." app:msv_viewState="loading" ...>
 *       <android.support.v7.widget.RecyclerView ... />   <!-- content -->
 *   </com.kennyc.view.MultiStateView>
 */
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.galravan.xinyu.R;

public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    @Nullable private View contentView;
    @Nullable private View loadingView;
    @Nullable private View errorView;
    @Nullable private View emptyView;
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        LayoutInflater inflater = LayoutInflater.from(context);
        loadingView = inflateState(inflater, a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0));
        emptyView = inflateState(inflater, a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0));
        errorView = inflateState(inflater, a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0));
        viewState = a.getInt(R.styleable.MultiStateView_msv_viewState, VIEW_STATE_CONTENT);
        a.recycle();
        showState();
    }

    @Nullable
    private View inflateState(LayoutInflater inflater, int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        View view = inflater.inflate(layoutId, this, false);
        super.addView(view, -1, view.getLayoutParams());
        return view;
    }

    /** The first child added from outside (the layout XML) is the content view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (contentView == null) {
            contentView = child;
        }
        super.addView(child, index, params);
        showState();
    }

    /** The view shown for the given VIEW_STATE_* constant, or null if that state has none. */
    @Nullable
    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_LOADING:
                return loadingView;
            case VIEW_STATE_EMPTY:
                return emptyView;
            case VIEW_STATE_ERROR:
                return errorView;
            case VIEW_STATE_CONTENT:
                return contentView;
            default:
                return null;
        }
    }

    /** The VIEW_STATE_* constant shown now. */
    public int getViewState() {
        return viewState;
    }

    /** Shows the view of the given VIEW_STATE_* constant and hides the others. */
    public void setViewState(int state) {
        // A state with no view leaves all hidden; the library throws NullPointerException for it.
        viewState = state;
        showState();
    }

    private void showState() {
        show(contentView, VIEW_STATE_CONTENT);
        show(loadingView, VIEW_STATE_LOADING);
        show(emptyView, VIEW_STATE_EMPTY);
        show(errorView, VIEW_STATE_ERROR);
    }

    private void show(@Nullable View view, int state) {
        if (view != null) {
            view.setVisibility(viewState == state ? View.VISIBLE : View.GONE);
        }
    }
}
