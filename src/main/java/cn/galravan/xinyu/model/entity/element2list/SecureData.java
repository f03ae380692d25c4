/*
 * Holds a summary, a picture and lessons grouped under course names, with each group holding its
 * own EduLesson entries.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.EduLesson;

import java.util.List;

/**
 * Secure data of list screens, as the server sends it (Gson).
 */
public class SecureData {
  private String summary;
  /**
   * The field name must match the server's key as spelled, so renaming it breaks the mapping.
   */
  private String iamge;
  private List<SecureData.Lesson> lesson;

  public String getSummary() {
    return summary;
  }

  public String getIamge() {
    return iamge;
  }

  public List<SecureData.Lesson> getLesson() {
    return lesson;
  }

  public static class Lesson {
    private String courseName;
    private List<EduLesson> list;

    public String getCourseName() {
      return courseName;
    }

    public List<EduLesson> getList() {
      return list;
    }
  }
}
