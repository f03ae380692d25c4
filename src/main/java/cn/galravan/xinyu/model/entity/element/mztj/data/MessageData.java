package cn.galravan.xinyu.model.entity.element.mztj.data;

import cn.galravan.xinyu.model.entity.element.mztj.Message;

import java.util.List;

/**
 * Message data of mztj home visits, as the server sends it (Gson).
 */
public class MessageData {
  /**
   * Stays null when the reply has no "data" key, so callers must check it before iterating.
   */
  private List<Message> data;

  public List<Message> getData() {
    return data;
  }
}
