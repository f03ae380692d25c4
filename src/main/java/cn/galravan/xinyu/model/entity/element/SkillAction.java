/*
 * Holds one skill entry (id, name and icon), parsed by Gson and passed between components as a
 * Parcelable written and read in the order id, name, icon. id and name have setters, but icon is
 * only read.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Skill action of the campus app, as the server sends it (Gson).
 */
public class SkillAction implements Parcelable {
  private String id;
  private String name;
  private String icon;

  public SkillAction() {
  }

  /**
   * Reads the three strings back in the order they were written. A new field must go at the same
   * position here and in writeToParcel.
   */
  protected SkillAction(Parcel in) {
    this.id = in.readString();
    this.name = in.readString();
    this.icon = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.name);
    dest.writeString(this.icon);
  }

  /**
   * Android finds this by the name CREATOR when it rebuilds the object.
   */
  public static final Creator<SkillAction> CREATOR = new Creator<SkillAction>() {
    @Override
    public SkillAction createFromParcel(Parcel source) {
      return new SkillAction(source);
    }

    @Override
    public SkillAction[] newArray(int size) {
      return new SkillAction[size];
    }
  };

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getIcon() {
    return icon;
  }
}
