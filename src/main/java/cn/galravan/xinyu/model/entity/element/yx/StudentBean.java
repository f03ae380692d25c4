/*
 * Holds a student's name, id card string and photo path, and the names of their class, profession
 * and department. All are strings set and read through plain accessors.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class StudentBean {
    /**
     * All six fields stay null until set, and the getters return them unchanged.
     */
    private String className;
    private String  departmentsName;
    private String professionName ;
    private String stuImg;
    /**
     * This is kept as a String, so leading zeros and any trailing letter survive, which an int or
     * long would lose.
     */
    private String studentIdcard;
    private String studentName;

    public String getClassName() {
        return className;
    }

    public String getDepartmentsName() {
        return departmentsName;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getStuImg() {
        return stuImg;
    }

    public String getStudentIdcard() {
        return studentIdcard;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDepartmentsName(String departmentsName) {
        this.departmentsName = departmentsName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public void setStuImg(String stuImg) {
        this.stuImg = stuImg;
    }

    public void setStudentIdcard(String studentIdcard) {
        this.studentIdcard = studentIdcard;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
