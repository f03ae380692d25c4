package cn.galravan.xinyu.model.entity.element.common;

/**
 * News of common news, as the server sends it (Gson).
 */
public class News {
  private String title;
  private String cover;
  private String inTime;
  /**
   * Any field whose key is missing from the response stays null.
   */
  private String id;

  public String getTitle() {
    return title;
  }

  public String getCover() {
    return cover;
  }

  public String getInTime() {
    return inTime;
  }

  public String getId() {
    return id;
  }
}
