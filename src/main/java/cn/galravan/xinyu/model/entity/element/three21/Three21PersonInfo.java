package cn.galravan.xinyu.model.entity.element.three21;

/**
 * Three21person info of 321 student records, as the server sends it (Gson).
 */
public class Three21PersonInfo {
  private String userId;
  /**
   * The object is read-only once Gson fills it. A missing userType reads as 0.
   */
  private int userType;
  private String userSchool;
  private String userSchoolId;

  public String getUserId() {
    return userId;
  }

  public int getUserType() {
    return userType;
  }

  public String getUserSchool() {
    return userSchool;
  }

  public String getUserSchoolId() {
    return userSchoolId;
  }
}
