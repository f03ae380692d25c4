package cn.melvavio.support.smartadapters.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.melvavio.support.smartadapters.views.BindableLayout;

/**
 * Item view of a {@link RecyclerMultiAdapter} on a FrameLayout.
 * The constructor inflates {@link #getLayoutId()} into this view and binds its views.
 * The adapter binds it to each item through {@link #bind} (subclasses override bind or one of its
 * other names, bindData/bindItem); {@link #notifyItemAction} and its other names report
 * an action with this view's item and position to the adapter's listener.
 */
public abstract class BaseAdapterItemView4FL<T> extends FrameLayout implements BindableLayout<T> {

    /**
     * The item stays null and the position 0 until setItem and setPosition are called. Actions
     * report the last values set.
     */
    protected T item;
    protected int position;
    private ViewEventListener<T> viewEventListener;

    public BaseAdapterItemView4FL(Context context) {
        super(context);
        // getLayoutId runs inside this constructor, before subclass field initializers, so it must
        // return a constant and not read subclass fields.
        inflate(context, getLayoutId(), this);
        // Binding must follow the inflate, because the views are looked up among the children it
        // just added.
        ButterKnife.bind(this);
    }

    /** The layout inflated into this view. */
    public abstract int getLayoutId();

    /** Shows item; subclasses override this or one of its other names. */
    @Override
    public void bind(T item) {
        // Overriding bind skips bindData and bindItem. Overriding either of those keeps the chain.
        bindData(item);
    }

    public void bindData(T item) {
        bindItem(item);
    }

    public void bindItem(T item) {
    }

    @Override
    public void setItem(T item) {
        this.item = item;
    }

    @Override
    public T getItem() {
        return item;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setViewEventListener(ViewEventListener<T> listener) {
        this.viewEventListener = listener;
    }

    @Override
    public ViewEventListener<T> getViewEventListener() {
        return viewEventListener;
    }

    @Override
    public void notifyItemAction(int actionId) {
        // With no listener set, the action is dropped without error.
        if (viewEventListener != null) {
            viewEventListener.onViewEvent(actionId, item, position, this);
        }
    }

    /** Reports actionId with this view's item and position, and view in place of this view. */
    public void notifyItemAction(int actionId, View view) {
        if (viewEventListener != null) {
            viewEventListener.onViewEvent(actionId, item, position, view);
        }
    }

    /**
     * Each of these names forwards to notifyItemAction(int), so overriding that one method changes
     * them all.
     */
    public void notifyAction(int actionId) {
        notifyItemAction(actionId);
    }

    public void notifyEvent(int actionId) {
        notifyItemAction(actionId);
    }

    public void dispatchEvent(int actionId) {
        notifyItemAction(actionId);
    }

    public void sendEvent(int actionId) {
        notifyItemAction(actionId);
    }

    public void onItemAction(int actionId) {
        notifyItemAction(actionId);
    }

    public void onItemEvent(int actionId) {
        notifyItemAction(actionId);
    }

    public void performAction(int actionId) {
        notifyItemAction(actionId);
    }

    public void driveAction(int actionId) {
        notifyItemAction(actionId);
    }

    public void click(int actionId) {
        notifyItemAction(actionId);
    }

    /** Sets this view's size in its list (pixels, or the LayoutParams MATCH_PARENT/WRAP_CONTENT values). */
    public void setLayoutParams(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // A view not yet added to a list has no params, so RecyclerView params are created with
        // the given size.
        if (params == null) {
            setLayoutParams(new RecyclerView.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            // The params are set again after being changed in place, so the view requests a new
            // layout.
            setLayoutParams(params);
        }
    }

    public void setLayoutSize(int width, int height) {
        setLayoutParams(width, height);
    }

    public void setSize(int width, int height) {
        setLayoutParams(width, height);
    }

    public void setItemSize(int width, int height) {
        setLayoutParams(width, height);
    }

    public void setItemLayoutParams(int width, int height) {
        setLayoutParams(width, height);
    }

    public void initLayoutParams(int width, int height) {
        setLayoutParams(width, height);
    }
}
