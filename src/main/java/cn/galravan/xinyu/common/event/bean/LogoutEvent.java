/*
 * Carries two immutable flags, set once in the constructor: whether a logout happened, and the
 * isIdentityVerificationVailure value.
 */
package cn.galravan.xinyu.common.event.bean;

public class LogoutEvent
{
	private boolean isLogout;
	private boolean isIdentityVerificationVailure;

	public boolean isLogout()
	{
		return isLogout;
	}

	public boolean isIdentityVerificationVailure()
	{
		return isIdentityVerificationVailure;
	}

	public LogoutEvent(boolean isLogout, boolean isIdentityVerificationVailure)
	{
		this.isLogout = isLogout;
		this.isIdentityVerificationVailure = isIdentityVerificationVailure;
	}
}
