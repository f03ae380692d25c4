package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Record of party building (dj), as the server sends it (Gson).
 */
public class Record {
  private String status;
  private String organization;
  /**
   * With Gson's default naming this field name is the JSON key, so renaming it stops the field
   * being filled.
   */
  private String launch_tine;
  private String contentText;

  public String getStatus() {
    return status;
  }

  public String getOrganization() {
    return organization;
  }

  public String getLaunch_tine() {
    return launch_tine;
  }

  public String getContentText() {
    return contentText;
  }
}
