package cn.galravan.xinyu.model.entity.element;

/**
 * Pic code of the campus app, as the server sends it (Gson).
 */
public class PicCode {
  /**
   * Both fields are null when the reply omits them.
   */
  private String check;
  private String image;

  public String getCheck() {
    return check;
  }

  public String getImage() {
    return image;
  }
}
