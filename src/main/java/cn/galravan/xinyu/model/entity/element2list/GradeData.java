/*
 * Holds one list of GradeValue entries in dicts, stored and returned by reference, null until set.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.GradeValue;

import java.util.List;

public class GradeData {

  private List<GradeValue> dicts;

  public List<GradeValue> getDicts() {
    return dicts;
  }

  public void setDicts(List<GradeValue> dicts) {
    this.dicts = dicts;
  }

}
