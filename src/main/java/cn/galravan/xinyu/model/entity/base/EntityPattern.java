package cn.galravan.xinyu.model.entity.base;

import java.util.List;

/**
 * A page of items ("list") inside a DataPattern.
 */
public class EntityPattern<T> {
  private List<T> list;

  public List<T> getList() {
    return list;
  }
}
