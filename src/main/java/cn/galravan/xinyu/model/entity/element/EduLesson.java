/*
 * Holds a lesson's name, status, scardId, scardStatus, id, url and point from JSON and passes them
 * between components as a Parcel. writeToParcel and the protected constructor share one order:
 * three strings, then scardStatus as the only int, then id, url and point. setUrl is the one
 * setter, so url is the only field that can change after the object is built.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Edu lesson of the campus app, as the server sends it (Gson).
 */
public class EduLesson implements Parcelable {
  private String name;
  private String status;
  private String scardId;
  private int scardStatus;
  private String id;
  private String url;
  private String point;

  public EduLesson() {
  }

  protected EduLesson(Parcel in) {
    this.name = in.readString();
    this.status = in.readString();
    this.scardId = in.readString();
    // scardStatus is read as an int in fourth place because it was written there with writeInt.
    // Reading it at any other position misreads the rest.
    this.scardStatus = in.readInt();
    this.id = in.readString();
    this.url = in.readString();
    this.point = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.status);
    dest.writeString(this.scardId);
    dest.writeInt(this.scardStatus);
    dest.writeString(this.id);
    dest.writeString(this.url);
    dest.writeString(this.point);
  }

  public static final Creator<EduLesson> CREATOR = new Creator<EduLesson>() {
    @Override
    public EduLesson createFromParcel(Parcel source) {
      return new EduLesson(source);
    }

    @Override
    public EduLesson[] newArray(int size) {
      return new EduLesson[size];
    }
  };

  public String getName() {
    return name;
  }

  public String getStatus() {
    return status;
  }

  public String getScardId() {
    return scardId;
  }

  public int getScardStatus() {
    return scardStatus;
  }

  public String getId() {
    return id;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getPoint() {
    return point;
  }
}
