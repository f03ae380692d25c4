package cn.galravan.xinyu.model.entity.element.course;

/**
 * Course video of online courses, as the server sends it (Gson).
 */
public class CourseVideo {
  private String name;
  /**
   * allScore and finish read 0 when their keys are missing.
   */
  private int allScore;
  private int finish;

  public String getName() {
    return name;
  }

  public int getAllScore() {
    return allScore;
  }

  public int getFinish() {
    return finish;
  }
}
