/*
 * Holds one list of Major entries in a field named organs, stored and returned by reference.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.Major;

import java.util.List;

public class MajorData {

  private List<Major> organs;

  public List<Major> getOrgans() {
    return organs;
  }

  public void setOrgans(List<Major> organs) {
    this.organs = organs;
  }

}
