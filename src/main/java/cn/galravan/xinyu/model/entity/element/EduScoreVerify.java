package cn.galravan.xinyu.model.entity.element;

/**
 * Edu score verify of the campus app, as the server sends it (Gson).
 */
public class EduScoreVerify {
  /**
   * Kept as strings, so values like studentId are passed on exactly as the reply gives them;
   * absent keys are null.
   */
  private String name;
  private String academyName;
  private String majorName;
  private String studentId;
  private String lessonName;
  private String lessonNum;

  public String getName() {
    return name;
  }

  public String getAcademyName() {
    return academyName;
  }

  public String getMajorName() {
    return majorName;
  }

  public String getStudentId() {
    return studentId;
  }

  public String getLessonName() {
    return lessonName;
  }

  public String getLessonNum() {
    return lessonNum;
  }
}
