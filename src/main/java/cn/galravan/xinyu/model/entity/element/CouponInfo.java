/*
 * Holds one coupon record as seven String fields and makes it a Parcelable, writing and reading
 * all of them with writeString/readString in one fixed order so CREATOR can rebuild a full copy.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券信息
 */

public class CouponInfo implements Parcelable {

  /**
   * type : 1,
   * spnsrId : 8d56a3221a3ea8ca28bdb56c417a1fbf,
   * offstAmt : 5,满减优惠的减免金额
   * id : 776827d3462649a1333e06e0e7985128,
   * desc : 减去5元,
   * addnInfo : 可于优惠券界面查看当前优惠券的信息,
   * _strSelf : null,
   */
  private String type;
  private String spnsrId;
  /**
   * offstAmt is stored as a String, so any arithmetic on the amount needs the caller to parse it
   * first and to handle text that is not a number.
   */
  private String offstAmt;
  private String id;
  private String desc;
  private String addnInfo;
  /**
   * _strSelf is an ordinary String field carried through the Parcel like the others; its accessors
   * keep the leading underscore in their names.
   */
  private String _strSelf;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getSpnsrId() {
    return spnsrId;
  }

  public void setSpnsrId(String spnsrId) {
    this.spnsrId = spnsrId;
  }

  public String getOffstAmt() {
    return offstAmt;
  }

  public void setOffstAmt(String offstAmt) {
    this.offstAmt = offstAmt;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getAddnInfo() {
    return addnInfo;
  }

  public void setAddnInfo(String addnInfo) {
    this.addnInfo = addnInfo;
  }

  public String get_strSelf() {
    return _strSelf;
  }

  public void set_strSelf(String selfStr) {
    this._strSelf = selfStr;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Every field here is a String, so a wrong order would not fail but would quietly put values
    // into the wrong fields; keep this order identical to CouponInfo(Parcel).
    dest.writeString(this.type);
    dest.writeString(this.spnsrId);
    dest.writeString(this.offstAmt);
    dest.writeString(this.id);
    dest.writeString(this.desc);
    dest.writeString(this.addnInfo);
    dest.writeString(this._strSelf);
  }

  public CouponInfo() {
  }

  protected CouponInfo(Parcel in) {
    this.type = in.readString();
    this.spnsrId = in.readString();
    this.offstAmt = in.readString();
    this.id = in.readString();
    this.desc = in.readString();
    this.addnInfo = in.readString();
    this._strSelf = in.readString();
  }

  public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
    @Override
    public CouponInfo createFromParcel(Parcel source) {
      return new CouponInfo(source);
    }

    @Override
    public CouponInfo[] newArray(int size) {
      return new CouponInfo[size];
    }
  };
}
