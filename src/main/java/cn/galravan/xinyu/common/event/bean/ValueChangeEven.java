/*
 * Immutable: a comment count, an agree count and a type string. The constructor takes them in that
 * order, and the two ints can be swapped without a compile error.
 */
package cn.galravan.xinyu.common.event.bean;

public class ValueChangeEven
{
	private int commentNum;
	private int agreeNum;
	private String type;

	public ValueChangeEven(int commentNum, int agreeNum, String type)
	{
		this.commentNum = commentNum;
		this.agreeNum = agreeNum;
		this.type = type;
	}

	public int getCommentNum()
	{
		return commentNum;
	}

	public int getAgreeNum()
	{
		return agreeNum;
	}

	public String getType()
	{
		return type;
	}
}
