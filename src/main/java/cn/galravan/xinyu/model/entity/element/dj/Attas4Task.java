package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Attas4task of party building (dj), as the server sends it (Gson).
 */
public class Attas4Task {
  /**
   * Null when the key is absent.
   */
  private String url;

  public String getUrl() {
    return url;
  }
}
