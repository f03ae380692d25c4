/*
 * Plain mutable holder for one record that pairs student details (image, name, class, department,
 * profession, student number, university, unique key) with the ag_ fields, a status code, a
 * process-instance id and adName. There is no logic: each getter returns its field and each setter
 * overwrites it, with no validation and no copying, so callers share whatever reference they pass
 * in. Field names mix camelCase and snake_case, so a mapper that binds by field name needs keys
 * spelled exactly as declared here.
 */
package cn.galravan.xinyu.model.entity.element.subs.apply;

public class Xjjt2Tec {

    private String studentImg;
    private String studentName;
    /**
     * Held as a String, so two ids must be compared with equals rather than ==.
     */
    private String ag_id;
    private String studentClass;
    private String departments;
    private String profession;
    /**
     * Numeric creation time; as a primitive long it stays 0 until set, so an unset value cannot be
     * told apart from a real zero.
     */
    private long create_time;
    private String ag_img;
    private String ag_class;
    private String ag_type;
    private String ag_year;
    private String studentStuid;
    /**
     * Kept separately from ag_year, and nothing in this class keeps the two values consistent.
     */
    private String ag_yearvalue;
    private String studentUniversity;
    private String student_unique;
    /**
     * Primitive int, so it reads 0 when never set rather than null; this class gives no meaning to
     * its values.
     */
    private int ag_status;
    private String proc_inst_id;
    private String adName;
    /**
     * Stored apart from the long create_time and typed as a String; setting one never updates the
     * other, so code reading a creation time must use the same field that was filled in.
     */
    private String createTime;

    public String getStudentImg() {
        return studentImg;
    }

    public void setStudentImg(String studentImg) {
        this.studentImg = studentImg;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getAg_id() {
        return ag_id;
    }

    public void setAg_id(String ag_id) {
        this.ag_id = ag_id;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public void setStudentClass(String studentClass) {
        this.studentClass = studentClass;
    }

    public String getDepartments() {
        return departments;
    }

    public void setDepartments(String departments) {
        this.departments = departments;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getAg_img() {
        return ag_img;
    }

    public void setAg_img(String ag_img) {
        this.ag_img = ag_img;
    }

    public String getAg_class() {
        return ag_class;
    }

    public void setAg_class(String ag_class) {
        this.ag_class = ag_class;
    }

    public String getAg_type() {
        return ag_type;
    }

    public void setAg_type(String ag_type) {
        this.ag_type = ag_type;
    }

    public String getAg_year() {
        return ag_year;
    }

    public void setAg_year(String ag_year) {
        this.ag_year = ag_year;
    }

    public String getStudentStuid() {
        return studentStuid;
    }

    public void setStudentStuid(String studentStuid) {
        this.studentStuid = studentStuid;
    }

    public String getAg_yearvalue() {
        return ag_yearvalue;
    }

    public void setAg_yearvalue(String ag_yearvalue) {
        this.ag_yearvalue = ag_yearvalue;
    }

    public String getStudentUniversity() {
        return studentUniversity;
    }

    public void setStudentUniversity(String studentUniversity) {
        this.studentUniversity = studentUniversity;
    }

    public String getStudent_unique() {
        return student_unique;
    }

    public void setStudent_unique(String student_unique) {
        this.student_unique = student_unique;
    }

    public int getAg_status() {
        return ag_status;
    }

    public void setAg_status(int ag_status) {
        this.ag_status = ag_status;
    }

    public String getProc_inst_id() {
        return proc_inst_id;
    }

    public void setProc_inst_id(String proc_inst_id) {
        this.proc_inst_id = proc_inst_id;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
