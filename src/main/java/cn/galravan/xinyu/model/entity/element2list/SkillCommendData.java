package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.SkillVideo;

import java.util.List;

/**
 * Skill commend data of list screens, as the server sends it (Gson).
 */
public class SkillCommendData {
  private String name;
  /**
   * This is null, not an empty list, when the server sends no courses, so callers must check
   * before iterating.
   */
  private List<SkillVideo> courses;

  public String getName() {
    return name;
  }

  public List<SkillVideo> getCourses() {
    return courses;
  }
}
