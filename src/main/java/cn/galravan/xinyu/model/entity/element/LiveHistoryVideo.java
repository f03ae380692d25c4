package cn.galravan.xinyu.model.entity.element;

/**
 * Live history video of the campus app, as the server sends it (Gson).
 */
public class LiveHistoryVideo {
  private String name;
  private String path;
  /**
   * albumId is a string as sent; null when the reply leaves it out.
   */
  private String albumId;

  public String getName() {
    return name;
  }

  public String getPath() {
    return path;
  }

  public String getAlbumId() {
    return albumId;
  }
}
