package cn.galravan.xinyu.model.entity.element.mztj.data;

import cn.galravan.xinyu.model.entity.element.mztj.Record;

import java.util.List;

/**
 * Record data of mztj home visits, as the server sends it (Gson).
 */
public class RecordData {
  /**
   * Stays null when the reply has no "data" key, so callers must check it before iterating.
   */
  private List<Record> data;

  public List<Record> getData() {
    return data;
  }
}
