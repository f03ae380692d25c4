/*
 * Holds eight string properties of a dwelling record, each read and written only through its own
 * getter and setter, with no checks or conversion. Unlike HouseStuInfo, Order and OrderDetail, it
 * does not implement Parcelable, so it cannot be put into a Parcel or Bundle as it stands.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

public class HouseInfo {

  /**
   * Every field starts as null because the class has only the implicit no-argument constructor and
   * no initialisers, so callers must check for null before using any value.
   */
  private String campus;
  private String cqId;
  private String cqStatus;
  private String dormId;
  private String dormName;
  private String storey;
  private String unit;
  private String university;

  public String getCampus() {
    return campus;
  }

  public String getCqId() {
    return cqId;
  }

  public String getCqStatus() {
    return cqStatus;
  }

  public String getDormId() {
    return dormId;
  }

  public String getDormName() {
    return dormName;
  }

  public String getStorey() {
    return storey;
  }

  public String getUnit() {
    return unit;
  }

  public String getUniversity() {
    return university;
  }

  public void setCampus(String campus) {
    this.campus = campus;
  }

  public void setCqId(String cqId) {
    this.cqId = cqId;
  }

  public void setCqStatus(String cqStatus) {
    this.cqStatus = cqStatus;
  }

  public void setDormId(String dormId) {
    this.dormId = dormId;
  }

  public void setDormName(String dormName) {
    this.dormName = dormName;
  }

  public void setStorey(String storey) {
    this.storey = storey;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public void setUniversity(String university) {
    this.university = university;
  }
}
