/*
 * Turns the single onViewEvent callback into twelve named callbacks with the same arguments. Each
 * view event is passed to all twelve in a fixed order, and each of them is empty by default, so an
 * implementer overrides only the names it needs.
 */
package cn.melvavio.support.adapter.listener;

import android.view.View;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;

/**
 * The click name of {@link ViewEventListener}: an adapter reports its item views' actions to
 * onViewEvent, which passes them on to onItemClick and to the other names implementers override
 * (each does nothing unless overridden).
 */
public interface ItemClickListener<T> extends ViewEventListener<T> {

    /**
     * Every event goes to all twelve methods whatever its actionId, so each override has to check
     * actionId itself. If two are overridden, both run for the same event, one after the other in
     * the order below.
     */
    @Override
    default void onViewEvent(int actionId, T item, int position, View view) {
        onItemClick(actionId, item, position, view);
        onItemAction(actionId, item, position, view);
        onItemEvent(actionId, item, position, view);
        onItemChildClick(actionId, item, position, view);
        onChildClick(actionId, item, position, view);
        onChildItemClick(actionId, item, position, view);
        onAdapterEvent(actionId, item, position, view);
        onAdapterItemClick(actionId, item, position, view);
        onActionItemClick(actionId, item, position, view);
        onOrderAction(actionId, item, position, view);
        onPicClick(actionId, item, position, view);
        onPictureClick(actionId, item, position, view);
    }

    /**
     * The empty default bodies keep the interface usable with one override; an unused name costs
     * one no-op call per event.
     */
    default void onItemClick(int actionId, T item, int position, View view) {
    }

    default void onItemAction(int actionId, T item, int position, View view) {
    }

    default void onItemEvent(int actionId, T item, int position, View view) {
    }

    default void onItemChildClick(int actionId, T item, int position, View view) {
    }

    default void onChildClick(int actionId, T item, int position, View view) {
    }

    default void onChildItemClick(int actionId, T item, int position, View view) {
    }

    default void onAdapterEvent(int actionId, T item, int position, View view) {
    }

    default void onAdapterItemClick(int actionId, T item, int position, View view) {
    }

    default void onActionItemClick(int actionId, T item, int position, View view) {
    }

    default void onOrderAction(int actionId, T item, int position, View view) {
    }

    default void onPicClick(int actionId, T item, int position, View view) {
    }

    default void onPictureClick(int actionId, T item, int position, View view) {
    }
}
