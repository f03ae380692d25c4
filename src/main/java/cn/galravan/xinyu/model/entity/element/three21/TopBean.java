package cn.galravan.xinyu.model.entity.element.three21;

/**
 * Top bean of 321 student records, as the server sends it (Gson).
 */
public class TopBean {
  private String organizationName;
  private String teacherName;
  /**
   * count and sort are Strings. Parse them before ordering numerically, because string order puts
   * "10" before "9".
   */
  private String count;
  private String sort;

  public String getOrganizationName() {
    return organizationName;
  }

  public String getTeacherName() {
    return teacherName;
  }

  public String getCount() {
    return count;
  }

  public String getSort() {
    return sort;
  }
}
