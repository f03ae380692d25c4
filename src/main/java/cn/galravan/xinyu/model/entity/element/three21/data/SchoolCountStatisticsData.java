package cn.galravan.xinyu.model.entity.element.three21.data;

/**
 * School count statistics data of 321 student records, as the server sends it (Gson).
 */
public class SchoolCountStatisticsData {

  /**
   * The outer class declares no fields; only ListBean carries data, so Gson fills nothing on the
   * outer type.
   */
  public static class ListBean {
    private String type;
    private int _type;
    private int number;
    private int indexCount;

    public String getType() {
      return type;
    }

    public int get_type() {
      return _type;
    }

    public int getNumber() {
      return number;
    }

    public int getIndexCount() {
      return indexCount;
    }
  }
}
