package cn.galravan.xinyu.model.entity.element.qxj;

/**
 * Qxjcheck type of leave requests (qxj), as the server sends it (Gson).
 */
public class QXJCheckType {
  private String typeName;

  public String getTypeName() {
    return typeName;
  }
}
