package cn.galravan.xinyu.model.entity.element;

/**
 * Work meeting detail of the campus app, as the server sends it (Gson).
 */
public class WorkMeetingDetail {
  private String title;
  private String inTime;
  /**
   * content is passed on as received, with no formatting applied here.
   */
  private String content;

  public String getTitle() {
    return title;
  }

  public String getInTime() {
    return inTime;
  }

  public String getContent() {
    return content;
  }
}
