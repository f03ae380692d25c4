/*
 * Holds one teacher read from JSON, with a name, phone, id and a _select flag, and can be written
 * to and rebuilt from an Android Parcel. The four fields are written and read in one fixed order,
 * so a field added later must take the same place in both the Parcel constructor and
 * writeToParcel.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Qxjqjteacher of leave requests (qxj), as the server sends it (Gson).
 */
public class QXJQJTeacher implements Parcelable {
  private String teaName;
  private String teaPhone;
  private boolean _select;
  private String teaId;

  public QXJQJTeacher() {
  }

  protected QXJQJTeacher(Parcel in) {
    this.teaName = in.readString();
    this.teaPhone = in.readString();
    // The boolean travels as a byte: writeToParcel writes 1 for true and 0 for false, and any
    // non-zero byte reads back as true.
    this._select = in.readByte() != 0;
    this.teaId = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.teaName);
    dest.writeString(this.teaPhone);
    dest.writeByte(this._select ? (byte) 1 : (byte) 0);
    dest.writeString(this.teaId);
  }

  public static final Creator<QXJQJTeacher> CREATOR = new Creator<QXJQJTeacher>() {
    @Override
    public QXJQJTeacher createFromParcel(Parcel source) {
      return new QXJQJTeacher(source);
    }

    @Override
    public QXJQJTeacher[] newArray(int size) {
      return new QXJQJTeacher[size];
    }
  };

  public String getTeaName() {
    return teaName;
  }

  public String getTeaPhone() {
    return teaPhone;
  }

  public boolean is_select() {
    return _select;
  }

  public void set_select(boolean _select) {
    this._select = _select;
  }

  public String getTeaId() {
    return teaId;
  }
}
