/*
 * Holds one report detail: title, the title of its task, content, creation time and three ids, all
 * as strings. It copies them through an Android Parcel, reading the fields back in the order they
 * are written.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Think report detail of party building (dj), as the server sends it (Gson).
 */
public class ThinkReportDetail implements Parcelable {
  private String title;
  private String taskTitle;
  private String content;
  private String id;
  private String createTime;
  private String taskId;
  private String userReTaskDetailId;

  public ThinkReportDetail() {
  }

  /**
   * Seven strings are read in a row with no tags, so position alone decides which field each value
   * lands in. The fourth read is id and the sixth is taskId, matching writeToParcel.
   */
  protected ThinkReportDetail(Parcel in) {
    this.title = in.readString();
    this.taskTitle = in.readString();
    this.content = in.readString();
    this.id = in.readString();
    this.createTime = in.readString();
    this.taskId = in.readString();
    this.userReTaskDetailId = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeString(this.taskTitle);
    dest.writeString(this.content);
    dest.writeString(this.id);
    dest.writeString(this.createTime);
    dest.writeString(this.taskId);
    dest.writeString(this.userReTaskDetailId);
  }

  /**
   * Android uses CREATOR to rebuild the object from a Parcel. newArray only allocates an array of
   * the given size filled with nulls.
   */
  public static final Creator<ThinkReportDetail> CREATOR = new Creator<ThinkReportDetail>() {
    @Override
    public ThinkReportDetail createFromParcel(Parcel source) {
      return new ThinkReportDetail(source);
    }

    @Override
    public ThinkReportDetail[] newArray(int size) {
      return new ThinkReportDetail[size];
    }
  };

  public String getTitle() {
    return title;
  }

  public String getTaskTitle() {
    return taskTitle;
  }

  public String getContent() {
    return content;
  }

  public String getId() {
    return id;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getTaskId() {
    return taskId;
  }

  public String getUserReTaskDetailId() {
    return userReTaskDetailId;
  }
}
