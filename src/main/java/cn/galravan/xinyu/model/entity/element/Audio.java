package cn.galravan.xinyu.model.entity.element;

/**
 * Audio of the campus app, as the server sends it (Gson).
 */
public class Audio {
  private String id;
  private String path;
  private String name;
  private String url;

  public String getId() {
    return id;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getName() {
    return name;
  }

  public String getUrl() {
    return url;
  }
}
