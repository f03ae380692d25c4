/*
 * Holds one talk record as strings: who talked, with whom, when, where and what was said. It
 * copies these values through an Android Parcel so the object can be passed between components.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Conversation of party building (dj), as the server sends it (Gson).
 */
public class Conversation implements Parcelable {
  private String talker;
  private String talk_time;
  private String totalker;
  private String place;
  private String talk_content;

  public Conversation() {
  }

  /**
   * Rebuilds the object by reading the five strings in the exact order writeToParcel writes them.
   * A null string written on one side reads back as null here.
   */
  protected Conversation(Parcel in) {
    this.talker = in.readString();
    this.talk_time = in.readString();
    this.totalker = in.readString();
    this.place = in.readString();
    this.talk_content = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // talk_time is written second. Reordering this list without reordering the constructor's reads
    // would swap values such as the time and the recipient.
    dest.writeString(this.talker);
    dest.writeString(this.talk_time);
    dest.writeString(this.totalker);
    dest.writeString(this.place);
    dest.writeString(this.talk_content);
  }

  public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
    @Override
    public Conversation createFromParcel(Parcel source) {
      return new Conversation(source);
    }

    @Override
    public Conversation[] newArray(int size) {
      return new Conversation[size];
    }
  };

  public String getTalker() {
    return talker;
  }

  public String getTalk_time() {
    return talk_time;
  }

  public String getTotalker() {
    return totalker;
  }

  public String getPlace() {
    return place;
  }

  public String getTalk_content() {
    return talk_content;
  }
}
