package cn.galravan.xinyu.model.entity.element.lx;

/**
 * Banner of leaving school (lx), as the server sends it (Gson).
 */
public class Banner {
  private String imgPath;

  public String getImgPath() {
    return imgPath;
  }

  /**
   * The one setter lets a banner be built locally from an image path.
   */
  public void setImgPath(String imgPath) {
    this.imgPath = imgPath;
  }
}
