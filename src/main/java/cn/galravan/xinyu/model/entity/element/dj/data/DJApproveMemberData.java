/*
 * Holds four server-supplied lists of member entries, each entry a BaseBean with a name, an id and
 * two int fields. Gson fills the private fields directly, since the only setter is
 * BaseBean.setType. BaseBean can also travel through an Android Parcel: writeToParcel writes the
 * fields and the protected constructor rebuilds them in the same order.
 */
package cn.galravan.xinyu.model.entity.element.dj.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Djapprove member data of party building (dj), as the server sends it (Gson).
 */
public class DJApproveMemberData {
  /**
   * Nothing here initialises the four lists, so any of them is null when its key is missing from
   * the server response.
   */
  private List<DJApproveMemberData.BaseBean> activist;
  private List<DJApproveMemberData.BaseBean> development;
  private List<DJApproveMemberData.BaseBean> probationary;
  private List<DJApproveMemberData.BaseBean> applicant;

  public List<DJApproveMemberData.BaseBean> getActivist() {
    return activist;
  }

  public List<DJApproveMemberData.BaseBean> getDevelopment() {
    return development;
  }

  public List<DJApproveMemberData.BaseBean> getProbationary() {
    return probationary;
  }

  public List<DJApproveMemberData.BaseBean> getApplicant() {
    return applicant;
  }

  public static class BaseBean implements Parcelable {
    private String name;
    private int wait;
    private int type;
    private String id;

    public BaseBean() {
    }

    /**
     * Reads name, wait, type, id in exactly the order writeToParcel writes them; changing one side
     * without the other misreads the parcel.
     */
    protected BaseBean(Parcel in) {
      this.name = in.readString();
      this.wait = in.readInt();
      this.type = in.readInt();
      this.id = in.readString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.name);
      dest.writeInt(this.wait);
      dest.writeInt(this.type);
      dest.writeString(this.id);
    }

    /**
     * Android finds this field by name when unparcelling BaseBean, so it must stay public static
     * final and named CREATOR.
     */
    public static final Creator<BaseBean> CREATOR = new Creator<BaseBean>() {
      @Override
      public BaseBean createFromParcel(Parcel source) {
        return new BaseBean(source);
      }

      @Override
      public BaseBean[] newArray(int size) {
        return new BaseBean[size];
      }
    };

    public String getName() {
      return name;
    }

    public int getWait() {
      return wait;
    }

    public int getType() {
      return type;
    }

    /**
     * This is the only mutator, so type is the one field callers can change after parsing; a later
     * parcel write carries the new value.
     */
    public void setType(int type) {
      this.type = type;
    }

    public String getId() {
      return id;
    }
  }
}
