package cn.galravan.xinyu.model.entity.element;

/**
 * Work meeting of the campus app, as the server sends it (Gson).
 */
public class WorkMeeting {
  private String cover;
  private String title;
  /**
   * inTime stays the server's string, and no date parsing happens here.
   */
  private String inTime;

  public String getCover() {
    return cover;
  }

  public String getTitle() {
    return title;
  }

  public String getInTime() {
    return inTime;
  }
}
