/*
 * Holder for a task list header: a hint string and a percent value kept as text.
 */
package cn.galravan.xinyu.model.entity.element.dj.wrap;

public class TaskTitle {

	/**
	 * Package-private, so code in the same package can read or change these fields directly
	 * without the setters.
	 */
	String listHint;
	String percent;

	public String getListHint() {
		return listHint;
	}

	public void setListHint(String listHint) {
		this.listHint = listHint;
	}

	public String getPercent() {
		return percent;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}
}
