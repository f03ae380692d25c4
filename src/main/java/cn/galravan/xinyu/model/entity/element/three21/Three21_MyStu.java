package cn.galravan.xinyu.model.entity.element.three21;

/**
 * Three21 my stu of 321 student records, as the server sends it (Gson).
 */
public class Three21_MyStu {
  /**
   * No setters: values come only from the JSON, and missing keys stay null.
   */
  private String studentName;
  private String studentStuid;
  private String studentPhone;

  public String getStudentName() {
    return studentName;
  }

  public String getStudentStuid() {
    return studentStuid;
  }

  public String getStudentPhone() {
    return studentPhone;
  }
}
