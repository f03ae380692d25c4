/*
 * Holds one task: title, creation time, initiator, type and type id, requirements, task id, a user
 * task id and a waitDone_ flag, and copies it through an Android Parcel. Only the flag can be
 * changed after creation; every other value is read through a getter.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Task of party building (dj), as the server sends it (Gson).
 */
public class Task implements Parcelable {
  private String taskTitle;
  private String taskCreateTime;
  private String taskInitiator;
  private String taskType;
  private String taskRequirements;
  private boolean waitDone_;
  private String taskId;
  private String userReTaskId;
  private String taskTypeId;

  public Task() {
  }

  protected Task(Parcel in) {
    this.taskTitle = in.readString();
    this.taskCreateTime = in.readString();
    this.taskInitiator = in.readString();
    this.taskType = in.readString();
    this.taskRequirements = in.readString();
    // The flag is stored as a byte between the requirements and the task id, 1 for true and 0 for
    // false. Any nonzero byte reads back as true.
    this.waitDone_ = in.readByte() != 0;
    this.taskId = in.readString();
    this.userReTaskId = in.readString();
    this.taskTypeId = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.taskTitle);
    dest.writeString(this.taskCreateTime);
    dest.writeString(this.taskInitiator);
    dest.writeString(this.taskType);
    dest.writeString(this.taskRequirements);
    dest.writeByte(this.waitDone_ ? (byte) 1 : (byte) 0);
    dest.writeString(this.taskId);
    dest.writeString(this.userReTaskId);
    // taskTypeId is the last value written and must stay the last one read in the constructor. A
    // field added to only one of the two methods shifts every value after it.
    dest.writeString(this.taskTypeId);
  }

  public static final Creator<Task> CREATOR = new Creator<Task>() {
    @Override
    public Task createFromParcel(Parcel source) {
      return new Task(source);
    }

    @Override
    public Task[] newArray(int size) {
      return new Task[size];
    }
  };

  public String getTaskTitle() {
    return taskTitle;
  }

  public String getTaskCreateTime() {
    return taskCreateTime;
  }

  public String getTaskInitiator() {
    return taskInitiator;
  }

  public String getTaskType() {
    return taskType;
  }

  public String getTaskRequirements() {
    return taskRequirements;
  }

  public boolean isWaitDone_() {
    return waitDone_;
  }

  public void setWaitDone_(boolean waitDone_) {
    this.waitDone_ = waitDone_;
  }

  public String getTaskId() {
    return taskId;
  }

  public String getUserReTaskId() {
    return userReTaskId;
  }

  public String getTaskTypeId() {
    return taskTypeId;
  }
}
