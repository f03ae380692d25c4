/*
 * Plain holder for a job detail: four String fields, including inTime and id, read and written
 * only through matching getters and setters, with no validation.
 */
package cn.galravan.xinyu.model.entity.element;

public class JobDetail {
	/**
	 * Kept as text, so no date parsing or formatting happens in this class.
	 */
	private String inTime;
	private String jobTitle;
	private String content;
	private String id;

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public String getInTime() {
		return inTime;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInTime(String inTime) {
		this.inTime = inTime;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}
}
