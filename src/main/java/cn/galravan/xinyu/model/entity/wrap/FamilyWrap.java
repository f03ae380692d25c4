/*
 * A plain bean for one family member's details; the setters store whatever they receive, with no
 * checks.
 */
package cn.galravan.xinyu.model.entity.wrap;

public class FamilyWrap {

    /**
     * name : 父母姓名
     * sex : 性别
     * manpower : 劳动能力状况
     * age : 年龄
     * out : 是否在外地
     * outLocal :在外省市地区
     * phone : 移动电话
     */

    private String name;
    /**
     * sex, manpower and out are int codes whose meanings are not defined here; each defaults to 0,
     * so an unset field and an explicit 0 look the same.
     */
    private int sex;
    private int manpower;
    /**
     * A String, so age may hold any text; nothing here parses it into a number.
     */
    private String age;
    private int out;
    private String outLocal;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getManpower() {
        return manpower;
    }

    public void setManpower(int manpower) {
        this.manpower = manpower;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getOut() {
        return out;
    }

    public void setOut(int out) {
        this.out = out;
    }

    public String getOutLocal() {
        return outLocal;
    }

    public void setOutLocal(String outLocal) {
        this.outLocal = outLocal;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
