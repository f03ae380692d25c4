/*
 * Holds one user profile: id, name, contact details, school and job fields, sex, nation, a picture
 * string, an int belong_to and a nested RelationInfo place record. Gson fills it from the server,
 * and every field is read-only after parsing. It can be parcelled whole. The fourteen strings and
 * belong_to go first, then the nested RelationInfo last through writeParcelable and
 * readParcelable.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * User data of mztj home visits, as the server sends it (Gson).
 */
public class UserData implements Parcelable {
  private String user_id;
  private String name;
  private String phone;
  private String email;
  private String college;
  private String university_id;
  private String education;
  private String post;
  private String duty;
  private String rank;
  private String work_unit;
  private String sex;
  private String nation;
  private String home_page_picture;
  /**
   * belong_to is the only int in the record; it is written between home_page_picture and
   * relation_info.
   */
  private int belong_to;
  /**
   * Gson parses this nested object from the relation_info key; it stays null when the key is
   * absent.
   */
  private RelationInfo relation_info;

  public UserData() {
  }

  protected UserData(Parcel in) {
    this.user_id = in.readString();
    this.name = in.readString();
    this.phone = in.readString();
    this.email = in.readString();
    this.college = in.readString();
    this.university_id = in.readString();
    this.education = in.readString();
    this.post = in.readString();
    this.duty = in.readString();
    this.rank = in.readString();
    this.work_unit = in.readString();
    this.sex = in.readString();
    this.nation = in.readString();
    this.home_page_picture = in.readString();
    this.belong_to = in.readInt();
    // Passes RelationInfo's class loader so readParcelable can find RelationInfo.CREATOR;
    // readParcelable returns null when null was written.
    this.relation_info = in.readParcelable(RelationInfo.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.user_id);
    dest.writeString(this.name);
    dest.writeString(this.phone);
    dest.writeString(this.email);
    dest.writeString(this.college);
    dest.writeString(this.university_id);
    dest.writeString(this.education);
    dest.writeString(this.post);
    dest.writeString(this.duty);
    dest.writeString(this.rank);
    dest.writeString(this.work_unit);
    dest.writeString(this.sex);
    dest.writeString(this.nation);
    dest.writeString(this.home_page_picture);
    dest.writeInt(this.belong_to);
    // writeParcelable writes RelationInfo's class name before its fields so the reader can pick
    // its CREATOR; this nested write must stay last to match the constructor.
    dest.writeParcelable(this.relation_info, flags);
  }

  /**
   * Android rebuilds UserData objects and arrays of them through this public static CREATOR.
   */
  public static final Creator<UserData> CREATOR = new Creator<UserData>() {
    @Override
    public UserData createFromParcel(Parcel source) {
      return new UserData(source);
    }

    @Override
    public UserData[] newArray(int size) {
      return new UserData[size];
    }
  };

  public String getUser_id() {
    return user_id;
  }

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public String getEmail() {
    return email;
  }

  public String getCollege() {
    return college;
  }

  public String getUniversity_id() {
    return university_id;
  }

  public String getEducation() {
    return education;
  }

  public String getPost() {
    return post;
  }

  public String getDuty() {
    return duty;
  }

  public String getRank() {
    return rank;
  }

  public String getWork_unit() {
    return work_unit;
  }

  public String getSex() {
    return sex;
  }

  public String getNation() {
    return nation;
  }

  public String getHome_page_picture() {
    return home_page_picture;
  }

  public int getBelong_to() {
    return belong_to;
  }

  public RelationInfo getRelation_info() {
    return relation_info;
  }
}
