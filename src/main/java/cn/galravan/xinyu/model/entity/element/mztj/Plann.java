/*
 * Carries one plan entry (title, type, creation time, content and an int id) as Gson parses it,
 * and can be passed through an Android Parcel. Its fields are read-only after parsing. The parcel
 * constructor and writeToParcel share one field order.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plann of mztj home visits, as the server sends it (Gson).
 */
public class Plann implements Parcelable {
  private String planTitle;
  private String planType;
  private String createTime;
  private String planContent;
  private int id;

  public Plann() {
  }

  /**
   * Reads four strings and then one int, matching writeToParcel; a mismatch would place planType
   * into planTitle, for example.
   */
  protected Plann(Parcel in) {
    this.planTitle = in.readString();
    this.planType = in.readString();
    this.createTime = in.readString();
    this.planContent = in.readString();
    this.id = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.planTitle);
    dest.writeString(this.planType);
    dest.writeString(this.createTime);
    dest.writeString(this.planContent);
    dest.writeInt(this.id);
  }

  /**
   * Android locates the factory for Plann objects and arrays through this public static CREATOR.
   */
  public static final Creator<Plann> CREATOR = new Creator<Plann>() {
    @Override
    public Plann createFromParcel(Parcel source) {
      return new Plann(source);
    }

    @Override
    public Plann[] newArray(int size) {
      return new Plann[size];
    }
  };

  public String getPlanTitle() {
    return planTitle;
  }

  public String getPlanType() {
    return planType;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getPlanContent() {
    return planContent;
  }

  public int getId() {
    return id;
  }
}
