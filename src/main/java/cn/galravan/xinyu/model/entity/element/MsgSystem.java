package cn.galravan.xinyu.model.entity.element;

/**
 * Msg system of the campus app, as the server sends it (Gson).
 */
public class MsgSystem {
  /**
   * Both fields have setters, so an instance can be built by hand as well as parsed.
   */
  private String inTime;
  private String text;

  public String getInTime() {
    return inTime;
  }

  public void setInTime(String inTime) {
    this.inTime = inTime;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
