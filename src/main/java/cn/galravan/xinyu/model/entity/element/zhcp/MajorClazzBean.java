package cn.galravan.xinyu.model.entity.element.zhcp;

/**
 * A major or a class as the teacher's filters list them: its organization id and name.
 */
public class MajorClazzBean {
	/**
	 * Filled from JSON only; there are no setters.
	 */
	private String organizationId;
	private String organizationName;

	public String getOrganizationId() {
		return organizationId;
	}

	public String getOrganizationName() {
		return organizationName;
	}
}
