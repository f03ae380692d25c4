/*
 * Bundles one student-teacher link: the student's name, phone and unique key, the college, group
 * id and term, the teacher's name, phone and unique key, a care reason, and two selection
 * booleans. writeToParcel writes the ten strings in declaration order, followed by the _isSelected
 * byte. The Parcel constructor reads the same sequence back, so both methods must stay aligned
 * field by field.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

public class UserConnect implements Parcelable {

  private String studentName;
  private String studentPhone;
  private String studentUnique;
  private String collegeName;
  private String groupId;
  private String term;
  private String teacherName;
  private String teacherPhone;
  private String teacherUnique;
  private String careReason;
  /**
   * Both flags default to false on a new instance.
   */
  private boolean _isSelected;
  private boolean _isSelectEnable;

  public String getStudentName() {
    return studentName;
  }

  public void setStudentName(String studentName) {
    this.studentName = studentName;
  }

  public String getStudentPhone() {
    return studentPhone;
  }

  public void setStudentPhone(String studentPhone) {
    this.studentPhone = studentPhone;
  }

  public String getStudentUnique() {
    return studentUnique;
  }

  public void setStudentUnique(String studentUnique) {
    this.studentUnique = studentUnique;
  }

  public String getCollegeName() {
    return collegeName;
  }

  public void setCollegeName(String collegeName) {
    this.collegeName = collegeName;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public String getTerm() {
    return term;
  }

  public void setTerm(String term) {
    this.term = term;
  }

  public String getTeacherName() {
    return teacherName;
  }

  public void setTeacherName(String teacherName) {
    this.teacherName = teacherName;
  }

  public String getTeacherPhone() {
    return teacherPhone;
  }

  public void setTeacherPhone(String teacherPhone) {
    this.teacherPhone = teacherPhone;
  }

  public String getTeacherUnique() {
    return teacherUnique;
  }

  public void setTeacherUnique(String teacherUnique) {
    this.teacherUnique = teacherUnique;
  }

  public String getCareReason() {
    return careReason;
  }

  public void setCareReason(String careReason) {
    this.careReason = careReason;
  }

  public boolean is_isSelected() {
    return _isSelected;
  }

  public void set_isSelected(boolean _isSelected) {
    this._isSelected = _isSelected;
  }

  public boolean is_isSelectEnable() {
    return _isSelectEnable;
  }

  public void set_isSelectEnable(boolean _isSelectEnable) {
    this._isSelectEnable = _isSelectEnable;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The ten strings go first, in a fixed order; for example, moving term ahead of groupId on
    // this side only would put the group id into term, and the term into groupId, when the object
    // is read back.
    dest.writeString(this.studentName);
    dest.writeString(this.studentPhone);
    dest.writeString(this.studentUnique);
    dest.writeString(this.collegeName);
    dest.writeString(this.groupId);
    dest.writeString(this.term);
    dest.writeString(this.teacherName);
    dest.writeString(this.teacherPhone);
    dest.writeString(this.teacherUnique);
    dest.writeString(this.careReason);
    // One byte encodes the selection, 1 when selected and 0 otherwise; the read side maps any
    // non-zero byte to true.
    dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
  }

  public UserConnect() {
  }

  /**
   * Reads in exactly the order writeToParcel wrote; each readString yields null for a field that
   * was null when written.
   */
  protected UserConnect(Parcel in) {
    this.studentName = in.readString();
    this.studentPhone = in.readString();
    this.studentUnique = in.readString();
    this.collegeName = in.readString();
    this.groupId = in.readString();
    this.term = in.readString();
    this.teacherName = in.readString();
    this.teacherPhone = in.readString();
    this.teacherUnique = in.readString();
    this.careReason = in.readString();
    this._isSelected = in.readByte() != 0;
  }

  /**
   * CREATOR lets the framework rebuild instances, for example for getParcelableExtra, by
   * delegating to the protected Parcel constructor; newArray returns an array whose slots are all
   * null.
   */
  public static final Parcelable.Creator<UserConnect> CREATOR = new Parcelable
          .Creator<UserConnect>() {
    @Override
    public UserConnect createFromParcel(Parcel source) {
      return new UserConnect(source);
    }

    @Override
    public UserConnect[] newArray(int size) {
      return new UserConnect[size];
    }
  };
}
