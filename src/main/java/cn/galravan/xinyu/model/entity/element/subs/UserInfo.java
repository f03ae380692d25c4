package cn.galravan.xinyu.model.entity.element.subs;

/**
 * User info of subs, xljk and zhcp, as the server sends it (Gson): the role ("student" or
 * "teacher") chooses the main page's actions.
 */
public class UserInfo {
  private String role;

  public String getRole() {
    return role;
  }
}
