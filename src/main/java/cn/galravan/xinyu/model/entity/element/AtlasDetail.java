package cn.galravan.xinyu.model.entity.element;

import java.util.List;

/**
 * Atlas detail of the campus app, as the server sends it (Gson).
 */
public class AtlasDetail {
  /**
   * list is null, not empty, when the response has no "list" key.
   */
  private List<AtlasDetails> list;

  public List<AtlasDetails> getList() {
    return list;
  }

  public static class AtlasDetails {
    private String describe;
    private String href;

    public String getDescribe() {
      return describe;
    }

    public String getHref() {
      return href;
    }
  }
}
