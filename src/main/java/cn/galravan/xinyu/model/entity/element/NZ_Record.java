package cn.galravan.xinyu.model.entity.element;

/**
 * Nz record of the campus app, as the server sends it (Gson).
 */
public class NZ_Record {
  private String jnDateTime;
  private String mercName;
  private String tranName;
  /**
   * tranAmt and cardBalance are strings as sent; parsing them into numbers is left to the caller.
   */
  private String tranAmt;
  private String cardBalance;

  public String getJnDateTime() {
    return jnDateTime;
  }

  public String getMercName() {
    return mercName;
  }

  public String getTranName() {
    return tranName;
  }

  public String getTranAmt() {
    return tranAmt;
  }

  public String getCardBalance() {
    return cardBalance;
  }
}
