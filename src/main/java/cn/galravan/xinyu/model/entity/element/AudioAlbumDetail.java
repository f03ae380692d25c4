package cn.galravan.xinyu.model.entity.element;

/**
 * Audio album detail of the campus app, as the server sends it (Gson).
 */
public class AudioAlbumDetail {
  /**
   * Gson fills these by field name, so renaming a field drops that value to null.
   */
  private String cover;
  private String name;
  private String summary;

  public String getCover() {
    return cover;
  }

  public String getName() {
    return name;
  }

  public String getSummary() {
    return summary;
  }
}
