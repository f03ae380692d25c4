/*
 * A Parcelable dictionary entry holding text, an id and an int order, written and read in that
 * fixed sequence so it can be passed between Android components.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

public class Three21_Type implements Parcelable {

  private String dictionaryContentAbout;
  private String dictionaryContentId;
  /**
   * dictionaryContentOrder defaults to 0 when never set; nothing in this class sorts by it, so
   * callers that depend on the order must sort for themselves.
   */
  private int dictionaryContentOrder;

  public String getDictionaryContentAbout() {
    return dictionaryContentAbout;
  }

  public void setDictionaryContentAbout(String dictionaryContentAbout) {
    this.dictionaryContentAbout = dictionaryContentAbout;
  }

  public String getDictionaryContentId() {
    return dictionaryContentId;
  }

  public void setDictionaryContentId(String dictionaryContentId) {
    this.dictionaryContentId = dictionaryContentId;
  }

  public int getDictionaryContentOrder() {
    return dictionaryContentOrder;
  }

  public void setDictionaryContentOrder(int dictionaryContentOrder) {
    this.dictionaryContentOrder = dictionaryContentOrder;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.dictionaryContentAbout);
    dest.writeString(this.dictionaryContentId);
    // The int comes after the two strings on both sides; an entry with order 3 is read back as 3
    // only because readInt runs after both readString calls.
    dest.writeInt(this.dictionaryContentOrder);
  }

  public Three21_Type() {
  }

  protected Three21_Type(Parcel in) {
    this.dictionaryContentAbout = in.readString();
    this.dictionaryContentId = in.readString();
    this.dictionaryContentOrder = in.readInt();
  }

  public static final Parcelable.Creator<Three21_Type> CREATOR = new Parcelable
          .Creator<Three21_Type>() {
    @Override
    public Three21_Type createFromParcel(Parcel source) {
      return new Three21_Type(source);
    }

    @Override
    public Three21_Type[] newArray(int size) {
      return new Three21_Type[size];
    }
  };
}
