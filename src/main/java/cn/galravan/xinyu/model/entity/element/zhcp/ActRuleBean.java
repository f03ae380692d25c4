/*
 * Holds three strings and an int isMultiple value with plain getters and setters and no
 * validation. isMultiple is an int rather than a boolean, so any value passes through unchanged,
 * and an unset one reads as 0.
 */
package cn.galravan.xinyu.model.entity.element.zhcp;

public class ActRuleBean {
	private String bcContent;
	private String bcId;
	private int isMultiple;
	private String ratioTypeDesc;

	public String getBcContent() {
		return bcContent;
	}

	public String getBcId() {
		return bcId;
	}

	public int getIsMultiple() {
		return isMultiple;
	}

	public String getRatioTypeDesc() {
		return ratioTypeDesc;
	}

	public void setBcContent(String bcContent) {
		this.bcContent = bcContent;
	}

	public void setBcId(String bcId) {
		this.bcId = bcId;
	}

	public void setIsMultiple(int isMultiple) {
		this.isMultiple = isMultiple;
	}

	public void setRatioTypeDesc(String ratioTypeDesc) {
		this.ratioTypeDesc = ratioTypeDesc;
	}
}
