package cn.galravan.xinyu.model.entity.element.dj;

/**
 * News4task of party building (dj), as the server sends it (Gson).
 */
public class News4Task {
  private String title;
  /**
   * status is kept as the server's raw string; nothing here maps it to states.
   */
  private String status;
  private String id;

  public String getTitle() {
    return title;
  }

  public String getStatus() {
    return status;
  }

  public String getId() {
    return id;
  }
}
