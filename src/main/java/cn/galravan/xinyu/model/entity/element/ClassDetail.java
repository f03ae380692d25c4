/*
 * Holds one class record as plain fields with getters and setters, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor form a pair: the
 * constructor reads the fields back in exactly the order they were written, which is what lets
 * CREATOR rebuild an equal copy.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassDetail implements Parcelable {

  /**
   * cover :
   * inTime : 1476415663000
   * summary : none
   * teacher : none
   * name : 新版高数（上）
   * id : 6bc20e34a5c7b2847b34eed0f3a5a745
   * credit : 1
   * wcount : 1
   * headName :
   */

  private String cover;
  private String inTime;
  private String summary;
  private String teacher;
  private String name;
  private String id;
  /**
   * credit is the only numeric field and goes through writeInt/readInt; every other field is a
   * String, so wcount is carried as text and callers parse it if they need a number.
   */
  private int credit;
  private String wcount;
  private String headName;

  public String getCover() {
    return cover;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public String getInTime() {
    return inTime;
  }

  public void setInTime(String inTime) {
    this.inTime = inTime;
  }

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

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getCredit() {
    return credit;
  }

  public void setCredit(int credit) {
    this.credit = credit;
  }

  public String getWcount() {
    return wcount;
  }

  public void setWcount(String wcount) {
    this.wcount = wcount;
  }

  public String getHeadName() {
    return headName;
  }

  public void setHeadName(String headName) {
    this.headName = headName;
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is the Parcel layout: cover, inTime, summary, teacher, name, id, credit, wcount,
    // headName; adding or moving a field here needs the same change in ClassDetail(Parcel), or
    // every later field is read from the wrong slot.
    dest.writeString(this.cover);
    dest.writeString(this.inTime);
    dest.writeString(this.summary);
    dest.writeString(this.teacher);
    dest.writeString(this.name);
    dest.writeString(this.id);
    dest.writeInt(this.credit);
    dest.writeString(this.wcount);
    dest.writeString(this.headName);
  }

  public ClassDetail() {
  }

  protected ClassDetail(Parcel in) {
    this.cover = in.readString();
    this.inTime = in.readString();
    this.summary = in.readString();
    this.teacher = in.readString();
    this.name = in.readString();
    this.id = in.readString();
    this.credit = in.readInt();
    this.wcount = in.readString();
    this.headName = in.readString();
  }

  public static final Creator<ClassDetail> CREATOR = new Creator<ClassDetail>() {
    @Override
    public ClassDetail createFromParcel(Parcel source) {
      return new ClassDetail(source);
    }

    @Override
    public ClassDetail[] newArray(int size) {
      return new ClassDetail[size];
    }
  };
}
