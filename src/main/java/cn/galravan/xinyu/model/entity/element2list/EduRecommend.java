package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.Course;

import java.util.List;

/**
 * Edu recommend of list screens, as the server sends it (Gson).
 */
public class EduRecommend {
  private List<Course> courses;
  /**
   * Each child carries its own name and courses, one level deep.
   */
  private List<EduCommendData> children;

  public List<Course> getCourses() {
    return courses;
  }

  public List<EduCommendData> getChildren() {
    return children;
  }
}
