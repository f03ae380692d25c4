package cn.galravan.xinyu.model.entity.element.three21.data;

/**
 * Share of 321 student records, as the server sends it (Gson).
 */
public class Share {
  /**
   * Null when the response carries no shareUrl, so check it before use.
   */
  private String shareUrl;

  public String getShareUrl() {
    return shareUrl;
  }
}
