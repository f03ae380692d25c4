/*
 * Receives one record through Gson, which sets the private fields by reflection starting from the
 * implicit no-argument constructor, so a key missing from the input leaves its field at 0 or null.
 * The getters and setters only return and overwrite what was stored; nothing is validated or
 * derived.
 */
package cn.galravan.xinyu.model.entity.element.subs.apply;

import com.google.gson.annotations.SerializedName;

/**
 * Field names mirror the keys they are read from, apart from classX, which is renamed through SerializedName.
 */
public class Glbz2Tec {

  private String act_id;
  /**
   * SerializedName applies both ways, so Gson also writes classX back out under the key "class".
   */
  @SerializedName("class")
  private String classX;
  private String create_time;
  /**
   * act_id and proc_inst_id are kept as the strings given; the class neither checks nor links
   * them.
   */
  private String proc_inst_id;
  private String profession;
  private String studentImg;
  private String studentStuid;
  private String student_name;
  /**
   * The int fields su_delete, su_is_poor, su_revoke, su_state and termType take any int, and an
   * absent key also gives 0, so a stored 0 does not show whether the key was sent.
   */
  private int su_delete;
  /**
   * su_id is text while subs_id is an int; they bind to different keys and are never compared or
   * copied into each other here.
   */
  private String su_id;
  private int su_is_poor;
  /**
   * su_reason is a String here but an int in Bcdc2Tec, so moving it between the two classes needs
   * a conversion that can fail on non-numeric text.
   */
  private String su_reason;
  private int su_revoke;
  private String su_school_id;
  private int su_state;
  private String su_student_id;
  /**
   * su_type, su_year and su_year_id are all Strings, so a numeric year in the input is kept as its
   * text and needs parsing before any arithmetic.
   */
  private String su_type;
  private String su_year;
  private String su_year_id;
  private int subs_id;
  private int termType;
  private String update_time;

  public String getAct_id() {
    return act_id;
  }

  public String getClassX() {
    return classX;
  }

  public String getCreate_time() {
    return create_time;
  }

  public String getProc_inst_id() {
    return proc_inst_id;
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

  public int getSu_delete() {
    return su_delete;
  }

  public String getSu_id() {
    return su_id;
  }

  public int getSu_is_poor() {
    return su_is_poor;
  }

  public String getSu_reason() {
    return su_reason;
  }

  public int getSu_revoke() {
    return su_revoke;
  }

  public String getSu_school_id() {
    return su_school_id;
  }

  public int getSu_state() {
    return su_state;
  }

  public String getSu_student_id() {
    return su_student_id;
  }

  public String getSu_type() {
    return su_type;
  }

  public String getSu_year() {
    return su_year;
  }

  public String getSu_year_id() {
    return su_year_id;
  }

  public int getSubs_id() {
    return subs_id;
  }

  public int getTermType() {
    return termType;
  }

  public String getUpdate_time() {
    return update_time;
  }

  public void setAct_id(String act_id) {
    this.act_id = act_id;
  }

  public void setClassX(String classX) {
    this.classX = classX;
  }

  public void setCreate_time(String create_time) {
    this.create_time = create_time;
  }

  public void setProc_inst_id(String proc_inst_id) {
    this.proc_inst_id = proc_inst_id;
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

  public void setSu_delete(int su_delete) {
    this.su_delete = su_delete;
  }

  public void setSu_id(String su_id) {
    this.su_id = su_id;
  }

  public void setSu_is_poor(int su_is_poor) {
    this.su_is_poor = su_is_poor;
  }

  public void setSu_reason(String su_reason) {
    this.su_reason = su_reason;
  }

  public void setSu_revoke(int su_revoke) {
    this.su_revoke = su_revoke;
  }

  public void setSu_school_id(String su_school_id) {
    this.su_school_id = su_school_id;
  }

  public void setSu_state(int su_state) {
    this.su_state = su_state;
  }

  public void setSu_student_id(String su_student_id) {
    this.su_student_id = su_student_id;
  }

  public void setSu_type(String su_type) {
    this.su_type = su_type;
  }

  public void setSu_year(String su_year) {
    this.su_year = su_year;
  }

  public void setSu_year_id(String su_year_id) {
    this.su_year_id = su_year_id;
  }

  public void setSubs_id(int subs_id) {
    this.subs_id = subs_id;
  }

  public void setTermType(int termType) {
    this.termType = termType;
  }

  public void setUpdate_time(String update_time) {
    this.update_time = update_time;
  }
}
