/*
 * Carries one student record of fourteen string fields plus a CheckData object, and lets Android
 * pass it between components as a Parcelable. writeToParcel flattens the fields into a Parcel in a
 * fixed order. CREATOR rebuilds an instance by handing that Parcel to the protected constructor,
 * which reads the same values back in the same order. The no-argument constructor together with
 * the setters is the other way to fill an instance.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseStuInfo implements Parcelable {

  /**
   * Android finds this public static field by name when it recreates instances. createFromParcel
   * delegates to the Parcel constructor, and newArray returns a typed array whose slots all start
   * as null.
   */
  public static final Creator<HouseStuInfo> CREATOR = new Creator<HouseStuInfo>() {
    @Override
    public HouseStuInfo createFromParcel(Parcel in) {
      return new HouseStuInfo(in);
    }

    @Override
    public HouseStuInfo[] newArray(int size) {
      return new HouseStuInfo[size];
    }
  };

  private String classes;
  private String compress;
  private String department;
  private String id;
  private String name;
  private String profession;
  private String rollName;
  private String status;
  private String stuid;
  private String unqiue;
  private String image;
  private String violationRules;
  private String compressUrl;
  private String picUrl;
  /**
   * Unlike the string fields, this object goes through the Parcel by Java serialization, so
   * CheckData must implement Serializable for writeSerializable to accept it.
   */
  private CheckData _checkData;

  /**
   * Leaves every field null; use it when building an instance field by field through the setters.
   */
  public HouseStuInfo() {

  }

  public String getClasses() {
    return classes;
  }

  public String getCompress() {
    return compress;
  }

  public String getCompressUrl() {
    return compressUrl;
  }

  public String getDepartment() {
    return department;
  }

  public String getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public String getName() {
    return name;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public String getProfession() {
    return profession;
  }

  public String getRollName() {
    return rollName;
  }

  public String getStatus() {
    return status;
  }

  public String getStuid() {
    return stuid;
  }

  public String getUnqiue() {
    return unqiue;
  }

  public String getViolationRules() {
    return violationRules;
  }

  public CheckData get_checkData() {
    return _checkData;
  }

  public void setClasses(String classes) {
    this.classes = classes;
  }

  public void setCompress(String compress) {
    this.compress = compress;
  }

  public void setCompressUrl(String compressUrl) {
    this.compressUrl = compressUrl;
  }

  public void setDepartment(String department) {
    this.department = department;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }

  public void setProfession(String profession) {
    this.profession = profession;
  }

  public void setRollName(String rollName) {
    this.rollName = rollName;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setStuid(String stuid) {
    this.stuid = stuid;
  }

  public void setUnqiue(String unqiue) {
    this.unqiue = unqiue;
  }

  public void setViolationRules(String violationRules) {
    this.violationRules = violationRules;
  }

  public void set_checkData(CheckData _checkData) {
    this._checkData = _checkData;
  }

  @Override
  public int describeContents() {
    // Zero means the flattened form holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the wire format. compress is written eleventh, after image, even though
    // it is declared second, and the constructor reads it back at that same eleventh slot. Any
    // field that is added, removed or moved must change both methods the same way, or every later
    // value is read into the wrong field.
    dest.writeString(this.classes);
    dest.writeString(this.department);
    dest.writeString(this.id);
    dest.writeString(this.name);
    dest.writeString(this.profession);
    dest.writeString(this.rollName);
    dest.writeString(this.status);
    dest.writeString(this.stuid);
    dest.writeString(this.unqiue);
    dest.writeString(this.image);
    dest.writeString(this.compress);
    dest.writeString(this.violationRules);
    dest.writeString(this.compressUrl);
    dest.writeString(this.picUrl);
    dest.writeSerializable(this._checkData);
  }

  protected HouseStuInfo(Parcel in) {
    this.classes = in.readString();
    this.department = in.readString();
    this.id = in.readString();
    this.name = in.readString();
    this.profession = in.readString();
    this.rollName = in.readString();
    this.status = in.readString();
    this.stuid = in.readString();
    this.unqiue = in.readString();
    this.image = in.readString();
    this.compress = in.readString();
    this.violationRules = in.readString();
    this.compressUrl = in.readString();
    this.picUrl = in.readString();
    // readSerializable returns a Serializable, so the cast is needed; it throws ClassCastException
    // if the stored object is not a CheckData.
    this._checkData = (CheckData) in.readSerializable();
  }
}
