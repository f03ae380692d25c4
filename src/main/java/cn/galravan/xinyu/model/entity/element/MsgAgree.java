/*
 * Holds one like notification as flat fields bound to JSON keys with Gson's SerializedName; dotted
 * keys such as like.news.id are taken as literal member names, not as paths into nested objects,
 * so the incoming JSON must use those exact flat keys. The class only stores values through
 * getters and setters and does no parsing or checking of its own.
 */
package cn.galravan.xinyu.model.entity.element;

import com.google.gson.annotations.SerializedName;

/**
 * #  "content": '{"":"","":""}',
 * "modelType": ""
 * "text": "内容",
 * "inTime": ""
 */

public class MsgAgree {

  /**
   * like.news.id : d78137f958aad4ca08940560748216a8
   * like.news.content : hello
   * like.comment.id : 1
   * like.comment.content : test评论
   * like.liker.id : 17966195e9b45f5c8a8aea228c7f9cd2
   * liker.info.nick :
   * liker.info.bicon :
   * liker.info.iicon :
   * liker.info.mood :
   * like.type : 0
   * like.inTime : 1474710783000
   * modelType : like
   * text : 赞了你发表的动态
   * inTime :
   */

  @SerializedName("like.news.id")
  private String likeNewsId;
  /**
   * Each SerializedName value must equal the JSON key character for character; a key that differs
   * leaves its field at null, or at 0 for the int field.
   */
  @SerializedName("like.news.content")
  private String likeNewsContent;
  @SerializedName("like.comment.id")
  private String likeCommentId;
  @SerializedName("like.comment.content")
  private String likeCommentContent;
  /**
   * likeLikerId uses a like. prefix while the four liker fields below use liker.info., so the two
   * groups read from differently rooted keys.
   */
  @SerializedName("like.liker.id")
  private String likeLikerId;
  @SerializedName("liker.info.nick")
  private String likerInfoNick;
  /**
   * likerInfoBicon and likerInfoIicon are two independent icon fields, filled from
   * liker.info.bicon and liker.info.iicon respectively.
   */
  @SerializedName("liker.info.bicon")
  private String likerInfoBicon;
  @SerializedName("liker.info.iicon")
  private String likerInfoIicon;
  @SerializedName("liker.info.mood")
  private String likerInfoMood;
  /**
   * likeType is the one int field; Gson fills it from a JSON number under like.type and it stays 0
   * when the key is absent.
   */
  @SerializedName("like.type")
  private int likeType;
  /**
   * likeInTime and inTime are separate fields bound to different keys, like.inTime and inTime, and
   * neither is derived from the other.
   */
  @SerializedName("like.inTime")
  private String likeInTime;
  /**
   * modelType, text and inTime have no SerializedName annotation, and their names match the sample keys as
   * written.
   */
  private String modelType;
  private String text;
  private String inTime;

  public String getLikeNewsId() {
    return likeNewsId;
  }

  public void setLikeNewsId(String likeNewsId) {
    this.likeNewsId = likeNewsId;
  }

  public String getLikeNewsContent() {
    return likeNewsContent;
  }

  public void setLikeNewsContent(String likeNewsContent) {
    this.likeNewsContent = likeNewsContent;
  }

  public String getLikeCommentId() {
    return likeCommentId;
  }

  public void setLikeCommentId(String likeCommentId) {
    this.likeCommentId = likeCommentId;
  }

  public String getLikeCommentContent() {
    return likeCommentContent;
  }

  public void setLikeCommentContent(String likeCommentContent) {
    this.likeCommentContent = likeCommentContent;
  }

  public String getLikeLikerId() {
    return likeLikerId;
  }

  public void setLikeLikerId(String likeLikerId) {
    this.likeLikerId = likeLikerId;
  }

  public String getLikerInfoNick() {
    return likerInfoNick;
  }

  public void setLikerInfoNick(String likerInfoNick) {
    this.likerInfoNick = likerInfoNick;
  }

  public String getLikerInfoBicon() {
    return likerInfoBicon;
  }

  public void setLikerInfoBicon(String likerInfoBicon) {
    this.likerInfoBicon = likerInfoBicon;
  }

  public String getLikerInfoIicon() {
    return likerInfoIicon;
  }

  public void setLikerInfoIicon(String likerInfoIicon) {
    this.likerInfoIicon = likerInfoIicon;
  }

  public String getLikerInfoMood() {
    return likerInfoMood;
  }

  public void setLikerInfoMood(String likerInfoMood) {
    this.likerInfoMood = likerInfoMood;
  }

  public int getLikeType() {
    return likeType;
  }

  public void setLikeType(int likeType) {
    this.likeType = likeType;
  }

  public String getLikeInTime() {
    return likeInTime;
  }

  public void setLikeInTime(String likeInTime) {
    this.likeInTime = likeInTime;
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
}
