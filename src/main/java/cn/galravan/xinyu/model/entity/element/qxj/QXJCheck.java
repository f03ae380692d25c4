/*
 * Holds one check-record row as six strings: course, class, student, classify and type names, and
 * the course time. Only Gson reflection sets them, since the class declares getters but no setters
 * or constructor.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

/**
 * Qxjcheck of leave requests (qxj), as the server sends it (Gson).
 */
public class QXJCheck {
  private String courseName;
  private String className;
  private String stuName;
  private String classifyName;
  private String typeName;
  private String courseTime;

  public String getCourseName() {
    return courseName;
  }

  public String getClassName() {
    return className;
  }

  public String getStuName() {
    return stuName;
  }

  public String getClassifyName() {
    return classifyName;
  }

  public String getTypeName() {
    return typeName;
  }

  public String getCourseTime() {
    return courseTime;
  }
}
