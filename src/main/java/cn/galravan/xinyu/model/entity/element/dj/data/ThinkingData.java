package cn.galravan.xinyu.model.entity.element.dj.data;

import java.util.List;

/**
 * Thinking data of party building (dj), as the server sends it (Gson).
 */
public class ThinkingData {
  private List<ListBean> list;

  public List<ListBean> getList() {
    return list;
  }

  /**
   * ListBean is static so Gson can create it without an enclosing ThinkingData instance.
   */
  public static class ListBean {
    private String title;
    private String createTime;

    public String getTitle() {
      return title;
    }

    public String getCreateTime() {
      return createTime;
    }
  }
}
