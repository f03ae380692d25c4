/*
 * Carries one visit plan as Gson parses it, and can be parcelled. It holds a title, begin, end and
 * deadline times, a join flag and a join count, two status strings and an id. The parcel format
 * interleaves strings and ints in declaration order, so the protected constructor must read the
 * types in exactly the sequence writeToParcel writes them.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tanqin of mztj home visits, as the server sends it (Gson).
 */
public class Tanqin implements Parcelable {
  private String title;
  private String beginTime;
  private String endTime;
  private String deadlineTime;
  /**
   * isJoin is an int rather than a boolean and is 0 when its key is missing; planStatus and status
   * stay null in that case.
   */
  private int isJoin;
  private String planStatus;
  private int joinNum;
  private String status;
  private int id;

  public Tanqin() {
  }

  /**
   * The order is four strings, int, string, int, string, int; reading an int where a string was
   * written corrupts every later field.
   */
  protected Tanqin(Parcel in) {
    this.title = in.readString();
    this.beginTime = in.readString();
    this.endTime = in.readString();
    this.deadlineTime = in.readString();
    this.isJoin = in.readInt();
    this.planStatus = in.readString();
    this.joinNum = in.readInt();
    this.status = in.readString();
    this.id = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeString(this.beginTime);
    dest.writeString(this.endTime);
    dest.writeString(this.deadlineTime);
    dest.writeInt(this.isJoin);
    dest.writeString(this.planStatus);
    dest.writeInt(this.joinNum);
    dest.writeString(this.status);
    dest.writeInt(this.id);
  }

  public static final Creator<Tanqin> CREATOR = new Creator<Tanqin>() {
    @Override
    public Tanqin createFromParcel(Parcel source) {
      return new Tanqin(source);
    }

    @Override
    public Tanqin[] newArray(int size) {
      return new Tanqin[size];
    }
  };

  public String getTitle() {
    return title;
  }

  public String getBeginTime() {
    return beginTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public String getDeadlineTime() {
    return deadlineTime;
  }

  public int getIsJoin() {
    return isJoin;
  }

  public String getPlanStatus() {
    return planStatus;
  }

  public int getJoinNum() {
    return joinNum;
  }

  public String getStatus() {
    return status;
  }

  public int getId() {
    return id;
  }
}
