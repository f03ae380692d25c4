package cn.galravan.xinyu.model.entity.element;

/**
 * Major of the campus app, as the server sends it (Gson).
 */
public class Major {
  private String name;

  public String getName() {
    return name;
  }
}
