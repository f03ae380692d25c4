package cn.galravan.xinyu.model.entity.element.mztj;

/**
 * Experience of mztj home visits, as the server sends it (Gson).
 */
public class Experience {
  private String reviewTitle;
  private String createTime;
  private String reviewContent;
  /**
   * A missing id parses as 0, so a 0 here cannot tell an absent id from a real one.
   */
  private int id;

  public String getReviewTitle() {
    return reviewTitle;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getReviewContent() {
    return reviewContent;
  }

  public int getId() {
    return id;
  }
}
