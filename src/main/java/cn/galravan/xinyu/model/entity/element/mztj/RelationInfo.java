/*
 * Holds a five-level place record (province, city, county, town, village) as plain strings, and
 * can be parcelled, which lets UserData embed it with writeParcelable. All five fields are written
 * and read in the same order, from province down to village.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Relation info of mztj home visits, as the server sends it (Gson).
 */
public class RelationInfo implements Parcelable {
  private String province;
  private String city;
  private String county;
  private String town;
  private String village;

  public RelationInfo() {
  }

  /**
   * A null field survives the round trip, since Parcel.writeString and readString both carry null.
   */
  protected RelationInfo(Parcel in) {
    this.province = in.readString();
    this.city = in.readString();
    this.county = in.readString();
    this.town = in.readString();
    this.village = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.province);
    dest.writeString(this.city);
    dest.writeString(this.county);
    dest.writeString(this.town);
    dest.writeString(this.village);
  }

  /**
   * CREATOR must be public static so that Parcel.readParcelable in UserData can rebuild this
   * class.
   */
  public static final Creator<RelationInfo> CREATOR = new Creator<RelationInfo>() {
    @Override
    public RelationInfo createFromParcel(Parcel source) {
      return new RelationInfo(source);
    }

    @Override
    public RelationInfo[] newArray(int size) {
      return new RelationInfo[size];
    }
  };

  public String getProvince() {
    return province;
  }

  public String getCity() {
    return city;
  }

  public String getCounty() {
    return county;
  }

  public String getTown() {
    return town;
  }

  public String getVillage() {
    return village;
  }
}
