package cn.galravan.xinyu.model.entity.element;

/**
 * Danmaku of the campus app, as the server sends it (Gson).
 */
public class Danmaku_ {
  /**
   * Gson maps the JSON key content here; null when the reply lacks it.
   */
  private String content;

  public String getContent() {
    return content;
  }
}
