/*
 * Holds one application record read from JSON. The field names mix snake_case and camelCase so
 * that each one matches its key by name. Apart from the class key, which is mapped through an
 * annotation, no renaming occurs, and the getters and setters just pass values through.
 */
package cn.galravan.xinyu.model.entity.element.subs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Apply4PK {
    /**
     * approve and approveAll are separate lists, and nothing in this class relates their contents
     * or sizes.
     */
    private List<String> approve;
    private List<String> approveAll;
    /**
     * class is a reserved word in Java, so this annotation stores the value under that key in
     * classX.
     */
    @SerializedName("class")
    private String classX;
    /**
     * create_time and update_time are primitive longs, so a missing value reads as 0 rather than
     * null.
     */
    private long create_time;
    private String ns_class_reason;
    private String ns_enclosure;
    private String ns_id;
    private String ns_img;
    private String ns_leave;
    private String ns_reason;
    /**
     * ns_status is an int, so an absent key gives 0 and cannot be told apart from a 0 that was
     * actually sent.
     */
    private int ns_status;
    /**
     * ns_time and ns_timevalue are kept as Strings and are not parsed here.
     */
    private String ns_time;
    private String ns_timevalue;
    private String ns_year_reason;
    private String proc_inst_id;
    /**
     * studentName and student_name are two distinct fields filled from two distinct keys, so a
     * record may fill one, both or neither.
     */
    private String studentName;
    /**
     * student_idcard and student_idcard_type are stored as plain text with no format check.
     */
    private String student_idcard;
    private String student_idcard_type;
    private String student_name;
    private String student_unique;
    private String university;
    private String update_operator;
    private long update_time;

    public List<String> getApprove() {
        return approve;
    }

    public List<String> getApproveAll() {
        return approveAll;
    }

    public String getClassX() {
        return classX;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getNs_class_reason() {
        return ns_class_reason;
    }

    public String getNs_enclosure() {
        return ns_enclosure;
    }

    public String getNs_id() {
        return ns_id;
    }

    public String getNs_img() {
        return ns_img;
    }

    public String getNs_leave() {
        return ns_leave;
    }

    public String getNs_reason() {
        return ns_reason;
    }

    public int getNs_status() {
        return ns_status;
    }

    public String getNs_time() {
        return ns_time;
    }

    public String getNs_timevalue() {
        return ns_timevalue;
    }

    public String getNs_year_reason() {
        return ns_year_reason;
    }

    public String getProc_inst_id() {
        return proc_inst_id;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudent_idcard() {
        return student_idcard;
    }

    public String getStudent_idcard_type() {
        return student_idcard_type;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStudent_unique() {
        return student_unique;
    }

    public String getUniversity() {
        return university;
    }

    public String getUpdate_operator() {
        return update_operator;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setApprove(List<String> approve) {
        this.approve = approve;
    }

    public void setApproveAll(List<String> approveAll) {
        this.approveAll = approveAll;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setNs_class_reason(String ns_class_reason) {
        this.ns_class_reason = ns_class_reason;
    }

    public void setNs_enclosure(String ns_enclosure) {
        this.ns_enclosure = ns_enclosure;
    }

    public void setNs_id(String ns_id) {
        this.ns_id = ns_id;
    }

    public void setNs_img(String ns_img) {
        this.ns_img = ns_img;
    }

    public void setNs_leave(String ns_leave) {
        this.ns_leave = ns_leave;
    }

    public void setNs_reason(String ns_reason) {
        this.ns_reason = ns_reason;
    }

    public void setNs_status(int ns_status) {
        this.ns_status = ns_status;
    }

    public void setNs_time(String ns_time) {
        this.ns_time = ns_time;
    }

    public void setNs_timevalue(String ns_timevalue) {
        this.ns_timevalue = ns_timevalue;
    }

    public void setNs_year_reason(String ns_year_reason) {
        this.ns_year_reason = ns_year_reason;
    }

    public void setProc_inst_id(String proc_inst_id) {
        this.proc_inst_id = proc_inst_id;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudent_idcard(String student_idcard) {
        this.student_idcard = student_idcard;
    }

    public void setStudent_idcard_type(String student_idcard_type) {
        this.student_idcard_type = student_idcard_type;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public void setStudent_unique(String student_unique) {
        this.student_unique = student_unique;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public void setUpdate_operator(String update_operator) {
        this.update_operator = update_operator;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}
