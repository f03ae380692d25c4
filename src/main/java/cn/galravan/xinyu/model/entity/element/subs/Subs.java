/*
 * Holds one subs record as plain mutable state: every field has a getter that returns it and a
 * setter that overwrites it, with no checks, copies or derived values, so numeric fields read 0
 * and text fields read null until set.
 */
package cn.galravan.xinyu.model.entity.element.subs;

public class Subs {

  private long createTime;
  private int id;
  /**
   * Any int is kept as given; the class defines no allowed values for isDel or subStatus.
   */
  private int isDel;
  /**
   * money and subCount are Strings, so nothing here parses them; a caller that needs a number must
   * parse the text and handle null or non-numeric values itself.
   */
  private String money;
  private String orgId;
  private String subContent;
  private String subCount;
  private String subCreatePeopleId;
  private String subName;
  private int subStatus;
  private long updateTime;

  public long getCreateTime() {
    return createTime;
  }

  public int getId() {
    return id;
  }

  public int getIsDel() {
    return isDel;
  }

  public String getMoney() {
    return money;
  }

  public String getOrgId() {
    return orgId;
  }

  public String getSubContent() {
    return subContent;
  }

  public String getSubCount() {
    return subCount;
  }

  public String getSubCreatePeopleId() {
    return subCreatePeopleId;
  }

  public String getSubName() {
    return subName;
  }

  public int getSubStatus() {
    return subStatus;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIsDel(int isDel) {
    this.isDel = isDel;
  }

  public void setMoney(String money) {
    this.money = money;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }

  public void setSubContent(String subContent) {
    this.subContent = subContent;
  }

  public void setSubCount(String subCount) {
    this.subCount = subCount;
  }

  public void setSubCreatePeopleId(String subCreatePeopleId) {
    this.subCreatePeopleId = subCreatePeopleId;
  }

  public void setSubName(String subName) {
    this.subName = subName;
  }

  public void setSubStatus(int subStatus) {
    this.subStatus = subStatus;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }
}
