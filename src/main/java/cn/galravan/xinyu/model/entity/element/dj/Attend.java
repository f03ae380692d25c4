/*
 * Holds one attendance entry for a meeting: start time, spot, title, activity type id and name,
 * meeting id and attendance status id. All seven values are strings, ids and time included, so any
 * parsing into dates or numbers is left to callers.
 */
package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Attend of party building (dj), as the server sends it (Gson).
 */
public class Attend {
  private String meetingStartTime;
  private String meetingSpot;
  private String meetingTitle;
  private String meetingActType;
  private String actTypeName;
  private String meetingId;
  private String attendStatusId;

  public String getMeetingStartTime() {
    return meetingStartTime;
  }

  public String getMeetingSpot() {
    return meetingSpot;
  }

  public String getMeetingTitle() {
    return meetingTitle;
  }

  public String getMeetingActType() {
    return meetingActType;
  }

  public String getActTypeName() {
    return actTypeName;
  }

  public String getMeetingId() {
    return meetingId;
  }

  public String getAttendStatusId() {
    return attendStatusId;
  }
}
