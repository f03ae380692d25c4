package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.Course;

import java.util.List;

/**
 * Edu commend data of list screens, as the server sends it (Gson).
 */
public class EduCommendData {
  private String name;
  /**
   * courses is null if the response omits it; check it before iterating.
   */
  private List<Course> courses;

  public String getName() {
    return name;
  }

  public List<Course> getCourses() {
    return courses;
  }
}
