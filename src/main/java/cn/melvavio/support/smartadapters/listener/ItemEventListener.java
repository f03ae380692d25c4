package cn.melvavio.support.smartadapters.listener;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;

/**
 * The item-event name of {@link ViewEventListener}: an adapter reports its item views' actions to
 * it through onViewEvent.
 */
public interface ItemEventListener<T> extends ViewEventListener<T> {
}
