package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.Comments;

import java.util.List;

/**
 * Comments data of list screens, as the server sends it (Gson).
 */
public class CommentsData {
  /**
   * list is null, not empty, when the response omits it.
   */
  private List<Comments> list;

  public List<Comments> getList() {
    return list;
  }
}
