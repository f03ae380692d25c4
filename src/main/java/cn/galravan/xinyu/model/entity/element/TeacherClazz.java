package cn.galravan.xinyu.model.entity.element;

/**
 * Teacher clazz of the campus app, as the server sends it (Gson).
 */
public class TeacherClazz {
  private String majorName;
  private String grade;
  private String clazz;
  /**
   * members is kept as the raw string from the response. It is null when the key is absent.
   */
  private String members;

  public String getMajorName() {
    return majorName;
  }

  public String getGrade() {
    return grade;
  }

  public String getClazz() {
    return clazz;
  }

  public String getMembers() {
    return members;
  }
}
