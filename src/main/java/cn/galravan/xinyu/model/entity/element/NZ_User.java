package cn.galravan.xinyu.model.entity.element;

/**
 * Nz user of the campus app, as the server sends it (Gson).
 */
public class NZ_User {
  /**
   * cardno stays a string as sent; null when absent.
   */
  private String cardno;
  private String name;

  public String getCardno() {
    return cardno;
  }

  public String getName() {
    return name;
  }
}
