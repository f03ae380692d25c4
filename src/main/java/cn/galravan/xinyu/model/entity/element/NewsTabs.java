package cn.galravan.xinyu.model.entity.element;

/**
 * News tabs of the campus app, as the server sends it (Gson).
 */
public class NewsTabs {
  /**
   * Both null when the reply lacks the key.
   */
  private String typeName;
  private String typeId;

  public String getTypeName() {
    return typeName;
  }

  public String getTypeId() {
    return typeId;
  }
}
