package cn.galravan.xinyu.model.entity.element.schoolhouse;

/**
 * Role of dormitories, as the server sends it (Gson).
 */
public class Role {
  /**
   * Stays null when the reply omits roleType.
   */
  private String roleType;

  public String getRoleType() {
    return roleType;
  }
}
