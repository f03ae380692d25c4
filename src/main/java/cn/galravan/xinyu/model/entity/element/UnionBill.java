/*
 * Holds one payment record (merchant, amount, trade time, coupon offset, bank, card number, order
 * id and transaction number), parsed by Gson and passed between components as a Parcelable. All
 * eight fields are strings with no setters. The constructor and writeToParcel list them in the
 * same order, which the Parcel needs because it stores no field names.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Union bill of the campus app, as the server sends it (Gson).
 */
public class UnionBill implements Parcelable {
  private String merName;
  /**
   * Amounts stay as the strings the server sent. Any arithmetic must parse them first and handle
   * null.
   */
  private String txnAtm;
  private String tradeTime;
  private String couponOffstAmt;
  private String bankName;
  private String cardNo;
  private String orderId;
  private String txnNo;

  public UnionBill() {
  }

  /**
   * Reads the eight strings in write order. Placing, for example, cardNo before bankName here
   * would show the bank name as the card number.
   */
  protected UnionBill(Parcel in) {
    this.merName = in.readString();
    this.txnAtm = in.readString();
    this.tradeTime = in.readString();
    this.couponOffstAmt = in.readString();
    this.bankName = in.readString();
    this.cardNo = in.readString();
    this.orderId = in.readString();
    this.txnNo = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The flags argument is ignored. Null fields are written and read back as null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.merName);
    dest.writeString(this.txnAtm);
    dest.writeString(this.tradeTime);
    dest.writeString(this.couponOffstAmt);
    dest.writeString(this.bankName);
    dest.writeString(this.cardNo);
    dest.writeString(this.orderId);
    dest.writeString(this.txnNo);
  }

  public static final Creator<UnionBill> CREATOR = new Creator<UnionBill>() {
    @Override
    public UnionBill createFromParcel(Parcel source) {
      return new UnionBill(source);
    }

    @Override
    public UnionBill[] newArray(int size) {
      return new UnionBill[size];
    }
  };

  public String getMerName() {
    return merName;
  }

  public String getTxnAtm() {
    return txnAtm;
  }

  public String getTradeTime() {
    return tradeTime;
  }

  public String getCouponOffstAmt() {
    return couponOffstAmt;
  }

  public String getBankName() {
    return bankName;
  }

  public String getCardNo() {
    return cardNo;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getTxnNo() {
    return txnNo;
  }
}
