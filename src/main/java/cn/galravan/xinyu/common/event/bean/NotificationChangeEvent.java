/*
 * Wraps a single NotifyBean. getNotifyBean returns the same reference it was given, with no copy,
 * so changes to the bean are seen by every holder.
 */
package cn.galravan.xinyu.common.event.bean;

import cn.galravan.xinyu.model.entity.base.NotifyBean;

public class NotificationChangeEvent {
    private NotifyBean notifyBean;

    public NotificationChangeEvent(NotifyBean notifyBean) {
        this.notifyBean = notifyBean;
    }

    public NotifyBean getNotifyBean() {
        return notifyBean;
    }
}
