package cn.galravan.xinyu.model.entity.base;

import java.util.List;

/**
 * A page of items ("list") inside a DataPattern, with the server time of the page ("time").
 */
public class EntityPattern<T> {
  /**
   * list is null, not empty, when the page has no "list" key.
   */
  private List<T> list;
  private String time;

  public List<T> getList() {
    return list;
  }

  public String getTime() {
    return time;
  }
}
