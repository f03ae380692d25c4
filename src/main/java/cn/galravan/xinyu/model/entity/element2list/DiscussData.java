package cn.galravan.xinyu.model.entity.element2list;

import java.util.List;

/**
 * Discuss data of list screens, as the server sends it (Gson).
 */
public class DiscussData {
  private int agreeNum;
  private String userIcon;
  private String userId;
  private String userName;
  private String school;
  private String inTime;
  private String title;
  private String content;
  private int replyNum;
  private int isAgree;
  private String id;
  private List<String> attas;

  public int getAgreeNum() {
    return agreeNum;
  }

  public void setAgreeNum(int agreeNum) {
    this.agreeNum = agreeNum;
  }

  public String getUserIcon() {
    return userIcon;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public String getSchool() {
    return school;
  }

  public String getInTime() {
    return inTime;
  }

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }

  public int getReplyNum() {
    return replyNum;
  }

  public int getIsAgree() {
    return isAgree;
  }

  public void setIsAgree(int isAgree) {
    this.isAgree = isAgree;
  }

  public String getId() {
    return id;
  }

  public List<String> getAttas() {
    return attas;
  }
}
