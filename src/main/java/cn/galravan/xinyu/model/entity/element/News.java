/*
 * Holds one news item from the server plus two boolean flags, _isSelected and _onChecked. The
 * flags have setters, so they can change after parsing. The whole object, flags included, travels
 * between components as a Parcelable. The constructor and writeToParcel list the same eight fields
 * in the same order, and the Parcel depends on that order.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * News of the campus app, as the server sends it (Gson).
 */
public class News implements Parcelable {
  private String name;
  private String cover;
  private String inTime;
  private String title;
  private String source;
  private boolean _isSelected;
  private boolean _onChecked;
  private String id;

  public News() {
  }

  protected News(Parcel in) {
    this.name = in.readString();
    this.cover = in.readString();
    this.inTime = in.readString();
    this.title = in.readString();
    this.source = in.readString();
    // Each flag is stored as one byte, and any non-zero byte reads back as true.
    this._isSelected = in.readByte() != 0;
    this._onChecked = in.readByte() != 0;
    this.id = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.cover);
    dest.writeString(this.inTime);
    dest.writeString(this.title);
    dest.writeString(this.source);
    // Writes 1 for true and 0 for false, which matches the != 0 test in the constructor. The two
    // bytes must stay between source and id.
    dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
    dest.writeByte(this._onChecked ? (byte) 1 : (byte) 0);
    dest.writeString(this.id);
  }

  public static final Creator<News> CREATOR = new Creator<News>() {
    @Override
    public News createFromParcel(Parcel source) {
      return new News(source);
    }

    @Override
    public News[] newArray(int size) {
      return new News[size];
    }
  };

  public String getName() {
    return name;
  }

  public String getCover() {
    return cover;
  }

  public String getInTime() {
    return inTime;
  }

  public String getTitle() {
    return title;
  }

  public String getSource() {
    return source;
  }

  public boolean is_isSelected() {
    return _isSelected;
  }

  /**
   * Changes only this object. The new value is carried along when the object is next written to a
   * Parcel.
   */
  public void set_isSelected(boolean _isSelected) {
    this._isSelected = _isSelected;
  }

  public boolean is_onChecked() {
    return _onChecked;
  }

  public void set_onChecked(boolean _onChecked) {
    this._onChecked = _onChecked;
  }

  public String getId() {
    return id;
  }
}
