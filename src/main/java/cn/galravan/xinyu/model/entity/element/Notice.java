/*
 * Holds one notice entry: sender and receiver nicknames, the sender's icon, content, time, a type
 * code, two agree counters and a list of attachment strings. All accessors read or write the
 * fields directly.
 */
package cn.galravan.xinyu.model.entity.element;

import java.util.List;

public class Notice {

  private String id;
  private String content;
  /**
   * agreed and agree are separate int fields with separate accessors; setting one does not change
   * the other, and both default to 0.
   */
  private int agreed;
  private String toNick;
  private String inTime;
  private String formIcon;
  private int type;
  private String formNick;
  private int agree;
  /**
   * The getter returns the stored list itself, not a copy, so changes made through it show up in
   * this Notice; it is null until set.
   */
  private List<String> attas;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public int getAgreed() {
    return agreed;
  }

  public void setAgreed(int agreed) {
    this.agreed = agreed;
  }

  public String getToNick() {
    return toNick;
  }

  public void setToNick(String toNick) {
    this.toNick = toNick;
  }

  public String getInTime() {
    return inTime;
  }

  public void setInTime(String inTime) {
    this.inTime = inTime;
  }

  public String getFormIcon() {
    return formIcon;
  }

  public void setFormIcon(String formIcon) {
    this.formIcon = formIcon;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getFormNick() {
    return formNick;
  }

  public void setFormNick(String formNick) {
    this.formNick = formNick;
  }

  public int getAgree() {
    return agree;
  }

  public void setAgree(int agree) {
    this.agree = agree;
  }

  public List<String> getAttas() {
    return attas;
  }

  public void setAttas(List<String> attas) {
    this.attas = attas;
  }
}
