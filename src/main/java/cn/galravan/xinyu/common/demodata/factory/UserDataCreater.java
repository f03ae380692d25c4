/*
 * Returns a new demo User on each call, with fixed nickname, mood and icon values.
 */
package cn.galravan.xinyu.common.demodata.factory;

import cn.galravan.xinyu.model.entity.element.User;

/**
 * 生成用户DEMO数据的 类
 * <p>
 */

public class UserDataCreater {
	public static User getUserInfo() {
		User user = new User();
		user.setNick("John Kolin");
		user.setMood("我的征途应当是星辰和大海");
		user.setIicon("");
		return user;
	}
}
