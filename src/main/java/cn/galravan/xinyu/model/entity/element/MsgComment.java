package cn.galravan.xinyu.model.entity.element;

import com.google.gson.annotations.SerializedName;

/**
 * #  "comment": '{"content":"","type":"","inTime":""}',
 * "from": '{"info":{"nick":"name","bicon":"url","mood"："" },"univ":{"name":"univname"}}',
 * "to":   '{"info":{"nick":"name","bicon":"url","mood"："" },"univ":{"name":"univname"}}'
 */

public class MsgComment {

  /**
   * "from.info.bicon" : "url",
   * "from.info.iicon" : "url",
   * "from.info.mood" : "",
   * "from.info.nick" : "name",
   * "from.univ.name" : "univname".
   * "to.info.bicon" : "url",
   * "to.info.iicon" : "url",
   * "to.info.mood" : "",
   * "to.info.nick" : "name",
   * "to.univ.name" : "univname"
   * text : ""
   * inTime : ""
   * modelType : "healingmusic"
   */

  @SerializedName("comment.news.id")
  private String commentNewsId;
  @SerializedName("comment.news.content")
  private String commentNewsContent;
  @SerializedName("comment.from.id")
  private String commentFromId;
  @SerializedName("from.info.nick")
  private String fromInfoNick;
  @SerializedName("from.info.bicon")
  private String fromInfoBicon;
  /**
   * commentFromInfoIicon is the field read and written by get_$FromInfoIicon298 and
   * set_$FromInfoIicon298.
   */
  @SerializedName("comment.from.info.iicon")
  private String commentFromInfoIicon;
  @SerializedName("from.info.mood")
  private String fromInfoMood;
  @SerializedName("from.univ.name")
  private String fromUnivName;
  @SerializedName("comment.previous.id")
  private String commentPreviousId;
  @SerializedName("comment.previous.content")
  private String commentPreviousContent;
  @SerializedName("to.info.nick")
  private String toInfoNick;
  @SerializedName("to.info.bicon")
  private String toInfoBicon;
  @SerializedName("to.info.iicon")
  private String toInfoIicon;
  @SerializedName("to.info.mood")
  private String toInfoMood;
  @SerializedName("to.univ.name")
  private String toUnivName;
  @SerializedName("comment.content")
  private String commentContent;
  /**
   * commentType is the only int here; every other mapped value is a String.
   */
  @SerializedName("comment.type")
  private int commentType;
  @SerializedName("comment.inTime")
  private String commentInTime;
  private String modelType;
  private String text;
  private String inTime;
  /**
   * fromInfoIicon is reached only through getFromInfoIicon and setFromInfoIicon, which are
   * separate from the get_$FromInfoIicon298 pair.
   */
  @SerializedName("from.info.iicon")
  private String fromInfoIicon;

  public String get_$CommentNewsId194() {
    return commentNewsId;
  }

  public void set_$CommentNewsId194(String commentNewsId) {
    this.commentNewsId = commentNewsId;
  }

  public String get_$CommentNewsContent50() {
    return commentNewsContent;
  }

  public void set_$CommentNewsContent50(String commentNewsContent) {
    this.commentNewsContent = commentNewsContent;
  }

  public String get_$CommentFromId132() {
    return commentFromId;
  }

  public void set_$CommentFromId132(String commentFromId) {
    this.commentFromId = commentFromId;
  }

  public String get_$FromUnivName93() {
    return fromUnivName;
  }

  public void set_$FromUnivName93(String fromUnivName) {
    this.fromUnivName = fromUnivName;
  }

  public String get_$FromInfoNick298() {
    return fromInfoNick;
  }

  public void set_$FromInfoNick298(String fromInfoNick) {
    this.fromInfoNick = fromInfoNick;
  }

  public String get_$FromInfoBicon298() {
    return fromInfoBicon;
  }

  public void set_$FromInfoBicon298(String fromInfoBicon) {
    this.fromInfoBicon = fromInfoBicon;
  }

  public String get_$FromInfoIicon298() {
    return commentFromInfoIicon;
  }

  public void set_$FromInfoIicon298(String commentFromInfoIicon) {
    this.commentFromInfoIicon = commentFromInfoIicon;
  }

  public String get_$FromInfoMood322() {
    return fromInfoMood;
  }

  public void set_$FromInfoMood322(String fromInfoMood) {
    this.fromInfoMood = fromInfoMood;
  }

  public String get_$ToUnivName80() {
    return toUnivName;
  }

  public void set_$ToUnivName80(String toUnivName) {
    this.toUnivName = toUnivName;
  }

  public String get_$ToInfoNick289() {
    return toInfoNick;
  }

  /**
   * The accessors for toInfoNick are split, with the getter above these methods and its setter
   * below them.
   */
  public String get_$CommentPreviousContent322() {
    return commentPreviousContent;
  }

  public void set_$CommentPreviousContent322(String commentPreviousContent) {
    this.commentPreviousContent = commentPreviousContent;
  }

  public String get_$CommentPreviousId322() {
    return commentPreviousId;
  }

  public void set_$CommentPreviousId322(String commentPreviousId) {
    this.commentPreviousId = commentPreviousId;
  }

  public void set_$ToInfoNick289(String toInfoNick) {
    this.toInfoNick = toInfoNick;
  }

  public String get_$ToInfoBicon156() {
    return toInfoBicon;
  }

  public void set_$ToInfoBicon156(String toInfoBicon) {
    this.toInfoBicon = toInfoBicon;
  }

  public String get_$ToInfoMood35() {
    return toInfoMood;
  }

  public void set_$ToInfoMood35(String toInfoMood) {
    this.toInfoMood = toInfoMood;
  }

  public String get_$CommentContent40() {
    return commentContent;
  }

  public void set_$CommentContent40(String commentContent) {
    this.commentContent = commentContent;
  }

  public int get_$CommentType146() {
    return commentType;
  }

  public void set_$CommentType146(int commentType) {
    this.commentType = commentType;
  }

  public String get_$CommentInTime51() {
    return commentInTime;
  }

  public void set_$CommentInTime51(String commentInTime) {
    this.commentInTime = commentInTime;
  }

  public String getModelType() {
    return modelType;
  }

  public void setModelType(String modelType) {
    this.modelType = modelType;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getInTime() {
    return inTime;
  }

  public void setInTime(String inTime) {
    this.inTime = inTime;
  }

  /**
   * toInfoIicon uses plain getter and setter names, unlike the other mapped fields.
   */
  public String getToInfoIicon() {
    return toInfoIicon;
  }

  public void setToInfoIicon(String toInfoIicon) {
    this.toInfoIicon = toInfoIicon;
  }

  public String getFromInfoIicon() {
    return fromInfoIicon;
  }

  public void setFromInfoIicon(String fromInfoIicon) {
    this.fromInfoIicon = fromInfoIicon;
  }
}
