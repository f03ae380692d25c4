/*
 * Holds one album's name, author, click count, cover and id, filled from JSON and passed between
 * Android components as a Parcel. writeToParcel flattens the five fields, and the protected
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Album of the campus app, as the server sends it (Gson).
 */
public class Album implements Parcelable {
  private String name;
  private String author;
  private int clicks;
  private String cover;
  private String id;

  public Album() {
  }

  /**
   * Reads in exactly the order writeToParcel writes: string, string, int, string, string. Swapping
   * two reads would shift every later value.
   */
  protected Album(Parcel in) {
    this.name = in.readString();
    this.author = in.readString();
    this.clicks = in.readInt();
    this.cover = in.readString();
    this.id = in.readString();
  }

  /**
   * Returns 0 because no field is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.author);
    dest.writeInt(this.clicks);
    dest.writeString(this.cover);
    dest.writeString(this.id);
  }

  public static final Creator<Album> CREATOR = new Creator<Album>() {
    @Override
    public Album createFromParcel(Parcel source) {
      return new Album(source);
    }

    @Override
    public Album[] newArray(int size) {
      return new Album[size];
    }
  };

  public String getName() {
    return name;
  }

  public String getAuthor() {
    return author;
  }

  public int getClicks() {
    return clicks;
  }

  public String getCover() {
    return cover;
  }

  public String getId() {
    return id;
  }
}
