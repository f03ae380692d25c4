package cn.galravan.xinyu.model.entity.element.mztj.data;

import cn.galravan.xinyu.model.entity.element.mztj.Notice;

import java.util.List;

/**
 * Notice data of mztj home visits, as the server sends it (Gson).
 */
public class NoticeData {
  /**
   * Stays null when the reply has no "data" key, so callers must check it before iterating.
   */
  private List<Notice> data;

  public List<Notice> getData() {
    return data;
  }
}
