package cn.galravan.xinyu.model.entity.element;

/**
 * Approve of the campus app, as the server sends it (Gson).
 */
public class Approve {
  /**
   * summary stays null when missing; there is no setter.
   */
  private String summary;

  public String getSummary() {
    return summary;
  }
}
