/*
 * Wraps a single student name that can pass through an Android Parcel: writeToParcel writes the
 * one string and the Parcel constructor reads it back.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Qxjstu2 of leave requests (qxj), as the server sends it (Gson).
 */
public class QXJStu2 implements Parcelable {
  private String stuName;

  public QXJStu2() {
  }

  protected QXJStu2(Parcel in) {
    this.stuName = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.stuName);
  }

  /**
   * Android finds this public static field by the name CREATOR to rebuild objects, so that name
   * must stay.
   */
  public static final Creator<QXJStu2> CREATOR = new Creator<QXJStu2>() {
    @Override
    public QXJStu2 createFromParcel(Parcel source) {
      return new QXJStu2(source);
    }

    @Override
    public QXJStu2[] newArray(int size) {
      return new QXJStu2[size];
    }
  };

  public String getStuName() {
    return stuName;
  }
}
