package cn.galravan.xinyu.model.entity.element;

import cn.galravan.xinyu.model.entity.base.BaseEntity;

/**
 * Answer of the live play info call: the live id in "data", next to the common result block (not
 * wrapped in a DataPattern).
 */
public class LivePlayInfo extends BaseEntity {
  /**
   * Null when the call carries no data key; check it before use.
   */
  private String data;

  public String getData() {
    return data;
  }
}
