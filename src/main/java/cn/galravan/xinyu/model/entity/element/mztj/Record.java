package cn.galravan.xinyu.model.entity.element.mztj;

/**
 * Record of mztj home visits, as the server sends it (Gson).
 */
public class Record {
  private String visitTarget;
  private String readContent;
  private String visitTime;
  private String imageUrl;
  /**
   * Same fields as Activity, but with visitTime in place of createTime; a missing id reads as 0.
   */
  private int id;

  public String getVisitTarget() {
    return visitTarget;
  }

  public String getReadContent() {
    return readContent;
  }

  public String getVisitTime() {
    return visitTime;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public int getId() {
    return id;
  }
}
