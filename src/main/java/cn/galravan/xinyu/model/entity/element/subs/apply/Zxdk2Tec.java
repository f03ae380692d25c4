/*
 * Plain mutable holder for a record with student number, name, image, sl_id, class, creation time,
 * profession and sl_state, all stored as Strings; the accessors only read or overwrite fields.
 */
package cn.galravan.xinyu.model.entity.element.subs.apply;

import com.google.gson.annotations.SerializedName;

/**
 * 助学贷款审批对象
 */

public class Zxdk2Tec {

    private String studentStuid;
    private String student_name;
    private String studentImg;
    private String sl_id;
    /**
     * Java does not allow a field named class, so the field is called clazz and Gson's
     * SerializedName binds it to the JSON key "class" for both reading and writing.
     */
    @SerializedName("class")
    private String clazz;
    /**
     * Typed as a String here, unlike the long create_time in Xjjt2Tec, so the two classes cannot
     * share one numeric time-handling path.
     */
    private String create_time;
    private String profession;
    private String sl_state;

    public String getStudentStuid() {
        return studentStuid;
    }

    public void setStudentStuid(String studentStuid) {
        this.studentStuid = studentStuid;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getStudentImg() {
        return studentImg;
    }

    public void setStudentImg(String studentImg) {
        this.studentImg = studentImg;
    }

    public String getSl_id() {
        return sl_id;
    }

    public void setSl_id(String sl_id) {
        this.sl_id = sl_id;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getSl_state() {
        return sl_state;
    }

    public void setSl_state(String sl_state) {
        this.sl_state = sl_state;
    }
}
