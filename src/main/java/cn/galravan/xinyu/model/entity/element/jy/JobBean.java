/*
 * Plain holder for a job list entry: six String fields and an int id, each stored as given through
 * its setter.
 */
package cn.galravan.xinyu.model.entity.element.jy;

public class JobBean {
	/**
	 * Stored as text, so no numeric parsing of the amount happens here.
	 */
	private String compensation;
	private String deadline;

	private String enterpriseName;
	/**
	 * Unlike most ids in these holders, this one is an int, so it defaults to 0 when missing.
	 */
	private int id;
	private String positionName;

	private String profession;
	private String regionName;

	public String getCompensation() {
		return compensation;
	}

	public String getDeadline() {
		return deadline;
	}

	public String getEnterpriseName() {
		return enterpriseName;
	}

	public int getId() {
		return id;
	}

	public String getPositionName() {
		return positionName;
	}

	public String getProfession() {
		return profession;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setCompensation(String compensation) {
		this.compensation = compensation;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}
}
