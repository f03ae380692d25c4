package cn.galravan.xinyu.model.entity.element.mztj;

/**
 * Message of mztj home visits, as the server sends it (Gson).
 */
public class Message {
  private String content;
  /**
   * noticeTime is kept as text; nothing here parses it.
   */
  private String noticeTime;

  public String getContent() {
    return content;
  }

  public String getNoticeTime() {
    return noticeTime;
  }
}
