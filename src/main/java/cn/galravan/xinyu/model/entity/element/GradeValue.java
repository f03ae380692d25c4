package cn.galravan.xinyu.model.entity.element;

/**
 * Grade value of the campus app, as the server sends it (Gson).
 */
public class GradeValue {
  /**
   * Null when the reply has no value key.
   */
  private String value;

  public String getValue() {
    return value;
  }
}
