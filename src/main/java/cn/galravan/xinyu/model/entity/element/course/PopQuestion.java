/*
 * Holds a question with four option texts, an integer timestamp, a multi-select flag and an id,
 * and passes it through an Android Parcel. The Parcel constructor and writeToParcel walk the eight
 * fields in one shared order.
 */
package cn.galravan.xinyu.model.entity.element.course;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pop question of online courses, as the server sends it (Gson).
 */
public class PopQuestion implements Parcelable {
  private String answerA;
  private String answerB;
  private String answerC;
  private String answerD;
  private int timesTamp;
  private String question;
  private boolean multiSelect;
  private String id;

  public PopQuestion() {
  }

  protected PopQuestion(Parcel in) {
    this.answerA = in.readString();
    this.answerB = in.readString();
    this.answerC = in.readString();
    this.answerD = in.readString();
    this.timesTamp = in.readInt();
    this.question = in.readString();
    // The flag travels as one byte. writeToParcel stores 1 for true and 0 for false, and any
    // nonzero byte reads back as true.
    this.multiSelect = in.readByte() != 0;
    this.id = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.answerA);
    dest.writeString(this.answerB);
    dest.writeString(this.answerC);
    dest.writeString(this.answerD);
    // The int is written between the fourth option and the question text, matching its read in the
    // constructor. Moving either call on its own shifts every value after it.
    dest.writeInt(this.timesTamp);
    dest.writeString(this.question);
    dest.writeByte(this.multiSelect ? (byte) 1 : (byte) 0);
    dest.writeString(this.id);
  }

  public static final Creator<PopQuestion> CREATOR = new Creator<PopQuestion>() {
    @Override
    public PopQuestion createFromParcel(Parcel source) {
      return new PopQuestion(source);
    }

    @Override
    public PopQuestion[] newArray(int size) {
      return new PopQuestion[size];
    }
  };

  public String getAnswerA() {
    return answerA;
  }

  public String getAnswerB() {
    return answerB;
  }

  public String getAnswerC() {
    return answerC;
  }

  public String getAnswerD() {
    return answerD;
  }

  public int getTimesTamp() {
    return timesTamp;
  }

  public String getQuestion() {
    return question;
  }

  public boolean isMultiSelect() {
    return multiSelect;
  }

  public String getId() {
    return id;
  }
}
