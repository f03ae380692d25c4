/*
 * Holds one alumni activity for display, with getters only.
 */
package cn.galravan.xinyu.model.entity.element.xy;

/**
 * Activity bean of alumni (xy), as the server sends it (Gson).
 */
public class ActivityBean {
  private String title;
  private String activityTime;
  private String address;
  private String content;
  /**
   * An int code, not text; it stays 0 when the key is missing from the answer.
   */
  private int publishStatus;
  /**
   * Stays false when the key is missing.
   */
  private boolean joined;
  private String id;

  public String getTitle() {
    return title;
  }

  public String getActivityTime() {
    return activityTime;
  }

  public String getAddress() {
    return address;
  }

  public String getContent() {
    return content;
  }

  public int getPublishStatus() {
    return publishStatus;
  }

  public boolean isJoined() {
    return joined;
  }

  public String getId() {
    return id;
  }
}
