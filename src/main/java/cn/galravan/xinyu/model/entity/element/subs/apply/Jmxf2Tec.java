/*
 * Receives one record through Gson, which fills the private fields by reflection; any key absent
 * from the input leaves its field at 0 or null. Other than classX, every field takes the key
 * spelled exactly as the field under Gson's default naming, so renaming a field changes the key it
 * binds. Getters and setters only return and overwrite stored values.
 */
package cn.galravan.xinyu.model.entity.element.subs.apply;

import com.google.gson.annotations.SerializedName;

public class Jmxf2Tec {

  /**
   * The incoming key "class" cannot be used as a field name, so SerializedName maps it to classX.
   */
  @SerializedName("class")
  private String classX;
  private String create_time;
  private String profession;
  private String studentImg;
  private String studentStuid;
  private String student_name;
  /**
   * tw_delete, tw_is_poor, tw_revoke and tw_state accept any int; a missing key also leaves 0, so
   * 0 cannot be told apart from an absent value.
   */
  private int tw_delete;
  /**
   * tw_id and tw_student_id are held as text, so numeric identifiers in the input are kept in
   * their string form.
   */
  private String tw_id;
  private int tw_is_poor;
  private String tw_reason;
  private int tw_revoke;
  private String tw_school_id;
  private int tw_state;
  private String tw_student_id;
  private String tw_year;
  private String tw_year_id;
  private String update_time;
  /**
   * waiver_money is a String, unlike the double co_money in Bcdc2Tec, so the amount keeps its
   * exact received text and must be parsed before use as a number.
   */
  private String waiver_money;
  /**
   * waiver_year is an int while tw_year is a String; they come from separate keys and are not
   * derived from each other.
   */
  private int waiver_year;

  public String getClassX() {
    return classX;
  }

  public String getCreate_time() {
    return create_time;
  }

  public String getProfession() {
    return profession;
  }

  public String getStudentImg() {
    return studentImg;
  }

  public String getStudentStuid() {
    return studentStuid;
  }

  public String getStudent_name() {
    return student_name;
  }

  public int getTw_delete() {
    return tw_delete;
  }

  public String getTw_id() {
    return tw_id;
  }

  public int getTw_is_poor() {
    return tw_is_poor;
  }

  public String getTw_reason() {
    return tw_reason;
  }

  public int getTw_revoke() {
    return tw_revoke;
  }

  public String getTw_school_id() {
    return tw_school_id;
  }

  public int getTw_state() {
    return tw_state;
  }

  public String getTw_student_id() {
    return tw_student_id;
  }

  public String getTw_year() {
    return tw_year;
  }

  public String getTw_year_id() {
    return tw_year_id;
  }

  public String getUpdate_time() {
    return update_time;
  }

  public String getWaiver_money() {
    return waiver_money;
  }

  public int getWaiver_year() {
    return waiver_year;
  }

  public void setClassX(String classX) {
    this.classX = classX;
  }

  public void setCreate_time(String create_time) {
    this.create_time = create_time;
  }

  public void setProfession(String profession) {
    this.profession = profession;
  }

  public void setStudentImg(String studentImg) {
    this.studentImg = studentImg;
  }

  public void setStudentStuid(String studentStuid) {
    this.studentStuid = studentStuid;
  }

  public void setStudent_name(String student_name) {
    this.student_name = student_name;
  }

  public void setTw_delete(int tw_delete) {
    this.tw_delete = tw_delete;
  }

  public void setTw_id(String tw_id) {
    this.tw_id = tw_id;
  }

  public void setTw_is_poor(int tw_is_poor) {
    this.tw_is_poor = tw_is_poor;
  }

  public void setTw_reason(String tw_reason) {
    this.tw_reason = tw_reason;
  }

  public void setTw_revoke(int tw_revoke) {
    this.tw_revoke = tw_revoke;
  }

  public void setTw_school_id(String tw_school_id) {
    this.tw_school_id = tw_school_id;
  }

  public void setTw_state(int tw_state) {
    this.tw_state = tw_state;
  }

  public void setTw_student_id(String tw_student_id) {
    this.tw_student_id = tw_student_id;
  }

  public void setTw_year(String tw_year) {
    this.tw_year = tw_year;
  }

  public void setTw_year_id(String tw_year_id) {
    this.tw_year_id = tw_year_id;
  }

  public void setUpdate_time(String update_time) {
    this.update_time = update_time;
  }

  public void setWaiver_money(String waiver_money) {
    this.waiver_money = waiver_money;
  }

  public void setWaiver_year(int waiver_year) {
    this.waiver_year = waiver_year;
  }
}
