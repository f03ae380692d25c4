package cn.galravan.xinyu.model.entity.element;

import com.google.gson.annotations.SerializedName;

/**
 * FUnction:评论类
 */
public class ReviewEntity {

  /**
   * The annotation value is a dotted path into nested data, so the field name itself does not need
   * to match any key.
   */
  @SerializedName("identify.major.name")
  private String _$IdentifyMajorName118;
  @SerializedName("identify.grade")
  private String _$IdentifyGrade60;
  @SerializedName("identify.clazz")
  private String _$IdentifyClazz305;
  @SerializedName("identify.name")
  private String _$IdentifyName292;
  @SerializedName("fuser.info.nick")
  private String _$FuserInfoNick162;
  @SerializedName("fuser.info.iicon")
  private String _$FuserInfoIicon128;
  @SerializedName("fuser.info.mood")
  private String _$FuserInfoMood97;
  @SerializedName("lesson.name")
  private String _$LessonName102;
  /**
   * Unlike the fields above, this one uses a plain name but still takes its value from the
   * annotated path.
   */
  @SerializedName("fuser.info.bicon")
  private String bIcon;
  private String id;
  /**
   * This flag has no annotation and is kept only in memory as selection state.
   */
  boolean isChecked;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String get_$IdentifyMajorName118() {
    return _$IdentifyMajorName118;
  }

  public void set_$IdentifyMajorName118(String identifyMajorName) {
    this._$IdentifyMajorName118 = identifyMajorName;
  }

  public String get_$IdentifyGrade60() {
    return _$IdentifyGrade60;
  }

  public void set_$IdentifyGrade60(String identifyGrade) {
    this._$IdentifyGrade60 = identifyGrade;
  }

  public String get_$IdentifyClazz305() {
    return _$IdentifyClazz305;
  }

  public void set_$IdentifyClazz305(String identifyClazz) {
    this._$IdentifyClazz305 = identifyClazz;
  }

  public String get_$IdentifyName292() {
    return _$IdentifyName292;
  }

  public void set_$IdentifyName292(String identifyName) {
    this._$IdentifyName292 = identifyName;
  }

  public String get_$FuserInfoNick162() {
    return _$FuserInfoNick162;
  }

  public void set_$FuserInfoNick162(String fuserInfoNick) {
    this._$FuserInfoNick162 = fuserInfoNick;
  }

  public String get_$FuserInfoIicon128() {
    return _$FuserInfoIicon128;
  }

  public void set_$FuserInfoIicon128(String fuserInfoIicon) {
    this._$FuserInfoIicon128 = fuserInfoIicon;
  }

  public String get_$FuserInfoMood97() {
    return _$FuserInfoMood97;
  }

  public void set_$FuserInfoMood97(String fuserInfoMood) {
    this._$FuserInfoMood97 = fuserInfoMood;
  }

  public String get_$LessonName102() {
    return _$LessonName102;
  }

  public void set_$LessonName102(String lessonName) {
    this._$LessonName102 = lessonName;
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

  public void setChecked(boolean checked) {
    isChecked = checked;
  }
}
