/*
 * Holds one User reference from construction. getUser returns it as is, without copying.
 */
package cn.galravan.xinyu.common.event.bean;

import cn.galravan.xinyu.model.entity.element.User;

public class UserInfoChangeEvent
{
	private User user;

	public UserInfoChangeEvent(User user )
	{
		this.user = user;
	}

	public User getUser()
	{
		return user;
	}
}
