package cn.galravan.xinyu.model.entity.element.mztj;

/**
 * Activity of mztj home visits, as the server sends it (Gson).
 */
public class Activity {
  private String imageUrl;
  private String visitTarget;
  private String createTime;
  private String readContent;
  /**
   * id is an int here, unlike the string IDs in the dj beans, so a missing id reads as 0.
   */
  private int id;

  public String getImageUrl() {
    return imageUrl;
  }

  public String getVisitTarget() {
    return visitTarget;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getReadContent() {
    return readContent;
  }

  public int getId() {
    return id;
  }
}
