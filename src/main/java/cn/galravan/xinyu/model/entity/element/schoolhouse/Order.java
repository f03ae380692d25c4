/*
 * Holds one repair order, made of twenty-four string fields and one boolean, and makes it
 * Parcelable so it can travel between Android components. Several values come in pairs such as
 * repairType and repairTypeStr; each pair is two independent fields, and this class does no
 * conversion between them. writeToParcel and the protected constructor form a matched pair. The
 * first writes every field in a fixed sequence, and the second, reached through CREATOR, reads
 * them back in exactly that sequence.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import android.os.Parcel;
import android.os.Parcelable;

public class Order implements Parcelable {

  /**
   * Android looks up this public static field by name to unparcel an Order. createFromParcel
   * defers to the Parcel constructor, and newArray gives an array of nulls of the requested size.
   */
  public static final Creator<Order> CREATOR = new Creator<Order>() {
    @Override
    public Order createFromParcel(Parcel in) {
      return new Order(in);
    }

    @Override
    public Order[] newArray(int size) {
      return new Order[size];
    }
  };

  private String area;
  private String audit;
  private String createId;
  private String createName;
  /**
   * The only field that is not a string; it is false when the instance is built with the
   * no-argument constructor.
   */
  private boolean eval;
  private String id;
  private String item;
  private String itemId;
  private String number;
  private String occupationName;
  private String orgId;
  private String people;
  private String picUrl;
  private String repairEndTime;
  private String repairEndTimeStr;
  private String repairPeople;
  private String repairStartTime;
  private String repairStartTimeStr;
  private String repairType;
  private String repairTypeStr;
  private String status;
  private String statusStr;
  private String urgent;
  private String urgentStr;
  /**
   * Declared last and also written and read last. A new field appended after it in both parcel
   * methods leaves the positions of all earlier values unchanged.
   */
  private String createTime;

  /**
   * Every string is null and eval is false until the setters are called.
   */
  public Order() {

  }

  public String getArea() {
    return area;
  }

  public String getAudit() {
    return audit;
  }

  public String getCreateId() {
    return createId;
  }

  public String getCreateName() {
    return createName;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getId() {
    return id;
  }

  public String getItem() {
    return item;
  }

  public String getItemId() {
    return itemId;
  }

  public String getNumber() {
    return number;
  }

  public String getOccupationName() {
    return occupationName;
  }

  public String getOrgId() {
    return orgId;
  }

  public String getPeople() {
    return people;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public String getRepairEndTime() {
    return repairEndTime;
  }

  public String getRepairEndTimeStr() {
    return repairEndTimeStr;
  }

  public String getRepairPeople() {
    return repairPeople;
  }

  public String getRepairStartTime() {
    return repairStartTime;
  }

  public String getRepairStartTimeStr() {
    return repairStartTimeStr;
  }

  public String getRepairType() {
    return repairType;
  }

  public String getRepairTypeStr() {
    return repairTypeStr;
  }

  public String getStatus() {
    return status;
  }

  public String getStatusStr() {
    return statusStr;
  }

  public String getUrgent() {
    return urgent;
  }

  public String getUrgentStr() {
    return urgentStr;
  }

  public boolean isEval() {
    return eval;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public void setAudit(String audit) {
    this.audit = audit;
  }

  public void setCreateId(String createId) {
    this.createId = createId;
  }

  public void setCreateName(String createName) {
    this.createName = createName;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setEval(boolean eval) {
    this.eval = eval;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setItem(String item) {
    this.item = item;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setOccupationName(String occupationName) {
    this.occupationName = occupationName;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }

  public void setPeople(String people) {
    this.people = people;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }

  public void setRepairEndTime(String repairEndTime) {
    this.repairEndTime = repairEndTime;
  }

  public void setRepairEndTimeStr(String repairEndTimeStr) {
    this.repairEndTimeStr = repairEndTimeStr;
  }

  public void setRepairPeople(String repairPeople) {
    this.repairPeople = repairPeople;
  }

  public void setRepairStartTime(String repairStartTime) {
    this.repairStartTime = repairStartTime;
  }

  public void setRepairStartTimeStr(String repairStartTimeStr) {
    this.repairStartTimeStr = repairStartTimeStr;
  }

  public void setRepairType(String repairType) {
    this.repairType = repairType;
  }

  public void setRepairTypeStr(String repairTypeStr) {
    this.repairTypeStr = repairTypeStr;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setStatusStr(String statusStr) {
    this.statusStr = statusStr;
  }

  public void setUrgent(String urgent) {
    this.urgent = urgent;
  }

  public void setUrgentStr(String urgentStr) {
    this.urgentStr = urgentStr;
  }

  @Override
  public int describeContents() {
    // Zero tells Android the parcelled contents hold no file descriptors or other special objects.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The sequence defines the layout. eval is the fifth value, between createName and id. picUrl
    // is written twenty-fourth, after urgentStr, rather than at its declared position. The
    // constructor must mirror this exactly, or each later value lands in the wrong field.
    dest.writeString(this.area);
    dest.writeString(this.audit);
    dest.writeString(this.createId);
    dest.writeString(this.createName);
    // The flag goes into the Parcel as one byte, 1 for true and 0 for false. The constructor
    // treats any non-zero byte as true, so a stored 1 gives back eval == true.
    dest.writeByte(this.eval ? (byte) 1 : (byte) 0);
    dest.writeString(this.id);
    dest.writeString(this.item);
    dest.writeString(this.itemId);
    dest.writeString(this.number);
    dest.writeString(this.occupationName);
    dest.writeString(this.orgId);
    dest.writeString(this.people);
    dest.writeString(this.repairEndTime);
    dest.writeString(this.repairEndTimeStr);
    dest.writeString(this.repairPeople);
    dest.writeString(this.repairStartTime);
    dest.writeString(this.repairStartTimeStr);
    dest.writeString(this.repairType);
    dest.writeString(this.repairTypeStr);
    dest.writeString(this.status);
    dest.writeString(this.statusStr);
    dest.writeString(this.urgent);
    dest.writeString(this.urgentStr);
    dest.writeString(this.picUrl);
    dest.writeString(this.createTime);
  }

  protected Order(Parcel in) {
    this.area = in.readString();
    this.audit = in.readString();
    this.createId = in.readString();
    this.createName = in.readString();
    // Reads the single byte written for eval; it must stay fifth to match writeToParcel, or the
    // strings around it are misread.
    this.eval = in.readByte() != 0;
    this.id = in.readString();
    this.item = in.readString();
    this.itemId = in.readString();
    this.number = in.readString();
    this.occupationName = in.readString();
    this.orgId = in.readString();
    this.people = in.readString();
    this.repairEndTime = in.readString();
    this.repairEndTimeStr = in.readString();
    this.repairPeople = in.readString();
    this.repairStartTime = in.readString();
    this.repairStartTimeStr = in.readString();
    this.repairType = in.readString();
    this.repairTypeStr = in.readString();
    this.status = in.readString();
    this.statusStr = in.readString();
    this.urgent = in.readString();
    this.urgentStr = in.readString();
    // picUrl and then createTime are read last to match their place at the end of writeToParcel,
    // not their declared order.
    this.picUrl = in.readString();
    this.createTime = in.readString();
  }
}
