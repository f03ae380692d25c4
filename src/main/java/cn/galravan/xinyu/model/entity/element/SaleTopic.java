/*
 * Holds one for-sale post, with its author, two prices, counts and attachment list, as Gson parses
 * it. Only id can be changed afterwards.
 */
package cn.galravan.xinyu.model.entity.element;

import java.util.ArrayList;

/**
 * Sale topic of the campus app, as the server sends it (Gson).
 */
public class SaleTopic {
  private int replyNum;
  private String userIcon;
  private String userName;
  private String createTime;
  private String remark;
  /**
   * Both prices are ints and default to 0 when their keys are missing, so a 0 here does not show
   * whether the price was absent.
   */
  private int originalPrice;
  private int presentPrice;
  private String title;
  private int lookNum;
  private String id;
  /**
   * Declared as an ArrayList rather than a List, so Gson builds an ArrayList. getAttas hands out
   * this same list, not a copy, and it is null when the key is missing.
   */
  private ArrayList<String> attas;

  public int getReplyNum() {
    return replyNum;
  }

  public String getUserIcon() {
    return userIcon;
  }

  public String getUserName() {
    return userName;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getRemark() {
    return remark;
  }

  public int getOriginalPrice() {
    return originalPrice;
  }

  public int getPresentPrice() {
    return presentPrice;
  }

  public String getTitle() {
    return title;
  }

  public int getLookNum() {
    return lookNum;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ArrayList<String> getAttas() {
    return attas;
  }
}
