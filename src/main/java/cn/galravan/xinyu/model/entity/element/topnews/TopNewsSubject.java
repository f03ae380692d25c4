package cn.galravan.xinyu.model.entity.element.topnews;

/**
 * Top news subject of top news, as the server sends it (Gson).
 */
public class TopNewsSubject {
  /**
   * id and name come only from the JSON; there are no setters.
   */
  private String id;
  private String name;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
