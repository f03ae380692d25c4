/*
 * A mutable holder for one change flag. The constructor sets it and setChange can replace it
 * later.
 */
package cn.galravan.xinyu.common.event.bean;

public class ChangeEvent
{
	private boolean isChange;

	public ChangeEvent(boolean isChange)
	{
		this.isChange = isChange;
	}

	public boolean isChange()
	{
		return isChange;
	}

	public void setChange(boolean change)
	{
		isChange = change;
	}
}
