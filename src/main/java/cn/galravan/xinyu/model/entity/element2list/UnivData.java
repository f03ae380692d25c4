/*
 * Holds one list of Academic entries in a field named organs, stored and returned by reference.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.Academic;

import java.util.List;

public class UnivData {

  private List<Academic> organs;

  public List<Academic> getOrgans() {
    return organs;
  }

  public void setOrgans(List<Academic> organs) {
    this.organs = organs;
  }

}
