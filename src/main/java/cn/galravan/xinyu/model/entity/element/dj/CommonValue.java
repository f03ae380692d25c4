package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Common value of party building (dj), as the server sends it (Gson).
 */
public class CommonValue {
  /**
   * Same shape as ActRequire: a display string and its id.
   */
  private String showValue;
  private String id;

  public String getShowValue() {
    return showValue;
  }

  public String getId() {
    return id;
  }
}
