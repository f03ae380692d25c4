package cn.galravan.xinyu.model.entity.element;

/**
 * Major of the campus app, as the server sends it (Gson).
 */
public class Major {
  /**
   * Both null when absent from the reply.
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
