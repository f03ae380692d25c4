package cn.galravan.xinyu.model.entity.element;

/**
 * Academic of the campus app, as the server sends it (Gson).
 */
public class Academic {
  /**
   * Both fields stay null when missing from the response, and there are no setters.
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
