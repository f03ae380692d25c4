/*
 * Carries one application row and passes it between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor, which
 * CREATOR invokes when the object is rebuilt, reads them back in that same order, so the two must
 * stay in step. Setters and getters store and return references as given.
 */
package cn.galravan.xinyu.model.entity.element.subs.apply;

import android.os.Parcel;
import android.os.Parcelable;

import cn.galravan.xinyu.model.entity.element.subs.base.BaseApprove;

import java.util.List;

public class CommonBean implements Parcelable {


  private String name;
  private String stuNumber;
  private String majorClazz;
  private String applyDate;
  private String studentCompress;
  private String studentImg;
  private String status;
  private String Id;
  private int role;
  private String typeValue;
  private String type;
  private List<BaseApprove> approves;

  /**
   * Builds an empty instance for filling through the setters; every field starts null except role,
   * which starts at 0.
   */
  public CommonBean() {
  }

  public String getApplyDate() {
    return applyDate;
  }

  public List<BaseApprove> getApproves() {
    return approves;
  }

  public String getId() {
    return Id;
  }

  public String getMajorClazz() {
    return majorClazz;
  }

  public String getName() {
    return name;
  }

  public int getRole() {
    return role;
  }

  public String getStatus() {
    return status;
  }

  public String getStuNumber() {
    return stuNumber;
  }

  public String getStudentCompress() {
    return studentCompress;
  }

  public String getStudentImg() {
    return studentImg;
  }

  public String getType() {
    return type;
  }

  public String getTypeValue() {
    return typeValue;
  }

  public void setApplyDate(String applyDate) {
    this.applyDate = applyDate;
  }

  public void setApproves(List<BaseApprove> approves) {
    this.approves = approves;
  }

  public void setId(String id) {
    // The parameter is lower-case id while the field is Id, so this unqualified assignment still
    // targets the field.
    Id = id;
  }

  public void setMajorClazz(String majorClazz) {
    this.majorClazz = majorClazz;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRole(int role) {
    this.role = role;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setStuNumber(String stuNumber) {
    this.stuNumber = stuNumber;
  }

  public void setStudentCompress(String studentCompress) {
    this.studentCompress = studentCompress;
  }

  public void setStudentImg(String studentImg) {
    this.studentImg = studentImg;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setTypeValue(String typeValue) {
    this.typeValue = typeValue;
  }


  @Override
  public int describeContents() {
    // A return of 0 declares no special contents, such as file descriptors, in the flattened form.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here fixes the read order in CommonBean(Parcel): eight Strings, then role as
    // an int, then two Strings, then the list; adding a field means inserting it at the same
    // position in both, since one read out of place shifts every later read onto bytes meant for
    // another field.
    dest.writeString(this.name);
    dest.writeString(this.stuNumber);
    dest.writeString(this.majorClazz);
    dest.writeString(this.applyDate);
    dest.writeString(this.studentCompress);
    dest.writeString(this.studentImg);
    dest.writeString(this.status);
    dest.writeString(this.Id);
    dest.writeInt(this.role);
    dest.writeString(this.typeValue);
    dest.writeString(this.type);
    // writeTypedList records a null list as a length of -1, which createTypedArrayList turns back
    // into null rather than an empty list.
    dest.writeTypedList(this.approves);
  }

  protected CommonBean(Parcel in) {
    this.name = in.readString();
    this.stuNumber = in.readString();
    this.majorClazz = in.readString();
    this.applyDate = in.readString();
    this.studentCompress = in.readString();
    this.studentImg = in.readString();
    this.status = in.readString();
    this.Id = in.readString();
    this.role = in.readInt();
    this.typeValue = in.readString();
    this.type = in.readString();
    // The list is rebuilt as a new ArrayList of BaseApprove objects made through
    // BaseApprove.CREATOR, not the instances that were written.
    this.approves = in.createTypedArrayList(BaseApprove.CREATOR);
  }

  public static final Parcelable.Creator<CommonBean> CREATOR = new Parcelable.Creator<CommonBean>() {
    @Override
    public CommonBean createFromParcel(Parcel source) {
      return new CommonBean(source);
    }

    @Override
    public CommonBean[] newArray(int size) {
      return new CommonBean[size];
    }
  };
}
