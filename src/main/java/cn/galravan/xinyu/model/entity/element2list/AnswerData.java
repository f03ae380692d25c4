/*
 * Holds one list row: an id, six generic title texts and the row's approvals. The class itself
 * gives the six title slots no fixed meaning.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.Approve;

import java.util.List;

/**
 * Answer data of list screens, as the server sends it (Gson).
 */
public class AnswerData {
  private String id;
  private String title1;
  private String title2;
  private String title3;
  private String title4;
  private String title5;
  private String title6;
  /**
   * Null when the key is missing from the answer, so check it before iterating.
   */
  private List<Approve> approves;

  public String getId() {
    return id;
  }

  public String getTitle1() {
    return title1;
  }

  public String getTitle2() {
    return title2;
  }

  public String getTitle3() {
    return title3;
  }

  public String getTitle4() {
    return title4;
  }

  public String getTitle5() {
    return title5;
  }

  public String getTitle6() {
    return title6;
  }

  public List<Approve> getApproves() {
    return approves;
  }
}
