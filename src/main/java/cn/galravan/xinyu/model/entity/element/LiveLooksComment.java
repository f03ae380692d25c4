/*
 * Holds the looks, comments and joins counts plus a list of LookPerson entries, and makes them
 * Parcelable; the list is written as a typed list and rebuilt through LookPerson.CREATOR.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 直播间人数评论数
 */

public class LiveLooksComment implements Parcelable {

  /**
   * looks : 0
   * comments : 4
   * joins : 0
   * lookPersons : []
   */

  private int looks;
  private int comments;
  private int joins;
  private List<LookPerson> lookPersons;

  public int getLooks() {
    return looks;
  }

  public void setLooks(int looks) {
    this.looks = looks;
  }

  public int getComments() {
    return comments;
  }

  public void setComments(int comments) {
    this.comments = comments;
  }

  public int getJoins() {
    return joins;
  }

  public void setJoins(int joins) {
    this.joins = joins;
  }

  public List<LookPerson> getLookPersons() {
    return lookPersons;
  }

  public void setLookPersons(List<LookPerson> lookPersons) {
    this.lookPersons = lookPersons;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // lookPersons is written between comments and joins, not in field order; the Parcel
    // constructor reads in this same order, and both must change together.
    dest.writeInt(this.looks);
    dest.writeInt(this.comments);
    // writeTypedList writes -1 for a null list, which createTypedArrayList turns back into null,
    // so an unset list survives the round trip as null rather than empty.
    dest.writeTypedList(this.lookPersons);
    dest.writeInt(this.joins);
  }

  public LiveLooksComment() {
  }

  protected LiveLooksComment(Parcel in) {
    this.looks = in.readInt();
    this.comments = in.readInt();
    this.lookPersons = in.createTypedArrayList(LookPerson.CREATOR);
    this.joins = in.readInt();
  }

  public static final Parcelable.Creator<LiveLooksComment> CREATOR =
      new Parcelable.Creator<LiveLooksComment>() {
        @Override
        public LiveLooksComment createFromParcel(Parcel source) {
          return new LiveLooksComment(source);
        }

        @Override
        public LiveLooksComment[] newArray(int size) {
          return new LiveLooksComment[size];
        }
      };
}
