package cn.galravan.xinyu.model.entity.element;

/**
 * Clazz list of the campus app, as the server sends it (Gson).
 */
public class ClazzList {
  /**
   * Gson fills these by name; a missing key leaves the getter returning null.
   */
  private String actualValue;
  private String showValue;

  public String getActualValue() {
    return actualValue;
  }

  public String getShowValue() {
    return showValue;
  }
}
