/*
 * Holds one talk record entry as place, time and content strings, and copies it through an Android
 * Parcel. The constructor reads the three strings back in the order writeToParcel writes them.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Talker record bean of party building (dj), as the server sends it (Gson).
 */
public class TalkerRecordBean implements Parcelable {
  private String recordPlace;
  private String recordTime;
  private String recordContent;

  public TalkerRecordBean() {
  }

  /**
   * All three values are plain strings, so swapping two reads here would not fail. It would
   * quietly put, for example, the time into the place field.
   */
  protected TalkerRecordBean(Parcel in) {
    this.recordPlace = in.readString();
    this.recordTime = in.readString();
    this.recordContent = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.recordPlace);
    dest.writeString(this.recordTime);
    dest.writeString(this.recordContent);
  }

  public static final Creator<TalkerRecordBean> CREATOR = new Creator<TalkerRecordBean>() {
    @Override
    public TalkerRecordBean createFromParcel(Parcel source) {
      return new TalkerRecordBean(source);
    }

    @Override
    public TalkerRecordBean[] newArray(int size) {
      return new TalkerRecordBean[size];
    }
  };

  public String getRecordPlace() {
    return recordPlace;
  }

  public String getRecordTime() {
    return recordTime;
  }

  public String getRecordContent() {
    return recordContent;
  }
}
