/*
 * An immutable holder for a single status string given at construction.
 */
package cn.galravan.xinyu.common.event.bean;

public class UpDataStatus
{
	private String status;

	public UpDataStatus(String status)
	{
		this.status = status;
	}

	public String getStatus()
	{
		return status;
	}

}
