/*
 * Carries one notice with content, a status code, two time strings and an int id. Gson fills it,
 * and as a Parcelable it can be passed between Android components. writeToParcel and the protected
 * Parcel constructor mirror each other field by field.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Notice of mztj home visits, as the server sends it (Gson).
 */
public class Notice implements Parcelable {
  private String content;
  private int status;
  private String createTime;
  private String noticeTime;
  private int id;

  public Notice() {
  }

  /**
   * Reads content, status, createTime, noticeTime, id in the order writeToParcel writes them; any
   * reordering shifts every later value.
   */
  protected Notice(Parcel in) {
    this.content = in.readString();
    this.status = in.readInt();
    this.createTime = in.readString();
    this.noticeTime = in.readString();
    this.id = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.content);
    dest.writeInt(this.status);
    dest.writeString(this.createTime);
    dest.writeString(this.noticeTime);
    dest.writeInt(this.id);
  }

  /**
   * Android uses this public static field to rebuild Notice instances and arrays from a parcel.
   */
  public static final Creator<Notice> CREATOR = new Creator<Notice>() {
    @Override
    public Notice createFromParcel(Parcel source) {
      return new Notice(source);
    }

    @Override
    public Notice[] newArray(int size) {
      return new Notice[size];
    }
  };

  public String getContent() {
    return content;
  }

  public int getStatus() {
    return status;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getNoticeTime() {
    return noticeTime;
  }

  public int getId() {
    return id;
  }
}
