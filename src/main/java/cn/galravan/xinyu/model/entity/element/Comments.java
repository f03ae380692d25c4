/*
 * Holds one comment with the same eleven fields as Comment, as plain getters and setters; unlike
 * Comment it has no isMore flag and is not a Parcelable, so it cannot be put into an Intent or
 * Bundle as a Parcelable.
 */
package cn.galravan.xinyu.model.entity.element;

public class Comments {

  /**
   * id : 75f9600188fd0010387a8edeea1d65e0
   * type : 1
   * toNick :
   * userId : ca5c26d90b9f0ae87515e68362aeb470
   * agreed : 0
   * content : 大家都不说话啊
   * formNick :
   * inTime : 1474973064000
   * formIconByte :
   * agree : 0
   * formIcon : http://download.win7cn.com/Mac/Albums/animal/animal004.jpg
   */

  private String id;
  /**
   * type is an int and starts at 0 when never set.
   */
  private int type;
  private String toNick;
  private String userId;
  /**
   * agreed and agree are distinct fields; setting one leaves the other unchanged.
   */
  private int agreed;
  private String content;
  private String formNick;
  private String inTime;
  /**
   * formIconByte is typed Object, so any value stored is returned unchanged whatever its type, and
   * callers must check the type before use.
   */
  private Object formIconByte;
  private int agree;
  private String formIcon;

  public String getInTime() {
    return inTime;
  }

  public void setInTime(String inTime) {
    this.inTime = inTime;
  }

  public Object getFormIconByte() {
    return formIconByte;
  }

  public void setFormIconByte(Object formIconByte) {
    this.formIconByte = formIconByte;
  }

  public int getAgree() {
    return agree;
  }

  public void setAgree(int agree) {
    this.agree = agree;
  }

  public String getFormIcon() {
    return formIcon;
  }

  public void setFormIcon(String formIcon) {
    this.formIcon = formIcon;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getToNick() {
    return toNick;
  }

  public void setToNick(String toNick) {
    this.toNick = toNick;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public int getAgreed() {
    return agreed;
  }

  public void setAgreed(int agreed) {
    this.agreed = agreed;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getFormNick() {
    return formNick;
  }

  public void setFormNick(String formNick) {
    this.formNick = formNick;
  }
}
