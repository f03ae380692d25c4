package cn.galravan.xinyu.model.entity.element.qxj;

/**
 * Qxjcheck type of leave requests (qxj), as the server sends it (Gson).
 */
public class QXJCheckType {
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
