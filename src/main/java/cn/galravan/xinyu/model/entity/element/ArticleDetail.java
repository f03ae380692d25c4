package cn.galravan.xinyu.model.entity.element;

/**
 * Article detail of the campus app, as the server sends it (Gson): the article's text (HTML), who
 * wrote it and when, and its agree, collect and comment state.
 */
public class ArticleDetail {
  /**
   * This is distinct from Article: it has no Parcelable support and carries content and counts
   * instead of watchNum.
   */
  private String id;
  private String title;
  private String name;
  private String school;
  private String inTime;
  private String content;
  private int agreeNum;
  /**
   * isAgree is an int while collect is a String, so the two flags are tested in different ways.
   */
  private int isAgree;
  private String collect;
  private int commentNum;

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getName() {
    return name;
  }

  public String getSchool() {
    return school;
  }

  public String getInTime() {
    return inTime;
  }

  public String getContent() {
    return content;
  }

  public int getAgreeNum() {
    return agreeNum;
  }

  /**
   * agreeNum, isAgree and collect have setters so the local copy can change after parsing. The
   * other fields keep their parsed values.
   */
  public void setAgreeNum(int agreeNum) {
    this.agreeNum = agreeNum;
  }

  public int getIsAgree() {
    return isAgree;
  }

  public void setIsAgree(int isAgree) {
    this.isAgree = isAgree;
  }

  public String getCollect() {
    return collect;
  }

  public void setCollect(String collect) {
    this.collect = collect;
  }

  public int getCommentNum() {
    return commentNum;
  }
}
