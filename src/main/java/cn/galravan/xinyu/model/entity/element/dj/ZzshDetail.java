package cn.galravan.xinyu.model.entity.element.dj;

import java.util.List;

/**
 * Zzsh detail of party building (dj), as the server sends it (Gson).
 */
public class ZzshDetail {
  private String title;
  private String content;
  /**
   * Null, not empty, when the server omits the key; check before iterating.
   */
  private List<String> img;

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }

  public List<String> getImg() {
    return img;
  }
}
