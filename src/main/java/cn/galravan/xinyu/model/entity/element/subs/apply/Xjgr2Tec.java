/*
 * Holds one record as private fields behind plain getters and setters that store and return values
 * unchanged; nothing is validated, derived or kept in step between fields. Names mix camelCase and
 * underscore styles, and both spellings of create time exist as separate fields.
 */
package cn.galravan.xinyu.model.entity.element.subs.apply;

public class Xjgr2Tec {

    private String adName;
    private String ai_id;
    private String ai_img;
    /**
     * ai_status accepts any int and reads 0 until set, so an unset status and a stored 0 look the
     * same.
     */
    private int ai_status;
    private String ai_type;
    /**
     * ai_year and ai_yearvalue are two separate String fields; setting one leaves the other
     * unchanged.
     */
    private String ai_year;
    private String ai_yearvalue;
    /**
     * createTime (a String) and create_time (a long) are independent: setCreateTime does not
     * update create_time or the reverse, and no unit conversion links them, so code must read the
     * one its source actually filled.
     */
    private String createTime;
    private long create_time;
    private String departments;
    private String proc_inst_id;
    private String profession;
    private String studentClass;
    private String studentImg;
    private String studentName;
    private String studentStuid;
    /**
     * studentUniversity, departments, profession and studentClass are stored as independent
     * strings; no field is built from another.
     */
    private String studentUniversity;
    /**
     * student_unique uses an underscore while the student fields above use camelCase, so its
     * accessors are getStudent_unique and setStudent_unique.
     */
    private String student_unique;

    public String getAdName() {
        return adName;
    }

    public String getAi_id() {
        return ai_id;
    }

    public String getAi_img() {
        return ai_img;
    }

    public int getAi_status() {
        return ai_status;
    }

    public String getAi_type() {
        return ai_type;
    }

    public String getAi_year() {
        return ai_year;
    }

    public String getAi_yearvalue() {
        return ai_yearvalue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDepartments() {
        return departments;
    }

    public String getProc_inst_id() {
        return proc_inst_id;
    }

    public String getProfession() {
        return profession;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public String getStudentImg() {
        return studentImg;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentStuid() {
        return studentStuid;
    }

    public String getStudentUniversity() {
        return studentUniversity;
    }

    public String getStudent_unique() {
        return student_unique;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setAi_id(String ai_id) {
        this.ai_id = ai_id;
    }

    public void setAi_img(String ai_img) {
        this.ai_img = ai_img;
    }

    public void setAi_status(int ai_status) {
        this.ai_status = ai_status;
    }

    public void setAi_type(String ai_type) {
        this.ai_type = ai_type;
    }

    public void setAi_year(String ai_year) {
        this.ai_year = ai_year;
    }

    public void setAi_yearvalue(String ai_yearvalue) {
        this.ai_yearvalue = ai_yearvalue;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDepartments(String departments) {
        this.departments = departments;
    }

    public void setProc_inst_id(String proc_inst_id) {
        this.proc_inst_id = proc_inst_id;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setStudentClass(String studentClass) {
        this.studentClass = studentClass;
    }

    public void setStudentImg(String studentImg) {
        this.studentImg = studentImg;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentStuid(String studentStuid) {
        this.studentStuid = studentStuid;
    }

    public void setStudentUniversity(String studentUniversity) {
        this.studentUniversity = studentUniversity;
    }

    public void setStudent_unique(String student_unique) {
        this.student_unique = student_unique;
    }
}
