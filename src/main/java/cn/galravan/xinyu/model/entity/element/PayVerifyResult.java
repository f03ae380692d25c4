/*
 * Holds the result of a pay verification, a return code, identity code and name, as plain String
 * fields on top of BaseEntity, each with its own getter and setter.
 */
package cn.galravan.xinyu.model.entity.element;

import cn.galravan.xinyu.model.entity.base.BaseEntity;

public class PayVerifyResult extends BaseEntity {

  private String RetCode;
  private String IdentityCode;
  private String Name;

  public String getRetCode() {
    return RetCode;
  }

  public void setRetCode(String RetCode) {
    this.RetCode = RetCode;
  }

  public String getIdentityCode() {
    return IdentityCode;
  }

  public void setIdentityCode(String IdentityCode) {
    this.IdentityCode = IdentityCode;
  }

  public String getName() {
    return Name;
  }

  public void setName(String Name) {
    this.Name = Name;
  }
}
