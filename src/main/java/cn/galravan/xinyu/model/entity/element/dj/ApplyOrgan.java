package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Apply organ of party building (dj), as the server sends it (Gson).
 */
public class ApplyOrgan {
  private String initiator;
  private String status;
  /**
   * Gson fills this from the key launch_tine, matching the field name. Renaming the field changes
   * which key it reads.
   */
  private String launch_tine;
  private String id;
  /**
   * typeId reads 0 when the key is missing. type is a separate string field.
   */
  private int typeId;
  private String type;

  public String getInitiator() {
    return initiator;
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

  public int getTypeId() {
    return typeId;
  }

  public String getType() {
    return type;
  }
}
