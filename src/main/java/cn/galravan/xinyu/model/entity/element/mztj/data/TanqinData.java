package cn.galravan.xinyu.model.entity.element.mztj.data;

import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;

import java.util.List;

/**
 * Tanqin data of mztj home visits, as the server sends it (Gson).
 */
public class TanqinData {
  /**
   * Stays null when the reply has no "data" key, so callers must check it before iterating.
   */
  private List<Tanqin> data;

  public List<Tanqin> getData() {
    return data;
  }
}
