package cn.galravan.xinyu.model.entity.element.yx;

/**
 * Notice bean of new students (yx), as the server sends it (Gson).
 */
public class NoticeBean {
  private String title;
  private String strCreateTime;
  /**
   * id is an int here, and a missing id reads as 0.
   */
  private int id;

  public String getTitle() {
    return title;
  }

  public String getStrCreateTime() {
    return strCreateTime;
  }

  public int getId() {
    return id;
  }
}
