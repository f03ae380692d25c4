/*
 * Plain holder for a full job record: the list entry fields plus flow, introduction,
 * jobRequirements, numbers and phone. Each field has a matching getter and setter that store
 * values without validation.
 */
package cn.galravan.xinyu.model.entity.element.jy;

public class JobDetailBean {

	private String compensation;
	private String deadline;
	private String enterpriseName;
	private String flow;
	/**
	 * An int, so it defaults to 0 when no value is set.
	 */
	private int id;
	private String introduction;
	/**
	 * Free text kept exactly as given; nothing here splits it into items.
	 */
	private String jobRequirements;

	/**
	 * Int count that defaults to 0 when no value is set; nothing here rejects negative numbers.
	 */
	private int numbers;
	/**
	 * Kept as a String, so any leading zeros or separators are preserved.
	 */
	private String phone;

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

	public String getFlow() {
		return flow;
	}

	public int getId() {
		return id;
	}

	public String getIntroduction() {
		return introduction;
	}

	public String getJobRequirements() {
		return jobRequirements;
	}

	public int getNumbers() {
		return numbers;
	}

	public String getPhone() {
		return phone;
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

	public void setFlow(String flow) {
		this.flow = flow;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setJobRequirements(String jobRequirements) {
		this.jobRequirements = jobRequirements;
	}

	public void setNumbers(int numbers) {
		this.numbers = numbers;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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
