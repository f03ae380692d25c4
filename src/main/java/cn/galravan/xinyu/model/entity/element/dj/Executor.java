/*
 * Holds one person's full name and id with a selection flag that callers can toggle, and copies
 * all three through an Android Parcel in a fixed order.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Executor of party building (dj), as the server sends it (Gson).
 */
public class Executor implements Parcelable {
  private String fullName;
  private boolean _isSelected;
  private String id;

  public Executor() {
  }

  protected Executor(Parcel in) {
    this.fullName = in.readString();
    // The flag is read as a byte, with nonzero meaning true. It sits between the name and the id,
    // the same position writeToParcel gives it.
    this._isSelected = in.readByte() != 0;
    this.id = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.fullName);
    dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
    dest.writeString(this.id);
  }

  public static final Creator<Executor> CREATOR = new Creator<Executor>() {
    @Override
    public Executor createFromParcel(Parcel source) {
      return new Executor(source);
    }

    @Override
    public Executor[] newArray(int size) {
      return new Executor[size];
    }
  };

  public String getFullName() {
    return fullName;
  }

  public boolean is_isSelected() {
    return _isSelected;
  }

  /**
   * The flag is part of the parcelled state, so a copy made after this call carries the new value.
   */
  public void set_isSelected(boolean _isSelected) {
    this._isSelected = _isSelected;
  }

  public String getId() {
    return id;
  }
}
