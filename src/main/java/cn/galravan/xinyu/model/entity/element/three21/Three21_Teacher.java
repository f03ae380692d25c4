/*
 * Holds a teacher's id, name, organisation name and phone, plus a _isSelected flag, and flattens
 * them into a Parcel in declaration order so the object can be passed between components. The flag
 * travels with the strings, so a selection set before parcelling is still set after unparcelling.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

public class Three21_Teacher implements Parcelable {

  private String teacherId;
  private String teacherName;
  private String teacherOrganizationName;
  private String teacherPhone;
  /**
   * _isSelected defaults to false on a new instance and changes only through set_isSelected or
   * when read from a parcel.
   */
  private boolean _isSelected;

  public String getTeacherId() {
    return teacherId;
  }

  public void setTeacherId(String teacherId) {
    this.teacherId = teacherId;
  }

  public String getTeacherName() {
    return teacherName;
  }

  public void setTeacherName(String teacherName) {
    this.teacherName = teacherName;
  }

  public String getTeacherOrganizationName() {
    return teacherOrganizationName;
  }

  public void setTeacherOrganizationName(String teacherOrganizationName) {
    this.teacherOrganizationName = teacherOrganizationName;
  }

  public String getTeacherPhone() {
    return teacherPhone;
  }

  public void setTeacherPhone(String teacherPhone) {
    this.teacherPhone = teacherPhone;
  }

  public boolean is_isSelected() {
    return _isSelected;
  }

  public void set_isSelected(boolean _isSelected) {
    this._isSelected = _isSelected;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.teacherId);
    dest.writeString(this.teacherName);
    dest.writeString(this.teacherOrganizationName);
    dest.writeString(this.teacherPhone);
    // The flag is stored as a single byte, 1 for true and 0 for false, and the read side treats
    // any non-zero byte as true.
    dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
  }

  public Three21_Teacher() {
  }

  protected Three21_Teacher(Parcel in) {
    // Reads follow the write order exactly: four strings, then the byte; reading the byte earlier
    // would shift every string after it.
    this.teacherId = in.readString();
    this.teacherName = in.readString();
    this.teacherOrganizationName = in.readString();
    this.teacherPhone = in.readString();
    this._isSelected = in.readByte() != 0;
  }

  public static final Parcelable.Creator<Three21_Teacher> CREATOR = new Parcelable
          .Creator<Three21_Teacher>() {
    @Override
    public Three21_Teacher createFromParcel(Parcel source) {
      return new Three21_Teacher(source);
    }

    @Override
    public Three21_Teacher[] newArray(int size) {
      return new Three21_Teacher[size];
    }
  };
}
