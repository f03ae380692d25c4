package cn.galravan.xinyu.model.entity.element;

import java.util.List;

/**
 * Action index of the campus app, as the server sends it (Gson).
 */
public class ActionIndex {
  /**
   * icons is null, not empty, when the response has no "icons" key.
   */
  private List<Icons> icons;

  public List<Icons> getIcons() {
    return icons;
  }
}
