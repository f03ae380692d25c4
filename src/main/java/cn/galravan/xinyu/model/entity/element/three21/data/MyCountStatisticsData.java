/*
 * Sums up counts for one college: an inTotal and a totalCount, a completion percentage as a float,
 * and a list of ActCountBean rows, each with a type name, an inTotal and a count. Both the outer
 * object and each row carry an int _type, which only the JSON and set_type change.
 */
package cn.galravan.xinyu.model.entity.element.three21.data;

import java.util.List;

/**
 * My count statistics data of 321 student records, as the server sends it (Gson).
 */
public class MyCountStatisticsData {
  private String collegeName;
  private int _type;
  private int inTotal;
  private int totalCount;
  private List<MyCountStatisticsData.ActCountBean> actCount;
  /**
   * A float, so a fractional percentage such as 37.5 is kept as sent instead of being cut to 37.
   */
  private float completePercent;

  public String getCollegeName() {
    return collegeName;
  }

  public int get_type() {
    return _type;
  }

  public void set_type(int _type) {
    this._type = _type;
  }

  public int getInTotal() {
    return inTotal;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public List<MyCountStatisticsData.ActCountBean> getActCount() {
    return actCount;
  }

  public float getCompletePercent() {
    return completePercent;
  }

  public static class ActCountBean {
    private int _type;
    private String type;
    private int inTotal;
    private int count;

    public int get_type() {
      return _type;
    }

    public void set_type(int _type) {
      this._type = _type;
    }

    public String getType() {
      return type;
    }

    public int getInTotal() {
      return inTotal;
    }

    public int getCount() {
      return count;
    }
  }
}
