package cn.galravan.xinyu.model.entity.element;

/**
 * Relates of the campus app, as the server sends it (Gson).
 */
public class Relates {
  /**
   * Only getters; Gson writes the private fields, null when a key is absent.
   */
  private String cover;
  private String title;
  private String id;
  private String anchor;

  public String getCover() {
    return cover;
  }

  public String getTitle() {
    return title;
  }

  public String getId() {
    return id;
  }

  public String getAnchor() {
    return anchor;
  }
}
