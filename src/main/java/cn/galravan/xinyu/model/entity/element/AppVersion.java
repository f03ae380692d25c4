/*
 * Carries an update notice: info text, version, sub-version and a force flag. It is read from JSON
 * and passed on through a Parcel. The Parcel form writes three strings and then one byte, and the
 * protected constructor reads them back in that order.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * App version of the campus app, as the server sends it (Gson).
 */
public class AppVersion implements Parcelable {
  private String info;
  private String version;
  private String subVersion;
  private boolean force;

  public AppVersion() {
  }

  protected AppVersion(Parcel in) {
    this.info = in.readString();
    this.version = in.readString();
    this.subVersion = in.readString();
    // The flag travels as a byte, written as 1 for true and 0 for false. Any nonzero byte reads
    // back as true.
    this.force = in.readByte() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.info);
    dest.writeString(this.version);
    dest.writeString(this.subVersion);
    dest.writeByte(this.force ? (byte) 1 : (byte) 0);
  }

  public static final Creator<AppVersion> CREATOR = new Creator<AppVersion>() {
    @Override
    public AppVersion createFromParcel(Parcel source) {
      return new AppVersion(source);
    }

    @Override
    public AppVersion[] newArray(int size) {
      return new AppVersion[size];
    }
  };

  public String getInfo() {
    return info;
  }

  public String getVersion() {
    return version;
  }

  public String getSubVersion() {
    return subVersion;
  }

  public boolean isForce() {
    return force;
  }
}
