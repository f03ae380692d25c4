/*
 * Holds one posted topic, with its author, counts, text and attachment list, as Gson parses it.
 * Only id can be changed after parsing.
 */
package cn.galravan.xinyu.model.entity.element;

import java.util.List;

/**
 * Lost topic of the campus app, as the server sends it (Gson).
 */
public class LostTopic {
  /**
   * replyNum and lookNum are ints, so a missing key reads as 0, not null.
   */
  private int replyNum;
  private String userIcon;
  private String userName;
  private String createTime;
  private String remark;
  private String title;
  private int lookNum;
  private String id;
  private List<String> attas;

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

  /**
   * Returns the list itself, not a copy, so a caller that changes it changes this topic. It is
   * null when the JSON has no attas key.
   */
  public List<String> getAttas() {
    return attas;
  }
}
