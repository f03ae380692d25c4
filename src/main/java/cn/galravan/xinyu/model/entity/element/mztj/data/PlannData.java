package cn.galravan.xinyu.model.entity.element.mztj.data;

import cn.galravan.xinyu.model.entity.element.mztj.Plann;

import java.util.List;

/**
 * Plann data of mztj home visits, as the server sends it (Gson).
 */
public class PlannData {
  /**
   * Stays null when the reply has no "data" key, so callers must check it before iterating.
   */
  private List<Plann> data;

  public List<Plann> getData() {
    return data;
  }
}
