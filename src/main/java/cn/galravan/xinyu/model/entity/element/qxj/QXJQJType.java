package cn.galravan.xinyu.model.entity.element.qxj;

/**
 * Qxjqjtype of leave requests (qxj), as the server sends it (Gson).
 */
public class QXJQJType {
  /**
   * name and value stay null when the reply omits them.
   */
  private String name;
  private String value;

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
}
