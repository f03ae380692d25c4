package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Thinking report of party building (dj), as the server sends it (Gson).
 */
public class ThinkingReport {
  private String title;
  /**
   * Listed through ThinkingReportData.getList(); id is kept as the server's string.
   */
  private String id;

  public String getTitle() {
    return title;
  }

  public String getId() {
    return id;
  }
}
