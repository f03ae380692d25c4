package cn.galravan.xinyu.model.entity.element.dj.data;

import cn.galravan.xinyu.model.entity.element.dj.ThinkingReport;

import java.util.List;

/**
 * Thinking report data of party building (dj), as the server sends it (Gson).
 */
public class ThinkingReportData {
  /**
   * Null when the response has no list key; an empty JSON array gives an empty list.
   */
  private List<ThinkingReport> list;

  public List<ThinkingReport> getList() {
    return list;
  }
}
