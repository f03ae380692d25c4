/*
 * Holds one university, with its name and id, parsed by Gson and passed between components as a
 * Parcelable written as name then id.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Univs of the campus app, as the server sends it (Gson).
 */
public class Univs implements Parcelable {
  private String name;
  private String id;

  public Univs() {
  }

  /**
   * Reads name before id, the same order writeToParcel uses. If the two were swapped, ids would
   * show up as names.
   */
  protected Univs(Parcel in) {
    this.name = in.readString();
    this.id = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.id);
  }

  /**
   * Android looks this field up by the name CREATOR.
   */
  public static final Creator<Univs> CREATOR = new Creator<Univs>() {
    @Override
    public Univs createFromParcel(Parcel source) {
      return new Univs(source);
    }

    @Override
    public Univs[] newArray(int size) {
      return new Univs[size];
    }
  };

  public String getName() {
    return name;
  }

  public String getId() {
    return id;
  }
}
