/*
 * Wraps one student's profile in a UserInfoBean under the key userInfo. Only the nested
 * UserInfoBean is Parcelable, so the bean, not the wrapper, is what can be written into a Parcel.
 * The bean holds fifteen strings, from studentBirthday and studentIdcard through to dorm and
 * address, with getters only.
 */
package cn.galravan.xinyu.model.entity.element.three21.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stu info data of 321 student records, as the server sends it (Gson).
 */
public class StuInfoData {
  private UserInfoBean userInfo;

  public UserInfoBean getUserInfo() {
    return userInfo;
  }

  /**
   * Static, so Gson can create it without an outer StuInfoData instance and the static CREATOR can
   * build it on its own.
   */
  public static class UserInfoBean implements Parcelable {
    private String studentBirthday;
    private String studentIdcard;
    private String studentEmil;
    private String qq;
    private String wechat;
    private String phone;
    private String stuid;
    private String name;
    private String sex;
    private String political;
    private String studentCollege;
    private String studentProfession;
    private String studentClass;
    private String dorm;
    private String address;

    /**
     * Leaves every field null; Gson fills the fields after calling this constructor.
     */
    public UserInfoBean() {
    }

    /**
     * Reads the fifteen strings in exactly the order writeToParcel writes them, studentBirthday
     * first and address last; a field added, removed or moved in one method must change in the
     * other too, or every later field would shift by one place.
     */
    protected UserInfoBean(Parcel in) {
      this.studentBirthday = in.readString();
      this.studentIdcard = in.readString();
      this.studentEmil = in.readString();
      this.qq = in.readString();
      this.wechat = in.readString();
      this.phone = in.readString();
      this.stuid = in.readString();
      this.name = in.readString();
      this.sex = in.readString();
      this.political = in.readString();
      this.studentCollege = in.readString();
      this.studentProfession = in.readString();
      this.studentClass = in.readString();
      this.dorm = in.readString();
      this.address = in.readString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // A null field is written as a null string and reads back as null, so a partly filled
      // profile keeps its gaps through the round trip.
      dest.writeString(this.studentBirthday);
      dest.writeString(this.studentIdcard);
      dest.writeString(this.studentEmil);
      dest.writeString(this.qq);
      dest.writeString(this.wechat);
      dest.writeString(this.phone);
      dest.writeString(this.stuid);
      dest.writeString(this.name);
      dest.writeString(this.sex);
      dest.writeString(this.political);
      dest.writeString(this.studentCollege);
      dest.writeString(this.studentProfession);
      dest.writeString(this.studentClass);
      dest.writeString(this.dorm);
      dest.writeString(this.address);
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
      @Override
      public UserInfoBean createFromParcel(Parcel source) {
        return new UserInfoBean(source);
      }

      @Override
      public UserInfoBean[] newArray(int size) {
        return new UserInfoBean[size];
      }
    };

    public String getStudentBirthday() {
      return studentBirthday;
    }

    public String getStudentIdcard() {
      return studentIdcard;
    }

    public String getStudentEmil() {
      return studentEmil;
    }

    public String getQq() {
      return qq;
    }

    public String getWechat() {
      return wechat;
    }

    public String getPhone() {
      return phone;
    }

    public String getStuid() {
      return stuid;
    }

    public String getName() {
      return name;
    }

    public String getSex() {
      return sex;
    }

    public String getPolitical() {
      return political;
    }

    public String getStudentCollege() {
      return studentCollege;
    }

    public String getStudentProfession() {
      return studentProfession;
    }

    public String getStudentClass() {
      return studentClass;
    }

    public String getDorm() {
      return dorm;
    }

    public String getAddress() {
      return address;
    }
  }
}
