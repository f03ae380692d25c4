package cn.galravan.xinyu.model.entity.element.zhcp;

/**
 * Heading row of a score table: the column names shown above the rows.
 */
public class HeaderBean {
	private String name;
	private String value;

	/**
	 * Both values are stored as given. With no setters, a header is fixed once built.
	 */
	public HeaderBean(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
