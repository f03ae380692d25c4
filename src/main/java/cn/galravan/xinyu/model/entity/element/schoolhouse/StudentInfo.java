/*
 * Holds one student record for JSON mapping with Gson. Each field is read and written only through
 * its plain getter and setter, with no checks or derived values. Every field is a String except
 * discipline, which is a list of strings.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentInfo {
    /**
     * classX : string
     * departments : string
     * discipline : ["string"]
     * profession : string
     * studCompress : string
     * studImg : string
     * studentId : string
     * studentName : string
     * studentUnique : string
     * typeId : string
     * typeName : string
     * violationRules : string
     */

    @SerializedName("class")
    private String classX;

    private String departments;

    /**
     * When the key is absent, Gson leaves this null rather than an empty list, so check it before
     * iterating.
     */
    private List<String> discipline;

    private String profession;

    private String studCompress;

    private String studImg;

    private String studentId;

    private String studentName;

    private String studentUnique;

    private String typeId;

    private String typeName;

    private String violationRules;

    /**
     * Returns the value Gson read from the JSON key class. The field is named classX because class
     * is a reserved word in Java, and the SerializedName annotation on the field keeps the wire
     * name.
     */
    public String getClassX() {
        return classX;
    }

    public String getDepartments() {
        return departments;
    }

    public List<String> getDiscipline() {
        return discipline;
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

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getViolationRules() {
        return violationRules;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public void setDepartments(String departments) {
        this.departments = departments;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getDiscipline.
     */
    public void setDiscipline(List<String> discipline) {
        this.discipline = discipline;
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

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setViolationRules(String violationRules) {
        this.violationRules = violationRules;
    }
}
