/*
 * Holds one college's connection settings: address, ip, name and three host strings. All six are
 * Strings with direct getters and setters, and none is checked or derived from another, so each
 * host must be set on its own.
 */
package cn.galravan.xinyu.model.entity.element;

public class RMSInfo {

  /**
   * 地址
   */
  private String address;
  /**
   * ip
   */
  private String ip;
  /**
   * 学院名称
   */
  private String name;
  /**
   * 公司的rms地址
   */
  private String rmsHost;
  /**
   * 长方地址
   */
  private String slxyAppHost;
  /**
   * 苏州地址
   */
  private String szjyAppHost;

  /**
   * Returns the stored host as set, with no default; it is null if setSzjyAppHost was never
   * called.
   */
  public String getSzjyAppHost() {
    return szjyAppHost;
  }

  public void setSzjyAppHost(String szjyAppHost) {
    this.szjyAppHost = szjyAppHost;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getSlxyAppHost() {
    return slxyAppHost;
  }

  public void setSlxyAppHost(String slxyAppHost) {
    this.slxyAppHost = slxyAppHost;
  }

  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getRmsHost() {
    return rmsHost;
  }

  public void setRmsHost(String rmsHost) {
    this.rmsHost = rmsHost;
  }
}
