package cn.galravan.xinyu.model.entity.element.dj;

/**
 * News subject of party building (dj), as the server sends it (Gson).
 */
public class NewsSubject {
  private String name;
  private String id;

  public String getName() {
    return name;
  }

  public String getId() {
    return id;
  }
}
