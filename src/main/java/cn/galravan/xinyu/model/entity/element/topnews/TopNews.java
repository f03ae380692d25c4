package cn.galravan.xinyu.model.entity.element.topnews;

/**
 * Top news of top news, as the server sends it (Gson).
 */
public class TopNews {
  private String title;
  /**
   * inTime is kept as the server's string; no date parsing happens here.
   */
  private String inTime;
  private String id;
  private String summary;
  private String source;

  public String getTitle() {
    return title;
  }

  public String getInTime() {
    return inTime;
  }

  public String getId() {
    return id;
  }

  public String getSummary() {
    return summary;
  }

  public String getSource() {
    return source;
  }
}
