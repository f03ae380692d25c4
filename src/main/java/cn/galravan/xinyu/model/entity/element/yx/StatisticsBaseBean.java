package cn.galravan.xinyu.model.entity.element.yx;

/**
 * Statistics base bean of new students (yx), as the server sends it (Gson).
 */
public class StatisticsBaseBean {
  private String name;
  /**
   * num reads as 0 when the JSON lacks it.
   */
  private int num;

  public String getName() {
    return name;
  }

  public int getNum() {
    return num;
  }
}
