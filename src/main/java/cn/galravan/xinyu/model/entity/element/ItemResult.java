package cn.galravan.xinyu.model.entity.element;

/**
 * Item result of the campus app, as the server sends it (Gson).
 */
public class ItemResult {
  /**
   * Gson fills title by name; null if the reply omits it.
   */
  private String title;

  public String getTitle() {
    return title;
  }
}
