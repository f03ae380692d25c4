/*
 * Holds one comment notification as flat fields bound by Gson's SerializedName to literal dotted
 * JSON keys; Gson does not split a key like from.info.nick into nested objects, so the JSON must
 * carry those exact flat keys. The fields fall into three groups, the comment itself, its sender
 * under from and its recipient under to, plus the unannotated modelType, text and inTime; the
 * class only stores them through getters and setters.
 */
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
  /**
   * commentFromId sits under the comment. prefix, while the sender's nick, icons, mood and
   * university read from keys rooted at from., apart from commentFromInfoIicon.
   */
  @SerializedName("comment.from.id")
  private String commentFromId;
  @SerializedName("from.info.nick")
  private String fromInfoNick;
  @SerializedName("from.info.bicon")
  private String fromInfoBicon;
  /**
   * commentFromInfoIicon and fromInfoIicon are two separate fields fed by the keys
   * comment.from.info.iicon and from.info.iicon; each is set only when its own key is present, and
   * one never fills the other.
   */
  @SerializedName("comment.from.info.iicon")
  private String commentFromInfoIicon;
  @SerializedName("from.info.mood")
  private String fromInfoMood;
  @SerializedName("from.univ.name")
  private String fromUnivName;
  /**
   * commentPreviousId and commentPreviousContent read from comment.previous.* keys, separate from
   * the commentNews fields under comment.news.*.
   */
  @SerializedName("comment.previous.id")
  private String commentPreviousId;
  @SerializedName("comment.previous.content")
  private String commentPreviousContent;
  /**
   * The to.* group has the same five keys as the from.* group with the prefix changed; every to.*
   * key is bound directly, without a comment. prefix.
   */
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
   * commentType is the only int field; it stays 0 when comment.type is absent, so a 0 cannot be
   * told apart from a missing value.
   */
  @SerializedName("comment.type")
  private int commentType;
  @SerializedName("comment.inTime")
  private String commentInTime;
  /**
   * modelType, text and inTime have no SerializedName, so Gson binds them to keys spelled exactly
   * like the field names.
   */
  private String modelType;
  private String text;
  private String inTime;
  /**
   * fromInfoIicon is declared after the unannotated fields but is still bound by its own
   * annotation; Gson matches by key, so field order has no effect on parsing.
   */
  @SerializedName("from.info.iicon")
  private String fromInfoIicon;

  public String getCommentNewsId() {
    return commentNewsId;
  }

  public void setCommentNewsId(String commentNewsId) {
    this.commentNewsId = commentNewsId;
  }

  public String getCommentNewsContent() {
    return commentNewsContent;
  }

  public void setCommentNewsContent(String commentNewsContent) {
    this.commentNewsContent = commentNewsContent;
  }

  public String getCommentFromId() {
    return commentFromId;
  }

  public void setCommentFromId(String commentFromId) {
    this.commentFromId = commentFromId;
  }

  public String getFromUnivName() {
    return fromUnivName;
  }

  public void setFromUnivName(String fromUnivName) {
    this.fromUnivName = fromUnivName;
  }

  public String getFromInfoNick() {
    return fromInfoNick;
  }

  public void setFromInfoNick(String fromInfoNick) {
    this.fromInfoNick = fromInfoNick;
  }

  public String getFromInfoBicon() {
    return fromInfoBicon;
  }

  public void setFromInfoBicon(String fromInfoBicon) {
    this.fromInfoBicon = fromInfoBicon;
  }

  public String getCommentFromInfoIicon() {
    return commentFromInfoIicon;
  }

  public void setCommentFromInfoIicon(String commentFromInfoIicon) {
    this.commentFromInfoIicon = commentFromInfoIicon;
  }

  public String getFromInfoMood() {
    return fromInfoMood;
  }

  public void setFromInfoMood(String fromInfoMood) {
    this.fromInfoMood = fromInfoMood;
  }

  public String getToUnivName() {
    return toUnivName;
  }

  public void setToUnivName(String toUnivName) {
    this.toUnivName = toUnivName;
  }

  public String getToInfoNick() {
    return toInfoNick;
  }

  public String getCommentPreviousContent() {
    return commentPreviousContent;
  }

  public void setCommentPreviousContent(String commentPreviousContent) {
    this.commentPreviousContent = commentPreviousContent;
  }

  public String getCommentPreviousId() {
    return commentPreviousId;
  }

  public void setCommentPreviousId(String commentPreviousId) {
    this.commentPreviousId = commentPreviousId;
  }

  /**
   * setToInfoNick sits apart from getToInfoNick but sets the same field; the order of accessors in
   * the class changes nothing.
   */
  public void setToInfoNick(String toInfoNick) {
    this.toInfoNick = toInfoNick;
  }

  public String getToInfoBicon() {
    return toInfoBicon;
  }

  public void setToInfoBicon(String toInfoBicon) {
    this.toInfoBicon = toInfoBicon;
  }

  public String getToInfoMood() {
    return toInfoMood;
  }

  public void setToInfoMood(String toInfoMood) {
    this.toInfoMood = toInfoMood;
  }

  public String getCommentContent() {
    return commentContent;
  }

  public void setCommentContent(String commentContent) {
    this.commentContent = commentContent;
  }

  public int getCommentType() {
    return commentType;
  }

  public void setCommentType(int commentType) {
    this.commentType = commentType;
  }

  public String getCommentInTime() {
    return commentInTime;
  }

  public void setCommentInTime(String commentInTime) {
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
