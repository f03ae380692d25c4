package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Common value of party building (dj), as the server sends it (Gson).
 */
public class CommonValue {
  private String showValue;

  public String getShowValue() {
    return showValue;
  }
}
