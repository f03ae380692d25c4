package cn.galravan.xinyu.model.entity.element;

/**
 * Academic of the campus app, as the server sends it (Gson).
 */
public class Academic {
  private String name;

  public String getName() {
    return name;
  }
}
