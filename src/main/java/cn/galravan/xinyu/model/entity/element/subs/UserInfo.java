package cn.galravan.xinyu.model.entity.element.subs;

/**
 * User info of subs, xljk and zhcp, as the server sends it (Gson): the role ("student" or
 * "teacher") chooses the main page's actions; name, unique id, number, college, profession and
 * class are kept for the pages that follow (UserDataProvider.persistentSubsUser).
 */
public class UserInfo {
  /**
   * role is read as sent, and a missing key leaves it null.
   */
  private String role;
  private String name;
  private String unique;
  private String number;
  private String college;
  private String profession;
  /**
   * Named clazz because class is reserved in Java. Under Gson's default naming, the reply's key
   * must be "clazz" too.
   */
  private String clazz;

  public String getRole() {
    return role;
  }

  public String getName() {
    return name;
  }

  public String getUnique() {
    return unique;
  }

  public String getNumber() {
    return number;
  }

  public String getCollege() {
    return college;
  }

  public String getProfession() {
    return profession;
  }

  public String getClazz() {
    return clazz;
  }
}
