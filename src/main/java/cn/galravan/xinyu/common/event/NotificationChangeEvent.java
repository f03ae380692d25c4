/*
 * Carries one NotifyBean reference fixed at construction; getNotifyBean returns that same
 * reference.
 */
package cn.galravan.xinyu.common.event;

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
