/*
 * Holds one skill video (cover, title, url, author, summary, id and an int watchTime), parsed by
 * Gson and passed between components as a Parcelable. SkillVideoDetail carries a list of these as
 * its related videos. No field has a setter, so values come only from JSON or from a Parcel.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Skill video of the campus app, as the server sends it (Gson).
 */
public class SkillVideo implements Parcelable {
  private String cover;
  private String title;
  /**
   * The only non-string field. Gson leaves it at 0 when the key is missing.
   */
  private int watchTime;
  private String url;
  private String inTime;
  private String author;
  private String id;
  private String summary;

  public SkillVideo() {
  }

  protected SkillVideo(Parcel in) {
    this.cover = in.readString();
    this.title = in.readString();
    // Read with readInt as the third value, which matches writeInt in writeToParcel. Reading it as
    // a string or out of order would shift every field after it.
    this.watchTime = in.readInt();
    this.url = in.readString();
    this.inTime = in.readString();
    this.author = in.readString();
    this.id = in.readString();
    this.summary = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.cover);
    dest.writeString(this.title);
    // Written as an int between title and url. The constructor expects it at exactly that
    // position.
    dest.writeInt(this.watchTime);
    dest.writeString(this.url);
    dest.writeString(this.inTime);
    dest.writeString(this.author);
    dest.writeString(this.id);
    dest.writeString(this.summary);
  }

  public static final Creator<SkillVideo> CREATOR = new Creator<SkillVideo>() {
    @Override
    public SkillVideo createFromParcel(Parcel source) {
      return new SkillVideo(source);
    }

    @Override
    public SkillVideo[] newArray(int size) {
      return new SkillVideo[size];
    }
  };

  public String getCover() {
    return cover;
  }

  public String getTitle() {
    return title;
  }

  public int getWatchTime() {
    return watchTime;
  }

  public String getUrl() {
    return url;
  }

  public String getInTime() {
    return inTime;
  }

  public String getAuthor() {
    return author;
  }

  public String getId() {
    return id;
  }

  public String getSummary() {
    return summary;
  }
}
