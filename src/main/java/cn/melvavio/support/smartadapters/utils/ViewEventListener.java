package cn.melvavio.support.smartadapters.utils;

import android.view.View;

/**
 * Receives what an item view reports through notifyItemAction: the action id, the item the view
 * shows, its adapter position and the view itself.
 */
public interface ViewEventListener<T> {

    /**
     * view is this item view, or the view passed to notifyItemAction(actionId, view).
     */
    void onViewEvent(int actionId, T item, int position, View view);
}
