package cn.galravan.xinyu.model.entity.element.mztj.data;

import cn.galravan.xinyu.model.entity.element.mztj.Activity;

import java.util.List;

/**
 * Activity data of mztj home visits, as the server sends it (Gson).
 */
public class ActivityData {
  /**
   * Stays null when the reply has no "data" key, so callers must check it before iterating.
   */
  private List<Activity> data;

  public List<Activity> getData() {
    return data;
  }
}
