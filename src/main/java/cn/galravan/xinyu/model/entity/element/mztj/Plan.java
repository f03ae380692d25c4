/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a parcelled Plan always comes back as an empty instance.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plan of mztj home visits, as the server sends it (Gson).
 */
public class Plan implements Parcelable {

  public Plan() {
  }

  protected Plan(Parcel in) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  /**
   * CREATOR lets Android rebuild Plan objects and arrays from a parcel.
   */
  public static final Creator<Plan> CREATOR = new Creator<Plan>() {
    @Override
    public Plan createFromParcel(Parcel source) {
      return new Plan(source);
    }

    @Override
    public Plan[] newArray(int size) {
      return new Plan[size];
    }
  };
}
