/*
 * Carries one student record: the student's name, unique key, phone, class, major and college,
 * plus a reason, remark, image, status and two time strings. Every field has a plain getter and
 * setter, and the class does no parsing or checking.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class GreenBean {

    private String className;
    private String collegeName;
    /**
     * createTime and spTime are both kept as raw strings that the class never parses, so any
     * ordering by time is text ordering unless the caller converts them.
     */
    private String createTime;
    /**
     * The id is a String here, not an int as in several sibling beans, so code comparing ids must
     * use equals rather than ==.
     */
    private String id;
    private String image;
    private String majorName;
    private String phone;
    private String reason;
    private String remark;
    private String spTime;
    /**
     * Status is the only numeric field. It reads 0 until set, so a record with no status and one
     * with status 0 look the same.
     */
    private int status;
    private String studentName;
    private String studentUnique;

    public String getClassName() {
        return className;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getPhone() {
        return phone;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getSpTime() {
        return spTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentUnique() {
        return studentUnique;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpTime(String spTime) {
        this.spTime = spTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentUnique(String studentUnique) {
        this.studentUnique = studentUnique;
    }
}
