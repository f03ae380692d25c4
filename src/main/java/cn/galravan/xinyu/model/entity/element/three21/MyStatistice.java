package cn.galravan.xinyu.model.entity.element.three21;

/**
 * My statistice of 321 student records, as the server sends it (Gson).
 */
public class MyStatistice {
  private String typeName;
  private int percent;
  private int indexCount;
  /**
   * count is kept as a String, unlike the int fields beside it.
   */
  private String count;

  public String getTypeName() {
    return typeName;
  }

  public int getPercent() {
    return percent;
  }

  public int getIndexCount() {
    return indexCount;
  }

  public String getCount() {
    return count;
  }
}
