/*
 * Holds one topic (logo, title, remark, two counts and id), parsed by Gson and passed between
 * components as a Parcelable written and read in one fixed order. title and id have setters, so
 * those two values can be changed after parsing.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Topic of the campus app, as the server sends it (Gson).
 */
public class Topic implements Parcelable {
  private String logo;
  private String title;
  private String remark;
  /**
   * partNum and readNum are strings, so they are null, not 0, when missing, and they must be
   * parsed before any arithmetic.
   */
  private String partNum;
  private String readNum;
  private String id;

  public Topic() {
  }

  /**
   * Reads the six strings in the order writeToParcel wrote them. Swapping two lines would exchange
   * their values without an error.
   */
  protected Topic(Parcel in) {
    this.logo = in.readString();
    this.title = in.readString();
    this.remark = in.readString();
    this.partNum = in.readString();
    this.readNum = in.readString();
    this.id = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.logo);
    dest.writeString(this.title);
    dest.writeString(this.remark);
    dest.writeString(this.partNum);
    dest.writeString(this.readNum);
    dest.writeString(this.id);
  }

  /**
   * Must keep the name CREATOR so the object can be rebuilt from a Parcel.
   */
  public static final Creator<Topic> CREATOR = new Creator<Topic>() {
    @Override
    public Topic createFromParcel(Parcel source) {
      return new Topic(source);
    }

    @Override
    public Topic[] newArray(int size) {
      return new Topic[size];
    }
  };

  public String getLogo() {
    return logo;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getRemark() {
    return remark;
  }

  public String getPartNum() {
    return partNum;
  }

  public String getReadNum() {
    return readNum;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
}
