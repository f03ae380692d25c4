/*
 * Holds a course entry with cover, teacher, creation time, name, id and two flags, and copies it
 * through an Android Parcel. _isSelected can be changed through its setter, while _onChecked has
 * only a getter.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Course of party building (dj), as the server sends it (Gson).
 */
public class Course implements Parcelable {
  private String cover;
  private String teacher;
  private String createTime;
  private String name;
  private boolean _isSelected;
  private boolean _onChecked;
  private String id;

  public Course() {
  }

  protected Course(Parcel in) {
    this.cover = in.readString();
    this.teacher = in.readString();
    this.createTime = in.readString();
    this.name = in.readString();
    // Both flags travel as single bytes, 1 for true and 0 for false, and are read back in the
    // order they are written: _isSelected before _onChecked. Swapping the two reads would silently
    // exchange the flags.
    this._isSelected = in.readByte() != 0;
    this._onChecked = in.readByte() != 0;
    this.id = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.cover);
    dest.writeString(this.teacher);
    dest.writeString(this.createTime);
    dest.writeString(this.name);
    dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
    dest.writeByte(this._onChecked ? (byte) 1 : (byte) 0);
    dest.writeString(this.id);
  }

  public static final Creator<Course> CREATOR = new Creator<Course>() {
    @Override
    public Course createFromParcel(Parcel source) {
      return new Course(source);
    }

    @Override
    public Course[] newArray(int size) {
      return new Course[size];
    }
  };

  public String getCover() {
    return cover;
  }

  public String getTeacher() {
    return teacher;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getName() {
    return name;
  }

  public boolean is_isSelected() {
    return _isSelected;
  }

  /**
   * Changes only this instance. A copy already made through the Parcel keeps the value the flag
   * had when writeToParcel ran.
   */
  public void set_isSelected(boolean _isSelected) {
    this._isSelected = _isSelected;
  }

  public boolean is_onChecked() {
    return _onChecked;
  }

  public String getId() {
    return id;
  }
}
