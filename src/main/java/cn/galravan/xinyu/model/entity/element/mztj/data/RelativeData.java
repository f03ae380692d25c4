package cn.galravan.xinyu.model.entity.element.mztj.data;

import cn.galravan.xinyu.model.entity.element.mztj.Relative;

import java.util.List;

/**
 * Relative data of mztj home visits, as the server sends it (Gson).
 */
public class RelativeData {
  /**
   * Stays null when the reply has no "data" key, so callers must check it before iterating.
   */
  private List<Relative> data;

  public List<Relative> getData() {
    return data;
  }
}
