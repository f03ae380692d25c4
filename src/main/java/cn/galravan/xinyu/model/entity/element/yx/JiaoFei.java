package cn.galravan.xinyu.model.entity.element.yx;

/**
 * A new student's fee record: name, student number, major, id card, the fee due and the fee paid.
 */
public class JiaoFei {
	private String name;
	private String studentUniq;
	private String mejor;
	private String studentIdcard;
	/**
	 * should and tuition are Strings; parse them before doing arithmetic with them.
	 */
	private String should;
	private String tuition;

	public String getName() {
		return name;
	}

	public String getStudentUniq() {
		return studentUniq;
	}

	public String getMejor() {
		return mejor;
	}

	public String getStudentIdcard() {
		return studentIdcard;
	}

	public String getShould() {
		return should;
	}

	public String getTuition() {
		return tuition;
	}
}
