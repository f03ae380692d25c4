/*
 * Pairs a term's name (termHoliName) with its id and lets the pair travel through an Android
 * Parcel; getters are the only way to read it.
 */
package cn.galravan.xinyu.model.entity.element.three21;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Term of 321 student records, as the server sends it (Gson).
 */
public class Term implements Parcelable {
  private String termHoliName;
  private String termId;

  public Term() {
  }

  protected Term(Parcel in) {
    // Reads must follow writeToParcel's order, name then id; swapping them would put the id into
    // the name after a round trip.
    this.termHoliName = in.readString();
    this.termId = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.termHoliName);
    dest.writeString(this.termId);
  }

  public static final Creator<Term> CREATOR = new Creator<Term>() {
    @Override
    public Term createFromParcel(Parcel source) {
      return new Term(source);
    }

    @Override
    public Term[] newArray(int size) {
      return new Term[size];
    }
  };

  public String getTermHoliName() {
    return termHoliName;
  }

  public String getTermId() {
    return termId;
  }
}
