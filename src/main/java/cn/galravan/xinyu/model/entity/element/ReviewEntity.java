/*
 * Holds one comment entry flattened from server data: the commenter's identity, major, grade and
 * class, the user nick, icon and mood, a lesson name, an id and a local checked flag. The
 * @SerializedName annotations tell Gson which JSON key fills each field, and the accessors read
 * and write the fields directly.
 */
package cn.galravan.xinyu.model.entity.element;

import com.google.gson.annotations.SerializedName;

/**
 * FUnction:评论类
 */
public class ReviewEntity {

  /**
   * Gson treats the annotation value as one literal key, so it expects a JSON property named
   * "identify.major.name" with dots in the name, not a nested identify object. The same holds for
   * every dotted name below.
   */
  @SerializedName("identify.major.name")
  private String identifyMajorName;
  @SerializedName("identify.grade")
  private String identifyGrade;
  @SerializedName("identify.clazz")
  private String identifyClazz;
  @SerializedName("identify.name")
  private String identifyName;
  @SerializedName("fuser.info.nick")
  private String fuserInfoNick;
  @SerializedName("fuser.info.iicon")
  private String fuserInfoIicon;
  @SerializedName("fuser.info.mood")
  private String fuserInfoMood;
  @SerializedName("lesson.name")
  private String lessonName;
  /**
   * The field is bIcon, so its accessors are getbIcon and setbIcon with a lowercase b after get
   * and set.
   */
  @SerializedName("fuser.info.bicon")
  private String bIcon;
  private String id;
  /**
   * Not annotated and package-private; it defaults to false and is read through isChecked and
   * written through setChecked.
   */
  boolean isChecked;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getIdentifyMajorName() {
    return identifyMajorName;
  }

  public void setIdentifyMajorName(String identifyMajorName) {
    this.identifyMajorName = identifyMajorName;
  }

  public String getIdentifyGrade() {
    return identifyGrade;
  }

  public void setIdentifyGrade(String identifyGrade) {
    this.identifyGrade = identifyGrade;
  }

  public String getIdentifyClazz() {
    return identifyClazz;
  }

  public void setIdentifyClazz(String identifyClazz) {
    this.identifyClazz = identifyClazz;
  }

  public String getIdentifyName() {
    return identifyName;
  }

  public void setIdentifyName(String identifyName) {
    this.identifyName = identifyName;
  }

  public String getFuserInfoNick() {
    return fuserInfoNick;
  }

  public void setFuserInfoNick(String fuserInfoNick) {
    this.fuserInfoNick = fuserInfoNick;
  }

  public String getFuserInfoIicon() {
    return fuserInfoIicon;
  }

  public void setFuserInfoIicon(String fuserInfoIicon) {
    this.fuserInfoIicon = fuserInfoIicon;
  }

  public String getFuserInfoMood() {
    return fuserInfoMood;
  }

  public void setFuserInfoMood(String fuserInfoMood) {
    this.fuserInfoMood = fuserInfoMood;
  }

  public String getLessonName() {
    return lessonName;
  }

  public void setLessonName(String lessonName) {
    this.lessonName = lessonName;
  }

  public String getbIcon() {
    return bIcon;
  }

  public void setbIcon(String bIcon) {
    this.bIcon = bIcon;
  }

  public boolean isChecked() {
    return isChecked;
  }

  /**
   * The parameter is named checked to avoid clashing with the isChecked field it assigns.
   */
  public void setChecked(boolean checked) {
    isChecked = checked;
  }
}
