/*
 * Holds an article's title, school name, author, view count and id, taken from JSON and moved
 * between components as a Parcel. The protected constructor, reached through CREATOR, and
 * writeToParcel must keep the same field order: three strings, an int, then a string.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Article of the campus app, as the server sends it (Gson).
 */
public class Article implements Parcelable {
  private String title;
  private String schoolName;
  private String author;
  private int watchNum;
  private String id;

  public Article() {
  }

  protected Article(Parcel in) {
    this.title = in.readString();
    this.schoolName = in.readString();
    this.author = in.readString();
    // watchNum is the only int. Reading it at another position would misalign the id read after
    // it.
    this.watchNum = in.readInt();
    this.id = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeString(this.schoolName);
    dest.writeString(this.author);
    dest.writeInt(this.watchNum);
    dest.writeString(this.id);
  }

  public static final Creator<Article> CREATOR = new Creator<Article>() {
    @Override
    public Article createFromParcel(Parcel source) {
      return new Article(source);
    }

    @Override
    public Article[] newArray(int size) {
      return new Article[size];
    }
  };

  public String getTitle() {
    return title;
  }

  public String getSchoolName() {
    return schoolName;
  }

  public String getAuthor() {
    return author;
  }

  public int getWatchNum() {
    return watchNum;
  }

  public String getId() {
    return id;
  }
}
