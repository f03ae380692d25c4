package cn.galravan.xinyu.model.entity.element;

/**
 * Xjverify info of the campus app, as the server sends it (Gson).
 */
public class XJVerifyInfo {
  /**
   * There are no setters, so values come in only through Gson filling the fields.
   */
  private String studentId;
  private String name;
  private String grade;
  private String clazz;

  public String getStudentId() {
    return studentId;
  }

  public String getName() {
    return name;
  }

  public String getGrade() {
    return grade;
  }

  public String getClazz() {
    return clazz;
  }
}
