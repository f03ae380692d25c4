package cn.galravan.xinyu.model.entity.element;

import com.google.gson.annotations.SerializedName;

/**
 * FUnction:搜索结果实体类
 */
public class SearchResult {

  /**
   * This field has no annotation, so it is matched by its own name.
   */
  private String name;
  /**
   * If the annotation text changes, the field is filled from a different key.
   */
  @SerializedName("user.info.nick")
  private String _$UserInfoNick325;
  @SerializedName("user.info.iicon")
  private String _$UserInfoIicon131;
  @SerializedName("user.info.mood")
  private String _$UserInfoMood42;
  @SerializedName("user.phone")
  private String _$UserPhone107;
  @SerializedName("user.info.bicon")
  private String bIcon;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String get_$UserInfoNick325() {
    return _$UserInfoNick325;
  }

  public void set_$UserInfoNick325(String userInfoNick) {
    this._$UserInfoNick325 = userInfoNick;
  }

  public String get_$UserInfoIicon131() {
    return _$UserInfoIicon131;
  }

  public void set_$UserInfoIicon131(String userInfoIicon) {
    this._$UserInfoIicon131 = userInfoIicon;
  }

  public String get_$UserInfoMood42() {
    return _$UserInfoMood42;
  }

  public void set_$UserInfoMood42(String userInfoMood) {
    this._$UserInfoMood42 = userInfoMood;
  }

  public String get_$UserPhone107() {
    return _$UserPhone107;
  }

  public void set_$UserPhone107(String userPhone) {
    this._$UserPhone107 = userPhone;
  }

  public String getbIcon() {
    return bIcon;
  }

  public void setbIcon(String bIcon) {
    this.bIcon = bIcon;
  }
}
