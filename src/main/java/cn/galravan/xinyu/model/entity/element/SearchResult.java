/*
 * Holds one search hit: a name plus user nick, icons, mood and phone. The @SerializedName
 * annotations tell Gson which JSON key fills each field; a dotted value is one literal key, such
 * as a property named "user.info.nick", not a nested path.
 */
package cn.galravan.xinyu.model.entity.element;

import com.google.gson.annotations.SerializedName;

/**
 * FUnction:搜索结果实体类
 */
public class SearchResult {

  private String name;
  /**
   * name has no annotation, so Gson fills it from the key "name"; the other fields need their
   * dotted keys to match exactly.
   */
  @SerializedName("user.info.nick")
  private String userInfoNick;
  @SerializedName("user.info.iicon")
  private String userInfoIicon;
  @SerializedName("user.info.mood")
  private String userInfoMood;
  @SerializedName("user.phone")
  private String userPhone;
  @SerializedName("user.info.bicon")
  private String bIcon;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getUserInfoNick() {
    return userInfoNick;
  }

  public void setUserInfoNick(String userInfoNick) {
    this.userInfoNick = userInfoNick;
  }

  public String getUserInfoIicon() {
    return userInfoIicon;
  }

  public void setUserInfoIicon(String userInfoIicon) {
    this.userInfoIicon = userInfoIicon;
  }

  public String getUserInfoMood() {
    return userInfoMood;
  }

  public void setUserInfoMood(String userInfoMood) {
    this.userInfoMood = userInfoMood;
  }

  public String getUserPhone() {
    return userPhone;
  }

  public void setUserPhone(String userPhone) {
    this.userPhone = userPhone;
  }

  public String getbIcon() {
    return bIcon;
  }

  public void setbIcon(String bIcon) {
    this.bIcon = bIcon;
  }
}
