package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Attend meeting of party building (dj), as the server sends it (Gson).
 */
public class AttendMeeting {
  /**
   * All three values are shown as received, with no parsing.
   */
  private String attendTime;
  private String attendStatusName;
  private String organizationName;

  public String getAttendTime() {
    return attendTime;
  }

  public String getAttendStatusName() {
    return attendStatusName;
  }

  public String getOrganizationName() {
    return organizationName;
  }
}
