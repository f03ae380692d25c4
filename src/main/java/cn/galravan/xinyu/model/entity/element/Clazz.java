package cn.galravan.xinyu.model.entity.element;

/**
 * Clazz of the campus app, as the server sends it (Gson).
 */
public class Clazz {
  /**
   * Gson sets this by reflection even without a setter; null when the key is absent.
   */
  private String name;

  public String getName() {
    return name;
  }
}
