package cn.galravan.xinyu.model.entity.element;

/**
 * Grade lists of the campus app, as the server sends it (Gson).
 */
public class GradeLists {
  /**
   * Same two keys as ClazzList; Gson fills them by name and leaves null when absent.
   */
  private String showValue;
  private String actualValue;

  public String getShowValue() {
    return showValue;
  }

  public String getActualValue() {
    return actualValue;
  }
}
