package cn.melvavio.support.smartadapters.views;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;

/**
 * A view the multi-adapter creates for an item class and binds to each item of that class. It
 * keeps the item, its position and the adapter's listener, and reports actions to the listener.
 */
public interface BindableLayout<T> extends ItemView<T>, BaseItemView<T> {

    /**
     * The adapter calls this on every bind, after setItem, setPosition and setViewEventListener,
     * so an implementation may read those here.
     */
    void bind(T item);

    void setItem(T item);

    T getItem();

    void setPosition(int position);

    int getPosition();

    void setViewEventListener(ViewEventListener<T> listener);

    ViewEventListener<T> getViewEventListener();

    /** Reports actionId with this view's item and position to the adapter's listener. */
    void notifyItemAction(int actionId);
}
