/*
 * Holds a task title and two ids, each with a setter, and copies them through an Android Parcel in
 * the order title, id, taskId.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Thinking task of party building (dj), as the server sends it (Gson).
 */
public class ThinkingTask implements Parcelable {
  private String taskTitle;
  private String id;
  private String taskId;

  public ThinkingTask() {
  }

  /**
   * Reads the three strings in writeToParcel's order. Since id and taskId are both strings,
   * swapping their reads would raise no error at runtime but would exchange the two ids.
   */
  protected ThinkingTask(Parcel in) {
    this.taskTitle = in.readString();
    this.id = in.readString();
    this.taskId = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.taskTitle);
    dest.writeString(this.id);
    dest.writeString(this.taskId);
  }

  public static final Creator<ThinkingTask> CREATOR = new Creator<ThinkingTask>() {
    @Override
    public ThinkingTask createFromParcel(Parcel source) {
      return new ThinkingTask(source);
    }

    @Override
    public ThinkingTask[] newArray(int size) {
      return new ThinkingTask[size];
    }
  };

  public String getTaskTitle() {
    return taskTitle;
  }

  public void setTaskTitle(String taskTitle) {
    this.taskTitle = taskTitle;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getTaskId() {
    return taskId;
  }

  /**
   * Setters change only this instance; a Parcel copy made earlier keeps the old values.
   */
  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }
}
