package cn.galravan.xinyu.model.entity.element.topnews;

/**
 * Top news of top news, as the server sends it (Gson).
 */
public class TopNews {
  private String title;
  private String inTime;

  public String getTitle() {
    return title;
  }

  public String getInTime() {
    return inTime;
  }
}
