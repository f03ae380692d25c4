/*
 * Returns a new sample User on each call, with a fixed nick and mood and an empty icon string.
 */
package cn.galravan.xinyu.common.demodata;

import cn.galravan.xinyu.model.entity.element.User;

public class UserDataCreater {

    public static User getUserInfo() {
        User userInfo = new User();
        userInfo.setNick("Sample Nick");
        userInfo.setMood("我的征途应当是星辰和大海");
        userInfo.setIicon("");

        return userInfo;
    }
}
