package cn.galravan.xinyu.model.entity.element.dj;

/**
 * User info of party building (dj), as the server sends it (Gson).
 */
public class UserInfo {
  private String unitName;
  /**
   * organId stays a string, so IDs are kept exactly as the server sends them.
   */
  private String organId;
  private String name;
  private String userName;

  public String getUnitName() {
    return unitName;
  }

  public String getOrganId() {
    return organId;
  }

  public String getName() {
    return name;
  }

  public String getUserName() {
    return userName;
  }
}
