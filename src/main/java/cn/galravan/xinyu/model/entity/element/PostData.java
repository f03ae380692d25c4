/*
 * Wraps a single list of ParamsData entries with a direct getter and setter; null until set.
 */
package cn.galravan.xinyu.model.entity.element;

import java.util.List;

public class PostData {

  private List<ParamsData> params;

  public List<ParamsData> getParams() {
    return params;
  }

  public void setParams(List<ParamsData> params) {
    this.params = params;
  }
}
