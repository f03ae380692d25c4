package cn.galravan.xinyu.model.entity.element;

/**
 * Edu score answer of the campus app, as the server sends it (Gson).
 */
public class EduScoreAnswer {
  /**
   * Declared from title5 down to title1; Gson matches by name, so this order has no effect on
   * parsing.
   */
  private String title5;
  private String title4;
  private String title3;
  private String title2;
  private String title1;

  public String getTitle5() {
    return title5;
  }

  public String getTitle4() {
    return title4;
  }

  public String getTitle3() {
    return title3;
  }

  public String getTitle2() {
    return title2;
  }

  public String getTitle1() {
    return title1;
  }
}
