package cn.melvavio.support.adapter.listener;

import android.view.View;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;

/**
 * The action name of {@link ViewEventListener}: an adapter reports its item views' actions to
 * onViewEvent, which passes them on to onItemAction.
 */
public interface ItemActionListener<T> extends ViewEventListener<T> {

    @Override
    default void onViewEvent(int actionId, T item, int position, View view) {
        // Every event is forwarded whatever its actionId; implementers tell actions apart by that
        // id alone.
        onItemAction(actionId, item, position, view);
    }

    void onItemAction(int actionId, T item, int position, View view);
}
