package cn.galravan.xinyu.model.entity.element;

import java.util.List;

/**
 * Edu ad of the campus app, as the server sends it (Gson).
 */
public class EduAd {
  /**
   * Null, not empty, when the reply has no courses key.
   */
  private List<Course> courses;

  public List<Course> getCourses() {
    return courses;
  }

  public void setCourses(List<Course> courses) {
    this.courses = courses;
  }
}
