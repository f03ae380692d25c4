package cn.galravan.xinyu.model.entity.element.mztj.data;

import cn.galravan.xinyu.model.entity.element.mztj.Photo;

import java.util.List;

/**
 * Photo data of mztj home visits, as the server sends it (Gson).
 */
public class PhotoData {
  /**
   * Stays null when the reply has no "data" key, so callers must check it before iterating.
   */
  private List<Photo> data;

  public List<Photo> getData() {
    return data;
  }
}
