/*
 * Plain mutable holder for one person's record: three int fields and four String fields, each read
 * and written only through its own getter and setter, with no checks or conversions between them.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

public class FamilyWrap {
	/**
	 * The int fields default to 0 and the String fields to null, so a getter cannot tell an unset
	 * int from a stored 0.
	 */
	private String age;
	private int    manpower;
	private String name;
	private int    out;
	private String outLocal;
	private String phone;
	private int    sex;

	public String getAge() {
		return age;
	}

	public int getManpower() {
		return manpower;
	}

	public String getName() {
		return name;
	}

	public int getOut() {
		return out;
	}

	public String getOutLocal() {
		return outLocal;
	}

	public String getPhone() {
		return phone;
	}

	public int getSex() {
		return sex;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setManpower(int manpower) {
		this.manpower = manpower;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOut(int out) {
		this.out = out;
	}

	public void setOutLocal(String outLocal) {
		this.outLocal = outLocal;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}
}
