/*
 * Holds one activity as listed: title, time, image address, type, target, theme and id, with int
 * like, isLike and comment fields. like, isLike and _type have setters, so these three can be
 * changed on the held object.
 */
package cn.galravan.xinyu.model.entity.element.three21;

/**
 * Index act of 321 student records, as the server sends it (Gson).
 */
public class IndexAct {
  private int like;
  private String activityImgUrl;
  private String activityTitle;
  private String activityTime;
  private int isLike;
  private int comment;
  private String id;
  private String activityType;
  private String activityTarget;
  private String activityTheme;
  /**
   * _type is not marked transient, so Gson also fills it from a "_type" key if the JSON has one;
   * set_type overwrites whatever was read.
   */
  private int _type;

  public int getLike() {
    return like;
  }

  public void setLike(int like) {
    this.like = like;
  }

  public String getActivityImgUrl() {
    return activityImgUrl;
  }

  public String getActivityTitle() {
    return activityTitle;
  }

  public String getActivityTime() {
    return activityTime;
  }

  public int getIsLike() {
    return isLike;
  }

  public void setIsLike(int isLike) {
    this.isLike = isLike;
  }

  public int getComment() {
    return comment;
  }

  public String getId() {
    return id;
  }

  public String getActivityType() {
    return activityType;
  }

  public String getActivityTarget() {
    return activityTarget;
  }

  public String getActivityTheme() {
    return activityTheme;
  }

  public int get_type() {
    return _type;
  }

  public void set_type(int _type) {
    this._type = _type;
  }
}
