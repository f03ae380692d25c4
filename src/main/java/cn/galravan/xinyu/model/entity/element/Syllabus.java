package cn.galravan.xinyu.model.entity.element;

/**
 * Syllabus of the campus app, as the server sends it (Gson).
 */
public class Syllabus {
  /**
   * position and loadNum are primitive ints, so a missing key reads as 0. Callers cannot tell an
   * absent value from zero.
   */
  private int position;
  private String userName;
  private String inTime;
  private int loadNum;
  private String id;

  public int getPosition() {
    return position;
  }

  public String getUserName() {
    return userName;
  }

  public String getInTime() {
    return inTime;
  }

  public int getLoadNum() {
    return loadNum;
  }

  public String getId() {
    return id;
  }
}
