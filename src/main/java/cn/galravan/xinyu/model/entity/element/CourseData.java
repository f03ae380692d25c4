/*
 * Holds one course entry from JSON with seven String fields, fcnt and tcnt among them. Unlike
 * Course it has no setters and no Parcel form, so its values come from Gson.
 */
package cn.galravan.xinyu.model.entity.element;

/**
 * Course data of the campus app, as the server sends it (Gson).
 */
public class CourseData {
  private String cover;
  private String fcnt;
  private String tcnt;
  private String name;
  private String teacher;
  private String summary;
  private String id;

  public String getCover() {
    return cover;
  }

  public String getFcnt() {
    return fcnt;
  }

  public String getTcnt() {
    return tcnt;
  }

  public String getName() {
    return name;
  }

  public String getTeacher() {
    return teacher;
  }

  public String getSummary() {
    return summary;
  }

  public String getId() {
    return id;
  }
}
