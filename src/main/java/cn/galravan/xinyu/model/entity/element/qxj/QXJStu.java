/*
 * Carries one student's name, status and id as a Parcelable, so lists of students can be passed in
 * an Intent and matched again after the trip.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Qxjstu of leave requests (qxj), as the server sends it (Gson).
 */
public class QXJStu implements Parcelable {
  private String studentName;
  private int studentStatus;
  private String studentId;

  public QXJStu() {
  }

  /**
   * Must read in exactly the order writeToParcel writes: name, status, id. A mismatch would shift
   * every later value.
   */
  protected QXJStu(Parcel in) {
    this.studentName = in.readString();
    this.studentStatus = in.readInt();
    this.studentId = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.studentName);
    dest.writeInt(this.studentStatus);
    dest.writeString(this.studentId);
  }

  public static final Creator<QXJStu> CREATOR = new Creator<QXJStu>() {
    @Override
    public QXJStu createFromParcel(Parcel source) {
      return new QXJStu(source);
    }

    @Override
    public QXJStu[] newArray(int size) {
      return new QXJStu[size];
    }
  };

  public String getStudentName() {
    return studentName;
  }

  public int getStudentStatus() {
    return studentStatus;
  }

  public String getStudentId() {
    return studentId;
  }

  /** The same student by id: the pickers get their lists back from an Intent, as copies. */
  @Override
  public boolean equals(Object o) {
    return o instanceof QXJStu && TextUtils.equals(studentId, ((QXJStu) o).studentId);
  }

  @Override
  public int hashCode() {
    // Matches equals. A null id hashes to 0, and two students with null ids are equal, because
    // TextUtils.equals treats two nulls as equal.
    return studentId == null ? 0 : studentId.hashCode();
  }
}
