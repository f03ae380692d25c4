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
  @SerializedName("like.news.content")
  private String likeNewsContent;
  @SerializedName("like.comment.id")
  private String likeCommentId;
  @SerializedName("like.comment.content")
  private String likeCommentContent;
  @SerializedName("like.liker.id")
  private String likeLikerId;
  @SerializedName("liker.info.nick")
  private String likerInfoNick;
  @SerializedName("liker.info.bicon")
  private String likerInfoBicon;
  @SerializedName("liker.info.iicon")
  private String likerInfoIicon;
  @SerializedName("liker.info.mood")
  private String likerInfoMood;
  /**
   * likeType is the only int here; the sample gives it as 0.
   */
  @SerializedName("like.type")
  private int likeType;
  @SerializedName("like.inTime")
  private String likeInTime;
  /**
   * modelType, text and inTime have no SerializedName annotation, and their names match the sample keys as
   * written.
   */
  private String modelType;
  private String text;
  private String inTime;

  /**
   * The accessors keep their odd get_$ and set_$ names, so callers must use those exact names.
   */
  public String get_$LikeNewsId130() {
    return likeNewsId;
  }

  public void set_$LikeNewsId130(String likeNewsId) {
    this.likeNewsId = likeNewsId;
  }

  public String get_$LikeNewsContent204() {
    return likeNewsContent;
  }

  public void set_$LikeNewsContent204(String likeNewsContent) {
    this.likeNewsContent = likeNewsContent;
  }

  public String get_$LikeCommentId98() {
    return likeCommentId;
  }

  public void set_$LikeCommentId98(String likeCommentId) {
    this.likeCommentId = likeCommentId;
  }

  public String get_$LikeCommentContent316() {
    return likeCommentContent;
  }

  public void set_$LikeCommentContent316(String likeCommentContent) {
    this.likeCommentContent = likeCommentContent;
  }

  public String get_$LikeLikerId23() {
    return likeLikerId;
  }

  public void set_$LikeLikerId23(String likeLikerId) {
    this.likeLikerId = likeLikerId;
  }

  public String get_$LikerInfoNick43() {
    return likerInfoNick;
  }

  public void set_$LikerInfoNick43(String likerInfoNick) {
    this.likerInfoNick = likerInfoNick;
  }

  public String get_$LikerInfoBicon137() {
    return likerInfoBicon;
  }

  public void set_$LikerInfoBicon137(String likerInfoBicon) {
    this.likerInfoBicon = likerInfoBicon;
  }

  public String get_$LikerInfoIicon137() {
    return likerInfoIicon;
  }

  public void set_$LikerInfoIicon137(String likerInfoIicon) {
    this.likerInfoIicon = likerInfoIicon;
  }

  public String get_$LikerInfoMood149() {
    return likerInfoMood;
  }

  public void set_$LikerInfoMood149(String likerInfoMood) {
    this.likerInfoMood = likerInfoMood;
  }

  public int get_$LikeType72() {
    return likeType;
  }

  public void set_$LikeType72(int likeType) {
    this.likeType = likeType;
  }

  public String get_$LikeInTime12() {
    return likeInTime;
  }

  public void set_$LikeInTime12(String likeInTime) {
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
