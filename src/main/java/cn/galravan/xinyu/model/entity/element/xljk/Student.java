/*
 * Plain holder for one student's class, department, profession, two image strings, ids, name and a
 * time string, with no logic and no Parcel support.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

/**
 * No constructor is declared, so Java supplies the public no-argument one and every field starts
 * as null.
 */
public class Student {

    /**
     * Named clazz because class is a reserved word in Java.
     */
    private String clazz;
    private String departments;
    private String profession;
    private String studCompress;
    private String studImg;

    /**
     * studentId and studentUnique are two separate identifiers, and nothing keeps them consistent
     * with each other.
     */
    private String studentId;
    private String studentName;
    private String studentUnique;

    /**
     * Stored as a raw string and never parsed.
     */
    private String time;

    public String getClazz() {
        return clazz;
    }

    public String getDepartments() {
        return departments;
    }

    public String getProfession() {
        return profession;
    }

    public String getStudCompress() {
        return studCompress;
    }

    public String getStudImg() {
        return studImg;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentUnique() {
        return studentUnique;
    }

    public String getTime() {
        return time;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public void setDepartments(String departments) {
        this.departments = departments;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setStudCompress(String studCompress) {
        this.studCompress = studCompress;
    }

    public void setStudImg(String studImg) {
        this.studImg = studImg;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentUnique(String studentUnique) {
        this.studentUnique = studentUnique;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
