package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Action of party building (dj), as the server sends it (Gson).
 */
public class Action {
  private String name;
  /**
   * resId is a plain int. It stays 0 until setResId is called or the key is present.
   */
  private int resId;
  private String tag;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getResId() {
    return resId;
  }

  public void setResId(int resId) {
    this.resId = resId;
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }
}
