/*
 * Holds one past live session (id, anchor and title), parsed by Gson and passed between components
 * as a Parcelable written and read in the order id, anchor, title. Every field has a setter, so an
 * instance can also be built or changed in code.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Live history of the campus app, as the server sends it (Gson).
 */
public class LiveHistory implements Parcelable {
  private String id;
  private String anchor;
  private String title;

  public LiveHistory() {
  }

  /**
   * Must read in the same order that writeToParcel writes. A mismatch swaps values, for example
   * anchor with title, without an error.
   */
  protected LiveHistory(Parcel in) {
    this.id = in.readString();
    this.anchor = in.readString();
    this.title = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.anchor);
    dest.writeString(this.title);
  }

  /**
   * Looked up by the name CREATOR when the object is rebuilt from a Parcel.
   */
  public static final Creator<LiveHistory> CREATOR = new Creator<LiveHistory>() {
    @Override
    public LiveHistory createFromParcel(Parcel source) {
      return new LiveHistory(source);
    }

    @Override
    public LiveHistory[] newArray(int size) {
      return new LiveHistory[size];
    }
  };

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getAnchor() {
    return anchor;
  }

  public void setAnchor(String anchor) {
    this.anchor = anchor;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
