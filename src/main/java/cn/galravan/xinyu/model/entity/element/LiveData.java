package cn.galravan.xinyu.model.entity.element;

/**
 * Live data of the campus app, as the server sends it (Gson).
 */
public class LiveData {
  private String anchor;
  private String title;
  /**
   * anchor_summary keeps the JSON key's underscore because Gson maps by field name; renaming it
   * loses the value.
   */
  private String anchor_summary;
  private String summary;
  private String state;
  private String url;

  public String getAnchor() {
    return anchor;
  }

  public String getTitle() {
    return title;
  }

  public String getAnchor_summary() {
    return anchor_summary;
  }

  public String getSummary() {
    return summary;
  }

  public String getState() {
    return state;
  }

  public String getUrl() {
    return url;
  }
}
