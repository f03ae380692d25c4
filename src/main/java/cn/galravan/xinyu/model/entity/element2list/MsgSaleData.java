/*
 * Groups one SaleTopic with its list of LookPerson entries, its list of Comment replies and a time
 * string. Each accessor reads or writes one field directly, so all four stay null until set, and
 * the lists returned are the stored ones.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.model.entity.element.SaleTopic;

import java.util.List;

public class MsgSaleData {

  private SaleTopic sale;
  private List<LookPerson> lookList;
  private List<Comment> replyList;
  /**
   * Kept as a string; no format is parsed or checked here.
   */
  private String time;

  public List<Comment> getReplyList() {
    return replyList;
  }

  public void setReplyList(List<Comment> replyList) {
    this.replyList = replyList;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public SaleTopic getSale() {
    return sale;
  }

  public void setSale(SaleTopic sale) {
    this.sale = sale;
  }

  public List<LookPerson> getLookList() {
    return lookList;
  }

  public void setLookList(List<LookPerson> lookList) {
    this.lookList = lookList;
  }
}
