/*
 * Holder for a task course list header: two int counts and a hint string, each set and read on its
 * own.
 */
package cn.galravan.xinyu.model.entity.element.dj.wrap;

public class TaskCourseTitle {

	/**
	 * Set independently of requestNumber, so any relation between the two counts is left to
	 * callers.
	 */
	private int completionNumber;
	private String listHint;
	private int requestNumber;

	public int getCompletionNumber() {
		return completionNumber;
	}

	public void setCompletionNumber(int completionNumber) {
		this.completionNumber = completionNumber;
	}

	public String getListHint() {
		return listHint;
	}

	public void setListHint(String listHint) {
		this.listHint = listHint;
	}

	public int getRequestNumber() {
		return requestNumber;
	}

	public void setRequestNumber(int requestNumber) {
		this.requestNumber = requestNumber;
	}
}
