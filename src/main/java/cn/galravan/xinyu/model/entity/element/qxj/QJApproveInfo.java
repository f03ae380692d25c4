/*
 * Holds one approval entry of a leave request: the approver's name and id, a status description
 * and a comment, all strings. Gson fills it, and only getters are exposed. It is parcelable, with
 * the four strings written and read in declaration order.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Qjapprove info of leave requests (qxj), as the server sends it (Gson).
 */
public class QJApproveInfo implements Parcelable {
  private String userName;
  private String statusDescription;
  private String comment;
  private String userId;

  public QJApproveInfo() {
  }

  /**
   * Reads userName, statusDescription, comment, userId in writeToParcel's order; swapping two
   * lines would silently swap their values.
   */
  protected QJApproveInfo(Parcel in) {
    this.userName = in.readString();
    this.statusDescription = in.readString();
    this.comment = in.readString();
    this.userId = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.userName);
    dest.writeString(this.statusDescription);
    dest.writeString(this.comment);
    dest.writeString(this.userId);
  }

  /**
   * Android looks up this public static field to recreate instances and arrays.
   */
  public static final Creator<QJApproveInfo> CREATOR = new Creator<QJApproveInfo>() {
    @Override
    public QJApproveInfo createFromParcel(Parcel source) {
      return new QJApproveInfo(source);
    }

    @Override
    public QJApproveInfo[] newArray(int size) {
      return new QJApproveInfo[size];
    }
  };

  public String getUserName() {
    return userName;
  }

  public String getStatusDescription() {
    return statusDescription;
  }

  public String getComment() {
    return comment;
  }

  public String getUserId() {
    return userId;
  }
}
