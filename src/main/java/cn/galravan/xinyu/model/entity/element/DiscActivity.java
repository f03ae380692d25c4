package cn.galravan.xinyu.model.entity.element;

/**
 * Disc activity of the campus app, as the server sends it (Gson).
 */
public class DiscActivity {
  /**
   * Only getters exist; Gson fills the private fields directly, and absent keys stay null.
   */
  private String id;
  private String logo;
  private String title;
  private String remark;

  public String getLogo() {
    return logo;
  }

  public String getTitle() {
    return title;
  }

  public String getRemark() {
    return remark;
  }

  public String getId() {
    return id;
  }
}
