package cn.galravan.xinyu.model.entity.wrap;

import cn.galravan.xinyu.model.entity.element.Topic;

import java.util.List;

/**
 * Disc topic wrap of list wrappers, as the server sends it (Gson).
 */
public class DiscTopicWrap {
  /**
   * This is null when the response has no data key, so check it before iterating.
   */
  private List<Topic> data;

  public List<Topic> getData() {
    return data;
  }
}
