package cn.galravan.xinyu.model.entity.element.dj.data;

/**
 * Apply by me of party building (dj), as the server sends it (Gson).
 */
public class ApplyByMe {
  private String initiator;
  private String type;
  private String status;
  /**
   * With Gson's default naming the JSON key is this exact field name, so it cannot be renamed on
   * its own.
   */
  private String launch_tine;
  private String id;

  public String getInitiator() {
    return initiator;
  }

  public String getType() {
    return type;
  }

  public String getStatus() {
    return status;
  }

  public String getLaunch_tine() {
    return launch_tine;
  }

  public String getId() {
    return id;
  }
}
