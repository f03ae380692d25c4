/*
 * Wraps a dictionary entry's text and id as a Parcelable so it can travel in an Intent or Bundle;
 * writeToParcel writes dictionaryContentAbout and then dictionaryContentId, and the Parcel
 * constructor reads them back in that order.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

public class Three21_Subject implements Parcelable {

  private String dictionaryContentAbout;
  private String dictionaryContentId;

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

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Both values are strings, so null survives the round trip; swapping these two lines without
    // swapping the reads would exchange the id and the text on the receiving side.
    dest.writeString(this.dictionaryContentAbout);
    dest.writeString(this.dictionaryContentId);
  }

  public Three21_Subject() {
  }

  protected Three21_Subject(Parcel in) {
    this.dictionaryContentAbout = in.readString();
    this.dictionaryContentId = in.readString();
  }

  public static final Parcelable.Creator<Three21_Subject> CREATOR = new Parcelable
          .Creator<Three21_Subject>() {
    @Override
    public Three21_Subject createFromParcel(Parcel source) {
      return new Three21_Subject(source);
    }

    @Override
    public Three21_Subject[] newArray(int size) {
      return new Three21_Subject[size];
    }
  };
}
