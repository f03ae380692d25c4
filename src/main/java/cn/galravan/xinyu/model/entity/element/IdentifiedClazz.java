package cn.galravan.xinyu.model.entity.element;

/**
 * Identified clazz of the campus app, as the server sends it (Gson).
 */
public class IdentifiedClazz {
  private String grade;
  private String clazz;
  /**
   * Primitive count: a missing key reads as 0.
   */
  private int count;

  public String getGrade() {
    return grade;
  }

  public String getClazz() {
    return clazz;
  }

  public int getCount() {
    return count;
  }
}
