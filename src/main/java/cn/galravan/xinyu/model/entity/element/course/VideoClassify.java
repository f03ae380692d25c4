package cn.galravan.xinyu.model.entity.element.course;

/**
 * Video classify of online courses, as the server sends it (Gson).
 */
public class VideoClassify {
  /**
   * Fields whose keys are missing from the response stay null.
   */
  private String name;
  private String id;

  public String getName() {
    return name;
  }

  public String getId() {
    return id;
  }
}
