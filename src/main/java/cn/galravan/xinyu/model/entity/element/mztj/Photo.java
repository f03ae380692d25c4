/*
 * Holds an image URL plus two UI selection flags, and can be parcelled. Unlike most entities here
 * it has a setter for every field, so callers can mark photos selected or selectable after Gson
 * parses the URL.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Photo of mztj home visits, as the server sends it (Gson).
 */
public class Photo implements Parcelable {
  private String url;
  /**
   * Both flags stay false unless set, because Gson only fills keys present in the JSON and the
   * no-arg constructor sets nothing.
   */
  private boolean _isSelected;
  private boolean _isSelectEnable;

  public Photo() {
  }

  protected Photo(Parcel in) {
    this.url = in.readString();
    // Each flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads back
    // as true.
    this._isSelected = in.readByte() != 0;
    this._isSelectEnable = in.readByte() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.url);
    dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
    dest.writeByte(this._isSelectEnable ? (byte) 1 : (byte) 0);
  }

  public static final Creator<Photo> CREATOR = new Creator<Photo>() {
    @Override
    public Photo createFromParcel(Parcel source) {
      return new Photo(source);
    }

    @Override
    public Photo[] newArray(int size) {
      return new Photo[size];
    }
  };

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public boolean is_isSelected() {
    return _isSelected;
  }

  public void set_isSelected(boolean _isSelected) {
    this._isSelected = _isSelected;
  }

  public boolean is_isSelectEnable() {
    return _isSelectEnable;
  }

  public void set_isSelectEnable(boolean _isSelectEnable) {
    this._isSelectEnable = _isSelectEnable;
  }
}
