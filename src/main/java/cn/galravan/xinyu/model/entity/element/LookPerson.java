/*
 * Holds one viewer entry as six String fields and one int, with getters, setters and Parcelable
 * support; LiveLooksComment carries lists of these through writeTypedList and rebuilds them with
 * this class's CREATOR.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间观众
 */

public class LookPerson implements Parcelable {

  /**
   * lookTime : 1474983508000
   * userIconByte :
   * revelryId : 62e5e76521e7721de82c7383644cb35b
   * userIcon : http://img.my.csdn.net/uploads/201603/26/1458988956_5804.jpg
   * userId : 91db78ff4c5bfb91533d4d22bffc250d
   * lostId : 3d6b2d464961ca2d48e4cc2c2011784f
   * whetherJoin : 0
   */
  private String lookTime;
  /**
   * userIconByte is held as a String and goes through writeString like the other text fields.
   */
  private String userIconByte;
  private String revelryId;
  private String userIcon;
  private String userId;
  private String lostId;
  /**
   * whetherJoin is the only int field and is carried with writeInt/readInt; it stays 0 on a
   * freshly constructed instance.
   */
  private int whetherJoin;

  public String getLookTime() {
    return lookTime;
  }

  public void setLookTime(String lookTime) {
    this.lookTime = lookTime;
  }

  public String getUserIconByte() {
    return userIconByte;
  }

  public void setUserIconByte(String userIconByte) {
    this.userIconByte = userIconByte;
  }

  public String getRevelryId() {
    return revelryId;
  }

  public void setRevelryId(String revelryId) {
    this.revelryId = revelryId;
  }

  public String getUserIcon() {
    return userIcon;
  }

  public void setUserIcon(String userIcon) {
    this.userIcon = userIcon;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getLostId() {
    return lostId;
  }

  public void setLostId(String lostId) {
    this.lostId = lostId;
  }

  public int getWhetherJoin() {
    return whetherJoin;
  }

  public void setWhetherJoin(int whetherJoin) {
    this.whetherJoin = whetherJoin;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The sequence lookTime, userIconByte, revelryId, userIcon, userId, lostId, whetherJoin is the
    // Parcel layout and must match LookPerson(Parcel) exactly, including inside the typed list
    // that LiveLooksComment writes.
    dest.writeString(this.lookTime);
    dest.writeString(this.userIconByte);
    dest.writeString(this.revelryId);
    dest.writeString(this.userIcon);
    dest.writeString(this.userId);
    dest.writeString(this.lostId);
    dest.writeInt(this.whetherJoin);
  }

  public LookPerson() {
  }

  protected LookPerson(Parcel in) {
    this.lookTime = in.readString();
    this.userIconByte = in.readString();
    this.revelryId = in.readString();
    this.userIcon = in.readString();
    this.userId = in.readString();
    this.lostId = in.readString();
    this.whetherJoin = in.readInt();
  }

  public static final Creator<LookPerson> CREATOR = new Creator<LookPerson>() {
    @Override
    public LookPerson createFromParcel(Parcel source) {
      return new LookPerson(source);
    }

    // Lets the Parcelable machinery size arrays of LookPerson; it returns an array of the given
    // size with every slot null.
    @Override
    public LookPerson[] newArray(int size) {
      return new LookPerson[size];
    }
  };
}
