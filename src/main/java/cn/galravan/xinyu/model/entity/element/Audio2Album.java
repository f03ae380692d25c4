/*
 * Carries one audio entry together with its album name, cover and album id, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * same six string fields in the same order, and CREATOR rebuilds objects through that constructor.
 * A field added on one side must be added on the other at the same position.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Audio2album of the campus app, as the server sends it (Gson).
 */
public class Audio2Album implements Parcelable {
  private String name;
  private String path;
  private String _albumName;
  private String _albumCover;
  private String _albumId;
  private String id;

  /**
   * The no-argument constructor leaves every field null until the setters or a deserializer fill
   * them.
   */
  public Audio2Album() {
  }

  /**
   * Reads the strings back in the exact order writeToParcel wrote them. A Parcel holds no field
   * names, so swapping two reads would silently move values into the wrong fields.
   */
  protected Audio2Album(Parcel in) {
    this.name = in.readString();
    this.path = in.readString();
    this._albumName = in.readString();
    this._albumCover = in.readString();
    this._albumId = in.readString();
    this.id = in.readString();
  }

  @Override
  public int describeContents() {
    // Zero says the written contents hold no file descriptors, which holds here because only
    // strings are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.path);
    dest.writeString(this._albumName);
    dest.writeString(this._albumCover);
    dest.writeString(this._albumId);
    dest.writeString(this.id);
  }

  /**
   * Android looks up this static CREATOR field to rebuild the object and arrays of it from a
   * Parcel.
   */
  public static final Creator<Audio2Album> CREATOR = new Creator<Audio2Album>() {
    @Override
    public Audio2Album createFromParcel(Parcel source) {
      return new Audio2Album(source);
    }

    @Override
    public Audio2Album[] newArray(int size) {
      return new Audio2Album[size];
    }
  };

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String get_albumName() {
    return _albumName;
  }

  public void set_albumName(String _albumName) {
    this._albumName = _albumName;
  }

  public String get_albumCover() {
    return _albumCover;
  }

  public void set_albumCover(String _albumCover) {
    this._albumCover = _albumCover;
  }

  public String get_albumId() {
    return _albumId;
  }

  public void set_albumId(String _albumId) {
    this._albumId = _albumId;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
}
