/*
 * Holds eight plain values for one activity entry and has no behaviour beyond getters and setters.
 * Each setter overwrites its field and each getter returns it unchanged, so callers can fill
 * fields in any order. String fields stay null until set.
 */
package cn.galravan.xinyu.model.entity.element.zhcp;

public class ActDetailBean {
	private String actTitle;
	private String activityContent;
	private String bcContent;
	private String jsjbmc;
	private String remark;
	/**
	 * Kept as an int, so a score that was never set reads as 0 and cannot be told apart from a
	 * real zero.
	 */
	private int score;
	private String semesterId;
	private String term;

	public String getActTitle() {
		return actTitle;
	}

	public String getActivityContent() {
		return activityContent;
	}

	public String getBcContent() {
		return bcContent;
	}

	public String getJsjbmc() {
		return jsjbmc;
	}

	public String getRemark() {
		return remark;
	}

	public int getScore() {
		return score;
	}

	public String getSemesterId() {
		return semesterId;
	}

	public String getTerm() {
		return term;
	}

	public void setActTitle(String actTitle) {
		this.actTitle = actTitle;
	}

	public void setActivityContent(String activityContent) {
		this.activityContent = activityContent;
	}

	public void setBcContent(String bcContent) {
		this.bcContent = bcContent;
	}

	public void setJsjbmc(String jsjbmc) {
		this.jsjbmc = jsjbmc;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setSemesterId(String semesterId) {
		this.semesterId = semesterId;
	}

	public void setTerm(String term) {
		this.term = term;
	}
}
