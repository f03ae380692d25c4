/*
 * Holds a user's login id, name and phone, the university, college, profession and class ids, a
 * post id and a role string. All nine fields are strings with getters only, so they change only
 * when the object is filled from JSON, and any missing key stays null.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

/**
 * Qxjuser info of leave requests (qxj), as the server sends it (Gson).
 */
public class QXJUserInfo {
  private String loginId;
  private String loginName;
  private String loginPhone;
  private String universityId;
  private String collegeId;
  private String professionId;
  private String classId;
  private String postId;
  private String role;

  public String getLoginId() {
    return loginId;
  }

  public String getLoginName() {
    return loginName;
  }

  public String getLoginPhone() {
    return loginPhone;
  }

  public String getUniversityId() {
    return universityId;
  }

  public String getCollegeId() {
    return collegeId;
  }

  public String getProfessionId() {
    return professionId;
  }

  public String getClassId() {
    return classId;
  }

  public String getPostId() {
    return postId;
  }

  public String getRole() {
    return role;
  }
}
