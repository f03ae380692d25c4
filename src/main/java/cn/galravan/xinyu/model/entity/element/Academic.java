package cn.galravan.xinyu.model.entity.element;

/**
 * Academic of the campus app, as the server sends it (Gson).
 */
public class Academic {
  private String id;
  private String name;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
