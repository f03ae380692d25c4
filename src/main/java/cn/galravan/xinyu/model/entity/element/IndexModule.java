package cn.galravan.xinyu.model.entity.element;

import java.util.List;

/**
 * Index module of the campus app, as the server sends it (Gson).
 */
public class IndexModule {
  private String id;
  private String name;
  /**
   * Named icon but a list; null, not empty, when the key is absent.
   */
  private List<Icon> icon;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public List<Icon> getIcon() {
    return icon;
  }
}
