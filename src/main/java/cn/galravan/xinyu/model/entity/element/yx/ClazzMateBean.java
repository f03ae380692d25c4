/*
 * Describes one classmate entry: class, profession, photo path, name, sex, a real-name flag and an
 * icon resource id, each behind a plain getter and setter.
 */
package cn.galravan.xinyu.model.entity.element.yx;

import com.google.gson.annotations.SerializedName;

public class ClazzMateBean {
    /**
     * Java forbids a field named class, so the field is called classX and this Gson annotation
     * maps it to the "class" key when serializing or deserializing.
     */
    @SerializedName("class")
    private String classX;//班级
    private String is_reality;//是否是实名认证
    private String profession;//专业

    /**
     * This setter writes the _iconResId field declared further down. Java allows a member to be
     * used before its declaration, so the placement affects only layout.
     */
    public void set_iconResId(int _iconResId) {
        this._iconResId = _iconResId;
    }

    private String stu_img;//头像路径
    private String student_name;//姓名
    private int student_sex;//性别

    public String getClassX() {
        return classX;
    }

    public String getIs_reality() {
        return is_reality;
    }

    public String getProfession() {
        return profession;
    }

    public String getStu_img() {
        return stu_img;
    }

    public String getStudent_name() {
        return student_name;
    }

    public int getStudent_sex() {
        return student_sex;
    }
    // 图标资源
    private int _iconResId;

    public int get_iconResId() {
        return _iconResId;
    }
    public void setClassX(String classX) {
        this.classX = classX;
    }

    public void setIs_reality(String is_reality) {
        this.is_reality = is_reality;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setStu_img(String stu_img) {
        this.stu_img = stu_img;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public void setStudent_sex(int student_sex) {
        this.student_sex = student_sex;
    }
}
