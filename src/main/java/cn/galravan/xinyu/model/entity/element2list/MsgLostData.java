/*
 * Groups one LostTopic with the LookPerson and Comment lists that go with it, plus a time string.
 * Either list is null when its key is missing.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.model.entity.element.LostTopic;

import java.util.List;

/**
 * Msg lost data of list screens, as the server sends it (Gson).
 */
public class MsgLostData {
  private LostTopic lost;
  private List<LookPerson> lookList;
  private List<Comment> replyList;
  private String time;

  public LostTopic getLost() {
    return lost;
  }

  public List<LookPerson> getLookList() {
    return lookList;
  }

  public List<Comment> getReplyList() {
    return replyList;
  }

  public String getTime() {
    return time;
  }
}
