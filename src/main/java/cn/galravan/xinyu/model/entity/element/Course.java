/*
 * Holds a course's summary, teacher, name, cover, id, credit, watch time and creation time, filled
 * from JSON and moved between components as a Parcel. The protected constructor, reached through
 * CREATOR, reads the eight values in the order writeToParcel writes them: five strings, two ints,
 * then a string. Setters exist only for the five string fields before credit; credit, watchTime
 * and createTime are set by Gson or by the Parcel constructor.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Course of the campus app, as the server sends it (Gson).
 */
public class Course implements Parcelable {
  private String summary;
  private String teacher;
  private String name;
  private String cover;
  private String id;
  private int credit;
  private int watchTime;
  private String createTime;

  public Course() {
  }

  protected Course(Parcel in) {
    this.summary = in.readString();
    this.teacher = in.readString();
    this.name = in.readString();
    this.cover = in.readString();
    this.id = in.readString();
    // credit and watchTime are the only ints and sit between id and createTime. Keep them in this
    // slot on both sides of the Parcel.
    this.credit = in.readInt();
    this.watchTime = in.readInt();
    this.createTime = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.summary);
    dest.writeString(this.teacher);
    dest.writeString(this.name);
    dest.writeString(this.cover);
    dest.writeString(this.id);
    dest.writeInt(this.credit);
    dest.writeInt(this.watchTime);
    dest.writeString(this.createTime);
  }

  /**
   * Android uses this to rebuild a Course, or an array of them, from a Parcel.
   */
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

  public String getSummary() {
    return summary;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public String getTeacher() {
    return teacher;
  }

  public void setTeacher(String teacher) {
    this.teacher = teacher;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCover() {
    return cover;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getCredit() {
    return credit;
  }

  public int getWatchTime() {
    return watchTime;
  }

  public String getCreateTime() {
    return createTime;
  }
}
