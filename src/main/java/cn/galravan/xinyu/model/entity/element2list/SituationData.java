/*
 * Holds one post as a list shows it: the author's nick and icon, the text, the addressee, the
 * time, the cover and a comment value.
 */
package cn.galravan.xinyu.model.entity.element2list;

/**
 * Situation data of list screens, as the server sends it (Gson).
 */
public class SituationData {
  private String nick;
  private String content;
  private String toUser;
  private String inTime;
  private String cover;
  /**
   * Unlike the other fields this is an int, which is 0 when the key is missing.
   */
  private int comment;
  private String icon;

  public String getNick() {
    return nick;
  }

  public String getContent() {
    return content;
  }

  public String getToUser() {
    return toUser;
  }

  public String getInTime() {
    return inTime;
  }

  public String getCover() {
    return cover;
  }

  public int getComment() {
    return comment;
  }

  public String getIcon() {
    return icon;
  }
}
