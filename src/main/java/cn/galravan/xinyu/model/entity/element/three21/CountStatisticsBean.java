package cn.galravan.xinyu.model.entity.element.three21;

/**
 * Count statistics bean of 321 student records, as the server sends it (Gson).
 */
public class CountStatisticsBean {
  /**
   * Gson fills both fields from the JSON keys of the same name; there are no setters.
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
