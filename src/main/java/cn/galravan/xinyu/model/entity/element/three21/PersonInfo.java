package cn.galravan.xinyu.model.entity.element.three21;

/**
 * Person info of 321 student records, as the server sends it (Gson).
 */
public class PersonInfo {
  /**
   * userInfo stays null when the response has no userInfo object, so check it before reading
   * through it.
   */
  private UserInfoBean userInfo;

  public UserInfoBean getUserInfo() {
    return userInfo;
  }

  /**
   * A static nested class, so Gson can build it without an outer instance.
   */
  public static class UserInfoBean {
    private String name;
    private String department;
    private String position;

    public String getName() {
      return name;
    }

    public String getDepartment() {
      return department;
    }

    public String getPosition() {
      return position;
    }
  }
}
