package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Zzsh simple of party building (dj), as the server sends it (Gson).
 */
public class ZzshSimple {
  private String title;
  private String organName;
  /**
   * creTime is unparsed text; sorting by it compares strings, not times.
   */
  private String creTime;
  private String id;

  public String getTitle() {
    return title;
  }

  public String getOrganName() {
    return organName;
  }

  public String getCreTime() {
    return creTime;
  }

  public String getId() {
    return id;
  }
}
