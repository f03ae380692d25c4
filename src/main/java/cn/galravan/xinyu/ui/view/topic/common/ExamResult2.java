/*
 * Holds one exam record as plain strings and prints them as a brace-wrapped list of single-quoted
 * key/value pairs; result is the only field with a getter.
 */
package cn.galravan.xinyu.ui.view.topic.common;

public class ExamResult2 {

	private String name;
	private String school;
	private String type;
	private String listenScore;
	private String readingScore;
	private String writingScore;
	private String certificateNumber;
	private String result;

	@Override
	public String toString() {
		return "{" + "name='" + name + '\'' + ", school='" + school + '\'' + ", type='" + type + '\''
				+ ", listenScore='" + listenScore + '\'' + ", readingScore='" + readingScore + '\''
				+ ", writtingAndTranslatingScore='" + writingScore + '\'' + ", certificateNumber='"
				+ certificateNumber + '\'' + ", result='" + result + '\'' + '}';
	}

	public String getResult() {
		return result;
	}
}
