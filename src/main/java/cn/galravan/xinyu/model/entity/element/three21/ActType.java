package cn.galravan.xinyu.model.entity.element.three21;

/**
 * Act type of 321 student records, as the server sends it (Gson).
 */
public class ActType {
  /**
   * Both stay null if the reply omits them.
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
