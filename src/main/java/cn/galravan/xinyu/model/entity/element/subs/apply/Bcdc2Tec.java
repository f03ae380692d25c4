/*
 * Receives one record through Gson, which fills the private fields by reflection starting from the
 * implicit no-argument constructor, so any key absent from the input leaves its field at 0, 0.0 or
 * null. Apart from classX, no field carries SerializedName, so under Gson's default naming each
 * binds to the key spelled exactly like the field, underscores included; renaming a field
 * therefore changes which key it reads. The getters and setters only return and overwrite the
 * stored values.
 */
package cn.galravan.xinyu.model.entity.element.subs.apply;

import com.google.gson.annotations.SerializedName;

public class Bcdc2Tec {

  /**
   * The SerializedName annotation binds this field to the key "class", which cannot be a Java field name
   * because it is a reserved word.
   */
  @SerializedName("class")
  private String classX;
  /**
   * The int fields such as co_delete, co_state and co_type accept any int; because a missing key
   * also yields 0, a stored 0 cannot tell an explicit zero from an absent key.
   */
  private int co_delete;
  private int co_education;
  private String co_enclosure;
  private String co_id;
  private int co_is_poor;
  /**
   * co_money is a double, so a value such as 1500.5 is held in binary floating point; sums that
   * must be exact to the cent need conversion by the caller.
   */
  private double co_money;
  private int co_revoke;
  private String co_school_id;
  private String co_school_opinion;
  private int co_state;
  private String co_student_id;
  private int co_type;
  private String co_update_people_id;
  /**
   * co_year (a String) and co_years (an int) are bound to two separate keys; neither is computed
   * from the other.
   */
  private String co_year;
  private String co_year_id;
  private int co_years;
  /**
   * create_time and update_time are kept as text exactly as received; no date parsing happens
   * here.
   */
  private String create_time;
  private String profession;
  private String studentImg;
  private String studentStuid;
  private String student_name;
  /**
   * su_reason is an int in this class, while Glbz2Tec declares a field of the same name as a
   * String, so code moving values between the two must convert.
   */
  private int su_reason;
  private String update_time;

  public String getClassX() {
    return classX;
  }

  public int getCo_delete() {
    return co_delete;
  }

  public int getCo_education() {
    return co_education;
  }

  public String getCo_enclosure() {
    return co_enclosure;
  }

  public String getCo_id() {
    return co_id;
  }

  public int getCo_is_poor() {
    return co_is_poor;
  }

  public double getCo_money() {
    return co_money;
  }

  public int getCo_revoke() {
    return co_revoke;
  }

  public String getCo_school_id() {
    return co_school_id;
  }

  public String getCo_school_opinion() {
    return co_school_opinion;
  }

  public int getCo_state() {
    return co_state;
  }

  public String getCo_student_id() {
    return co_student_id;
  }

  public int getCo_type() {
    return co_type;
  }

  public String getCo_update_people_id() {
    return co_update_people_id;
  }

  public String getCo_year() {
    return co_year;
  }

  public String getCo_year_id() {
    return co_year_id;
  }

  public int getCo_years() {
    return co_years;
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

  public int getSu_reason() {
    return su_reason;
  }

  public String getUpdate_time() {
    return update_time;
  }

  public void setClassX(String classX) {
    this.classX = classX;
  }

  public void setCo_delete(int co_delete) {
    this.co_delete = co_delete;
  }

  public void setCo_education(int co_education) {
    this.co_education = co_education;
  }

  public void setCo_enclosure(String co_enclosure) {
    this.co_enclosure = co_enclosure;
  }

  public void setCo_id(String co_id) {
    this.co_id = co_id;
  }

  public void setCo_is_poor(int co_is_poor) {
    this.co_is_poor = co_is_poor;
  }

  public void setCo_money(double co_money) {
    this.co_money = co_money;
  }

  public void setCo_revoke(int co_revoke) {
    this.co_revoke = co_revoke;
  }

  public void setCo_school_id(String co_school_id) {
    this.co_school_id = co_school_id;
  }

  public void setCo_school_opinion(String co_school_opinion) {
    this.co_school_opinion = co_school_opinion;
  }

  public void setCo_state(int co_state) {
    this.co_state = co_state;
  }

  public void setCo_student_id(String co_student_id) {
    this.co_student_id = co_student_id;
  }

  public void setCo_type(int co_type) {
    this.co_type = co_type;
  }

  public void setCo_update_people_id(String co_update_people_id) {
    this.co_update_people_id = co_update_people_id;
  }

  public void setCo_year(String co_year) {
    this.co_year = co_year;
  }

  public void setCo_year_id(String co_year_id) {
    this.co_year_id = co_year_id;
  }

  public void setCo_years(int co_years) {
    this.co_years = co_years;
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

  public void setSu_reason(int su_reason) {
    this.su_reason = su_reason;
  }

  public void setUpdate_time(String update_time) {
    this.update_time = update_time;
  }
}
