package cn.galravan.xinyu.model.entity.wrap;

/**
 * Pay reserved warp of list wrappers, as the server sends it (Gson).
 */
public class PayReservedWarp {
  /**
   * All three are plain strings with setters, so a caller can fill them by hand as well as through
   * Gson.
   */
  private String userId;
  private String cardNo;
  private String bankNo;

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getCardNo() {
    return cardNo;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  public String getBankNo() {
    return bankNo;
  }

  public void setBankNo(String bankNo) {
    this.bankNo = bankNo;
  }
}
