/*
 * Holds the same identity data as UserAuthenticate but without the phone field: id, student id,
 * two card fields, name, the univ, academy, major, grade and clazz placement, and a verify value.
 * Every field has a getter and a setter, so an instance can be parsed by Gson or built in code.
 * The class is not Parcelable.
 */
package cn.galravan.xinyu.model.entity.element;

/**
 * User identify of the campus app, as the server sends it (Gson).
 */
public class UserIdentify {
  private String id;
  private String studentId;
  private String byteCard;
  private String imageCard;
  private String name;
  private String univ;
  private String academy;
  private String major;
  private String grade;
  private String clazz;
  /**
   * An Integer, so it is null when the key is absent. Unboxing that null into an int throws a
   * NullPointerException.
   */
  private Integer verify;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getStudentId() {
    return studentId;
  }

  public void setStudentId(String studentId) {
    this.studentId = studentId;
  }

  public String getByteCard() {
    return byteCard;
  }

  public void setByteCard(String byteCard) {
    this.byteCard = byteCard;
  }

  public String getImageCard() {
    return imageCard;
  }

  public void setImageCard(String imageCard) {
    this.imageCard = imageCard;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getUniv() {
    return univ;
  }

  public void setUniv(String univ) {
    this.univ = univ;
  }

  public String getAcademy() {
    return academy;
  }

  public void setAcademy(String academy) {
    this.academy = academy;
  }

  public String getMajor() {
    return major;
  }

  public void setMajor(String major) {
    this.major = major;
  }

  public String getGrade() {
    return grade;
  }

  public void setGrade(String grade) {
    this.grade = grade;
  }

  public String getClazz() {
    return clazz;
  }

  public void setClazz(String clazz) {
    this.clazz = clazz;
  }

  /**
   * May return null. Callers comparing it to a number should check for null first or use equals.
   */
  public Integer getVerify() {
    return verify;
  }

  public void setVerify(Integer verify) {
    this.verify = verify;
  }
}
