package cn.galravan.xinyu.model.entity.element;

/**
 * Edu classify of the campus app, as the server sends it (Gson).
 */
public class EduClassify {
  /**
   * Both stay null if the reply omits them; callers must check.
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
