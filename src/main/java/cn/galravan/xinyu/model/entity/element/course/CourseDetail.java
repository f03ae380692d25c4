/*
 * Holds one course's name, teacher, summary, cover and status and copies them through an Android
 * Parcel when the object is passed between components. The Parcel constructor reads the five
 * values back in the same order writeToParcel writes them.
 */
package cn.galravan.xinyu.model.entity.element.course;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Course detail of online courses, as the server sends it (Gson).
 */
public class CourseDetail implements Parcelable {
  private String name;
  private String teacher;
  private String summary;
  private String cover;
  private int status;

  public CourseDetail() {
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. A new field must be added at
   * the same position in both methods, or every later value is read from the wrong slot.
   */
  protected CourseDetail(Parcel in) {
    this.name = in.readString();
    this.teacher = in.readString();
    this.summary = in.readString();
    this.cover = in.readString();
    this.status = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.teacher);
    dest.writeString(this.summary);
    dest.writeString(this.cover);
    dest.writeInt(this.status);
  }

  public static final Creator<CourseDetail> CREATOR = new Creator<CourseDetail>() {
    @Override
    public CourseDetail createFromParcel(Parcel source) {
      return new CourseDetail(source);
    }

    @Override
    public CourseDetail[] newArray(int size) {
      return new CourseDetail[size];
    }
  };

  public String getName() {
    return name;
  }

  public String getTeacher() {
    return teacher;
  }

  public String getSummary() {
    return summary;
  }

  public String getCover() {
    return cover;
  }

  public int getStatus() {
    return status;
  }
}
