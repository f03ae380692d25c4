/*
 * Holds one record with camelCase fields behind plain getters and setters; nothing here converts,
 * checks or derives a value, so text fields read null and id reads 0 until set.
 */
package cn.galravan.xinyu.model.entity.element.subs.apply;

public class Qgzx2Tec {

    /**
     * className needs no renaming, unlike the classX fields in the other holders, because it is
     * not a reserved word.
     */
    private String className;
    /**
     * createTime is text, so any date handling is left to callers.
     */
    private String createTime;
    private String departments;
    /**
     * id is an int, so 0 before setId is called is indistinguishable from a stored 0.
     */
    private int id;
    private String profession;
    private String studentImg;
    private String studentName;
    private String studentStuid;
    private String studentUnique;
    /**
     * term and wspStatus are free text with no set of allowed values enforced; wspStatus, unlike
     * the int status fields of the other holders, compares as a String.
     */
    private String term;
    private String wsName;
    private String wspStatus;

    public String getClassName() {
        return className;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartments() {
        return departments;
    }

    public int getId() {
        return id;
    }

    public String getProfession() {
        return profession;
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

    public String getStudentUnique() {
        return studentUnique;
    }

    public String getTerm() {
        return term;
    }

    public String getWsName() {
        return wsName;
    }

    public String getWspStatus() {
        return wspStatus;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartments(String departments) {
        this.departments = departments;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProfession(String profession) {
        this.profession = profession;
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

    public void setStudentUnique(String studentUnique) {
        this.studentUnique = studentUnique;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setWsName(String wsName) {
        this.wsName = wsName;
    }

    public void setWspStatus(String wspStatus) {
        this.wspStatus = wspStatus;
    }
}
