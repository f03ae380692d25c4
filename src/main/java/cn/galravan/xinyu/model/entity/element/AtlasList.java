/*
 * Wraps a list of atlas entries from JSON. Each nested Atlas carries a title, cover, name, school,
 * major, counters and agree and collect fields, and can be moved between components as a Parcel.
 * writeToParcel and the protected constructor use one fixed order of eleven fields, so the two
 * must change together. setCollect and setAgreeNum let the app update the collect value and agree
 * count on an entry it already holds.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Atlas list of the campus app, as the server sends it (Gson).
 */
public class AtlasList {
  private List<Atlas> list;

  public List<Atlas> getList() {
    return list;
  }

  public static class Atlas implements Parcelable {
    private String title;
    private int opNum;
    private String cover;
    private int commentNum;
    private String id;
    private String collect;
    private int agreeNum;
    private String name;
    private String school;
    private String major;
    private int isAgree;

    public Atlas() {
    }

    /**
     * Strings and ints alternate here. A read moved out of place would take an int where a string
     * was written and shift every field after it.
     */
    protected Atlas(Parcel in) {
      this.title = in.readString();
      this.opNum = in.readInt();
      this.cover = in.readString();
      this.commentNum = in.readInt();
      this.id = in.readString();
      this.collect = in.readString();
      this.agreeNum = in.readInt();
      this.name = in.readString();
      this.school = in.readString();
      this.major = in.readString();
      this.isAgree = in.readInt();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.title);
      dest.writeInt(this.opNum);
      dest.writeString(this.cover);
      dest.writeInt(this.commentNum);
      dest.writeString(this.id);
      dest.writeString(this.collect);
      dest.writeInt(this.agreeNum);
      dest.writeString(this.name);
      dest.writeString(this.school);
      dest.writeString(this.major);
      dest.writeInt(this.isAgree);
    }

    public static final Creator<Atlas> CREATOR = new Creator<Atlas>() {
      @Override
      public Atlas createFromParcel(Parcel source) {
        return new Atlas(source);
      }

      @Override
      public Atlas[] newArray(int size) {
        return new Atlas[size];
      }
    };

    public String getTitle() {
      return title;
    }

    public int getOpNum() {
      return opNum;
    }

    public String getCover() {
      return cover;
    }

    public int getCommentNum() {
      return commentNum;
    }

    public String getId() {
      return id;
    }

    public String getCollect() {
      return collect;
    }

    /**
     * Changes only this in-memory copy. A Parcel written afterwards carries the new value; one
     * written earlier does not.
     */
    public void setCollect(String collect) {
      this.collect = collect;
    }

    public int getAgreeNum() {
      return agreeNum;
    }

    public void setAgreeNum(int agreeNum) {
      this.agreeNum = agreeNum;
    }

    public String getName() {
      return name;
    }

    public String getSchool() {
      return school;
    }

    public String getMajor() {
      return major;
    }

    public int getIsAgree() {
      return isAgree;
    }
  }
}
