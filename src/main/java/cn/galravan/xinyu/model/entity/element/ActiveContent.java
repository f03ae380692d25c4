/*
 * Wraps a single contents string with a getter and setter.
 */
package cn.galravan.xinyu.model.entity.element;

public class ActiveContent {

	String contents;

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}
}
