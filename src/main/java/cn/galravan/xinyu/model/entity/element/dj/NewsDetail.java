package cn.galravan.xinyu.model.entity.element.dj;

/**
 * News detail of party building (dj), as the server sends it (Gson).
 */
public class NewsDetail {
  private String title;
  private String source;
  /**
   * Times here are plain strings as the server sends them; nothing parses or checks their format.
   */
  private String inTime;
  private String content;
  private String id;

  public String getTitle() {
    return title;
  }

  public String getSource() {
    return source;
  }

  public String getInTime() {
    return inTime;
  }

  public String getContent() {
    return content;
  }

  public String getId() {
    return id;
  }
}
