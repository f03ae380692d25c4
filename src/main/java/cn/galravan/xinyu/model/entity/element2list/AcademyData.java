package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.element.Clazz;

import java.util.List;

/**
 * Answer of the academy list call: the academy's majors, each by name (it is not wrapped in a
 * DataPattern).
 */
public class AcademyData extends BaseEntity {
  /**
   * data is the list itself, with no wrapper object, and is null if the response omits it.
   */
  private List<Clazz> data;

  public List<Clazz> getData() {
    return data;
  }
}
