package cn.galravan.xinyu.model.entity.element;

/**
 * Rank of the campus app, as the server sends it (Gson).
 */
public class Rank {
  private String academy;
  /**
   * rank is an int but sum a string; a missing rank reads as 0.
   */
  private int rank;
  private String sum;

  public String getAcademy() {
    return academy;
  }

  public int getRank() {
    return rank;
  }

  public String getSum() {
    return sum;
  }
}
