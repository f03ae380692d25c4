/*
 * Holds one check-record detail as six strings: class, student, classify, type, course and teacher
 * names. Gson sets the fields by reflection, and there are only getters. Unlike QXJCheck, it has
 * no course time field.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

/**
 * Qxjcheck detail of leave requests (qxj), as the server sends it (Gson).
 */
public class QXJCheckDetail {
  private String className;
  private String stuName;
  private String classifyName;
  private String typeName;
  private String courseName;
  private String teacherName;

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

  public String getCourseName() {
    return courseName;
  }

  public String getTeacherName() {
    return teacherName;
  }
}
