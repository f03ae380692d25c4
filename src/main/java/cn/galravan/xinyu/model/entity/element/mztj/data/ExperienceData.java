package cn.galravan.xinyu.model.entity.element.mztj.data;

import cn.galravan.xinyu.model.entity.element.mztj.Experience;

import java.util.List;

/**
 * Experience data of mztj home visits, as the server sends it (Gson).
 */
public class ExperienceData {
  /**
   * Stays null when the reply has no "data" key, so callers must check it before iterating.
   */
  private List<Experience> data;

  public List<Experience> getData() {
    return data;
  }
}
