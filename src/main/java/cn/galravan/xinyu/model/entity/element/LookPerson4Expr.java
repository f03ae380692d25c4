/*
 * Wraps a single icon string, parsed by Gson and sent between components as a Parcelable whose
 * only content is that one string.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Look person4expr of the campus app, as the server sends it (Gson).
 */
public class LookPerson4Expr implements Parcelable {
  private String icon;

  public LookPerson4Expr() {
  }

  /**
   * Reads back the one string that writeToParcel wrote. A null icon stays null.
   */
  protected LookPerson4Expr(Parcel in) {
    this.icon = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.icon);
  }

  /**
   * Must keep the name CREATOR so Android can rebuild the object.
   */
  public static final Creator<LookPerson4Expr> CREATOR = new Creator<LookPerson4Expr>() {
    @Override
    public LookPerson4Expr createFromParcel(Parcel source) {
      return new LookPerson4Expr(source);
    }

    @Override
    public LookPerson4Expr[] newArray(int size) {
      return new LookPerson4Expr[size];
    }
  };

  public String getIcon() {
    return icon;
  }
}
