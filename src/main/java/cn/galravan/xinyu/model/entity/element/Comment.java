/*
 * Holds one comment as plain fields and makes it a Parcelable: writeToParcel writes ten of the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, with
 * CREATOR calling that constructor. Fields left out of that sequence come back at their Java
 * defaults.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class Comment implements Parcelable {

  /**
   * isMore has the Expose annotation and is left out of writeToParcel, so a copy rebuilt from a
   * Parcel always has it false.
   */
  @Expose
  private boolean isMore;
  /**
   * id : 3af182db83762f1717d02980af29cf64
   * content : 过分过分过分过分过分发电关天法规电、
   * agreed : 0
   * toNick :
   * inTime : 1463302220000
   * formIcon : http://download.win7cn.com/Mac/Albums/animal/animal037.jpg
   * formIconByte :
   * type : 3
   * formNick : ¿
   * userId : 3ab00a49207524f3e1add9e8a8d2e931
   * agree : 0
   */
  private String id;
  /**
   * formIconByte is typed Object and is not written to the Parcel, so a copy built through CREATOR
   * has it null.
   */
  private Object formIconByte;
  private String content;
  /**
   * agreed and agree are two separate int fields, each with its own getter, setter and slot in the
   * Parcel.
   */
  private int agreed;
  private String toNick;
  private String inTime;
  private String formIcon;
  /**
   * type is kept as an int, so it goes through writeInt rather than writeString.
   */
  private int type;
  private String formNick;
  private String userId;
  private int agree;

  public boolean isMore() {
    return isMore;
  }

  public void setMore(boolean more) {
    isMore = more;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Object getFormIconByte() {
    return formIconByte;
  }

  public void setFormIconByte(Object formIconByte) {
    this.formIconByte = formIconByte;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public int getAgreed() {
    return agreed;
  }

  public void setAgreed(int agreed) {
    this.agreed = agreed;
  }

  public String getToNick() {
    return toNick;
  }

  public void setToNick(String toNick) {
    this.toNick = toNick;
  }

  public String getInTime() {
    return inTime;
  }

  public void setInTime(String inTime) {
    this.inTime = inTime;
  }

  public String getFormIcon() {
    return formIcon;
  }

  public void setFormIcon(String formIcon) {
    this.formIcon = formIcon;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getFormNick() {
    return formNick;
  }

  public void setFormNick(String formNick) {
    this.formNick = formNick;
  }

  public int getAgree() {
    return agree;
  }

  public void setAgree(int agree) {
    this.agree = agree;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here, id, content, agreed, toNick, inTime, formIcon, type, formNick, userId,
    // agree, must match Comment(Parcel) step for step; a string and an int swapped between the two
    // would misread every later field.
    dest.writeString(this.id);
    dest.writeString(this.content);
    dest.writeInt(this.agreed);
    dest.writeString(this.toNick);
    dest.writeString(this.inTime);
    dest.writeString(this.formIcon);
    dest.writeInt(this.type);
    dest.writeString(this.formNick);
    dest.writeString(this.userId);
    dest.writeInt(this.agree);
  }

  public Comment() {
  }

  /**
   * Consumes exactly the ten values writeToParcel wrote, in the same sequence, leaving the Parcel
   * positioned after them.
   */
  protected Comment(Parcel in) {
    this.id = in.readString();
    this.content = in.readString();
    this.agreed = in.readInt();
    this.toNick = in.readString();
    this.inTime = in.readString();
    this.formIcon = in.readString();
    this.type = in.readInt();
    this.formNick = in.readString();
    this.userId = in.readString();
    this.agree = in.readInt();
  }

  public static final Creator<Comment> CREATOR = new Creator<Comment>() {
    @Override
    public Comment createFromParcel(Parcel source) {
      return new Comment(source);
    }

    @Override
    public Comment[] newArray(int size) {
      return new Comment[size];
    }
  };
}
