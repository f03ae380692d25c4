/*
 * Carries one User reference set at construction; getUser returns that same object.
 */
package cn.galravan.xinyu.common.event;

import cn.galravan.xinyu.model.entity.element.User;

public class UserInfoChangeEvent {
    private User user;

    public UserInfoChangeEvent(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
