/*
 * Pairs a course name with a fraction kept as a string, so no parsing or range check happens here;
 * both stay null until set.
 */
package cn.galravan.xinyu.model.entity.element.zhcp;

public class ResultListBean {
	private String fraction;
	private String courseName;

	public String getCourseName() {
		return courseName;
	}

	public String getFraction() {
		return fraction;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public void setFraction(String fraction) {
		this.fraction = fraction;
	}
}
