/*
 * Plain holder for a news subject: cover, inTime, name and id, all Strings, each stored exactly as
 * given through its setter.
 */
package cn.galravan.xinyu.model.entity.element.common;

public class NewsSubject {

	/**
	 * Kept as a plain String, so nothing here checks its format.
	 */
	private String cover;
	private String inTime;
	private String name;
	private String id;

	public String getCover() {
		return cover;
	}

	public String getId() {
		return id;
	}

	public String getInTime() {
		return inTime;
	}

	public String getName() {
		return name;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInTime(String inTime) {
		this.inTime = inTime;
	}

	public void setName(String name) {
		this.name = name;
	}
}
