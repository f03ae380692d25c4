/*
 * Carries one leave request: times, a double day count, type and status in both string and int
 * forms, applicant and class names, phone and emergency contact, an image string, ids and a
 * process instance id. Gson fills it from the server. writeToParcel and the protected constructor
 * move it between Android components in one fixed field order. Setters exist only for the start
 * and end times, day count, applicant name, reason, _type and status, so those are the only fields
 * callers can edit before parcelling.
 */
package cn.galravan.xinyu.model.entity.element.qxj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Qjinfo of leave requests (qxj), as the server sends it (Gson).
 */
public class QJInfo implements Parcelable {
  private String create_time;
  private String start_time;
  private String end_time;
  /**
   * day is a double, so a fractional count such as 0.5 parses and survives the parcel through
   * writeDouble.
   */
  private double day;
  private String type;
  private String status_description;
  private String user_name;
  private String reason;
  /**
   * _type is an int kept separate from the string type; set_type changes only _type.
   */
  private int _type;
  private String class_name;
  private String user_phone;
  private String emerg_contact;
  private String emerg_phone;
  private String image_url;
  private int id;
  private String leave_type;
  private String proc_inst_id;
  private int status;
  private String extend_id;

  public QJInfo() {
  }

  /**
   * Read order must match writeToParcel exactly: three strings, a double, four strings, an int,
   * five strings, an int, two strings, an int, and then a string.
   */
  protected QJInfo(Parcel in) {
    this.create_time = in.readString();
    this.start_time = in.readString();
    this.end_time = in.readString();
    this.day = in.readDouble();
    this.type = in.readString();
    this.status_description = in.readString();
    this.user_name = in.readString();
    this.reason = in.readString();
    this._type = in.readInt();
    this.class_name = in.readString();
    this.user_phone = in.readString();
    this.emerg_contact = in.readString();
    this.emerg_phone = in.readString();
    this.image_url = in.readString();
    this.id = in.readInt();
    this.leave_type = in.readString();
    this.proc_inst_id = in.readString();
    this.status = in.readInt();
    this.extend_id = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.create_time);
    dest.writeString(this.start_time);
    dest.writeString(this.end_time);
    dest.writeDouble(this.day);
    dest.writeString(this.type);
    dest.writeString(this.status_description);
    dest.writeString(this.user_name);
    dest.writeString(this.reason);
    dest.writeInt(this._type);
    dest.writeString(this.class_name);
    dest.writeString(this.user_phone);
    dest.writeString(this.emerg_contact);
    dest.writeString(this.emerg_phone);
    dest.writeString(this.image_url);
    dest.writeInt(this.id);
    dest.writeString(this.leave_type);
    dest.writeString(this.proc_inst_id);
    dest.writeInt(this.status);
    dest.writeString(this.extend_id);
  }

  /**
   * Android uses this public static CREATOR to rebuild QJInfo instances and arrays.
   */
  public static final Creator<QJInfo> CREATOR = new Creator<QJInfo>() {
    @Override
    public QJInfo createFromParcel(Parcel source) {
      return new QJInfo(source);
    }

    @Override
    public QJInfo[] newArray(int size) {
      return new QJInfo[size];
    }
  };

  public String getCreate_time() {
    return create_time;
  }

  public String getStart_time() {
    return start_time;
  }

  public void setStart_time(String start_time) {
    this.start_time = start_time;
  }

  public String getEnd_time() {
    return end_time;
  }

  public void setEnd_time(String end_time) {
    this.end_time = end_time;
  }

  public double getDay() {
    return day;
  }

  public void setDay(double day) {
    this.day = day;
  }

  public String getType() {
    return type;
  }

  public String getStatus_description() {
    return status_description;
  }

  public String getUser_name() {
    return user_name;
  }

  public void setUser_name(String user_name) {
    this.user_name = user_name;
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public int get_type() {
    return _type;
  }

  public void set_type(int _type) {
    this._type = _type;
  }

  public String getClass_name() {
    return class_name;
  }

  public String getUser_phone() {
    return user_phone;
  }

  public String getEmerg_contact() {
    return emerg_contact;
  }

  public String getEmerg_phone() {
    return emerg_phone;
  }

  public String getImage_url() {
    return image_url;
  }

  public int getId() {
    return id;
  }

  public String getLeave_type() {
    return leave_type;
  }

  public String getProc_inst_id() {
    return proc_inst_id;
  }

  public int getStatus() {
    return status;
  }

  /**
   * Changes only the int status; status_description keeps the text it was parsed with.
   */
  public void setStatus(int status) {
    this.status = status;
  }

  public String getExtend_id() {
    return extend_id;
  }
}
