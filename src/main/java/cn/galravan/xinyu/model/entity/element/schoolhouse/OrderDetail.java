/*
 * Holds one repair order record with twenty-nine string fields and a double amount, and makes it
 * Parcelable for passing between Android components. It shares many field names with Order and
 * adds values such as address, detail, completion, repairPhone, toPeople, peopleId and
 * occupationId. It is still a separate class, with no conversion to or from Order. writeToParcel
 * writes all thirty fields in a fixed sequence, and CREATOR feeds the Parcel to the protected
 * constructor, which reads them back in that sequence.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetail implements Parcelable {

  /**
   * Android reads this public static field by name when unparcelling. createFromParcel calls the
   * protected Parcel constructor, and newArray returns an array of the given size with every slot
   * null.
   */
  public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
    @Override
    public OrderDetail createFromParcel(Parcel in) {
      return new OrderDetail(in);
    }

    @Override
    public OrderDetail[] newArray(int size) {
      return new OrderDetail[size];
    }
  };

  private String address;
  private String area;
  private String areaType;
  private String areaTypeStr;
  private String completion;
  private String detail;
  private String id;
  private String item;
  private String itemId;
  /**
   * The only numeric field. It is a double, not a string, so it is written with writeDouble and
   * read with readDouble, and it is 0.0 when the instance is built with the no-argument
   * constructor. Because it is binary floating point, a value such as 0.1 is held as its nearest
   * double, not as an exact decimal.
   */
  private double money;
  private String number;
  private String occupationId;
  private String occupationName;
  private String orgId;
  private String people;
  private String peopleId;
  private String repairPeople;
  private String repairPhone;
  private String repairStartTime;
  private String repairStartTimeStr;
  private String repairType;
  private String repairTypeStr;
  private String status;
  private String statusStr;
  private String toPeople;
  private String urgent;
  private String urgentStr;
  private String picUrl;
  private String createTime;
  /**
   * Declared, written and read last. In Order, by contrast, repairEndTime sits before repairPeople
   * in the parcel sequence.
   */
  private String repairEndTime;

  /**
   * Every string is null and money is 0.0 until the setters fill them.
   */
  public OrderDetail() {

  }

  public String getAddress() {
    return address;
  }

  public String getArea() {
    return area;
  }

  public String getAreaType() {
    return areaType;
  }

  public String getAreaTypeStr() {
    return areaTypeStr;
  }

  public String getCompletion() {
    return completion;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getDetail() {
    return detail;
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

  /**
   * Returns the primitive, so an amount that was never set reads as 0.0 and cannot be told apart
   * from a real zero.
   */
  public double getMoney() {
    return money;
  }

  public String getNumber() {
    return number;
  }

  public String getOccupationId() {
    return occupationId;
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

  public String getPeopleId() {
    return peopleId;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public String getRepairEndTime() {
    return repairEndTime;
  }

  public String getRepairPeople() {
    return repairPeople;
  }

  public String getRepairPhone() {
    return repairPhone;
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

  public String getToPeople() {
    return toPeople;
  }

  public String getUrgent() {
    return urgent;
  }

  public String getUrgentStr() {
    return urgentStr;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public void setAreaType(String areaType) {
    this.areaType = areaType;
  }

  public void setAreaTypeStr(String areaTypeStr) {
    this.areaTypeStr = areaTypeStr;
  }

  public void setCompletion(String completion) {
    this.completion = completion;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setDetail(String detail) {
    this.detail = detail;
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

  public void setMoney(double money) {
    this.money = money;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setOccupationId(String occupationId) {
    this.occupationId = occupationId;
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

  public void setPeopleId(String peopleId) {
    this.peopleId = peopleId;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }

  public void setRepairEndTime(String repairEndTime) {
    this.repairEndTime = repairEndTime;
  }

  public void setRepairPeople(String repairPeople) {
    this.repairPeople = repairPeople;
  }

  public void setRepairPhone(String repairPhone) {
    this.repairPhone = repairPhone;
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

  public void setToPeople(String toPeople) {
    this.toPeople = toPeople;
  }

  public void setUrgent(String urgent) {
    this.urgent = urgent;
  }

  public void setUrgentStr(String urgentStr) {
    this.urgentStr = urgentStr;
  }

  @Override
  public int describeContents() {
    // Zero states that the flattened object carries no file descriptors or other special contents.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The sequence is the layout of the Parcel. money is the tenth value, between itemId and
    // number, and the last three values are picUrl, createTime and repairEndTime. The constructor
    // reads in the same order. Swapping or inserting a line in only one method shifts every later
    // value, for example making a string read land where the eight-byte double was written.
    dest.writeString(this.address);
    dest.writeString(this.area);
    dest.writeString(this.areaType);
    dest.writeString(this.areaTypeStr);
    dest.writeString(this.completion);
    dest.writeString(this.detail);
    dest.writeString(this.id);
    dest.writeString(this.item);
    dest.writeString(this.itemId);
    dest.writeDouble(this.money);
    dest.writeString(this.number);
    dest.writeString(this.occupationId);
    dest.writeString(this.occupationName);
    dest.writeString(this.orgId);
    dest.writeString(this.people);
    dest.writeString(this.peopleId);
    dest.writeString(this.repairPeople);
    dest.writeString(this.repairPhone);
    dest.writeString(this.repairStartTime);
    dest.writeString(this.repairStartTimeStr);
    dest.writeString(this.repairType);
    dest.writeString(this.repairTypeStr);
    dest.writeString(this.status);
    dest.writeString(this.statusStr);
    dest.writeString(this.toPeople);
    dest.writeString(this.urgent);
    dest.writeString(this.urgentStr);
    dest.writeString(this.picUrl);
    dest.writeString(this.createTime);
    dest.writeString(this.repairEndTime);
  }

  protected OrderDetail(Parcel in) {
    this.address = in.readString();
    this.area = in.readString();
    this.areaType = in.readString();
    this.areaTypeStr = in.readString();
    this.completion = in.readString();
    this.detail = in.readString();
    this.id = in.readString();
    this.item = in.readString();
    this.itemId = in.readString();
    // Must stay tenth to line up with writeDouble in writeToParcel. Reading it at any other point
    // would treat the double's bytes as string data and misalign every following field.
    this.money = in.readDouble();
    this.number = in.readString();
    this.occupationId = in.readString();
    this.occupationName = in.readString();
    this.orgId = in.readString();
    this.people = in.readString();
    this.peopleId = in.readString();
    this.repairPeople = in.readString();
    this.repairPhone = in.readString();
    this.repairStartTime = in.readString();
    this.repairStartTimeStr = in.readString();
    this.repairType = in.readString();
    this.repairTypeStr = in.readString();
    this.status = in.readString();
    this.statusStr = in.readString();
    this.toPeople = in.readString();
    this.urgent = in.readString();
    this.urgentStr = in.readString();
    // These last three reads mirror the last three writes, so a new field appended after
    // repairEndTime in both methods keeps every existing position the same.
    this.picUrl = in.readString();
    this.createTime = in.readString();
    this.repairEndTime = in.readString();
  }
}
