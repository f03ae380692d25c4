/*
 * Holds one class record as a plain mutable bean: a real class and grade pair, a displayed class
 * and grade pair, a separate clazz, grade and name triple, an ID-number suffix and a checked
 * marker. Each accessor reads or writes its own field directly with no checks, so any String field
 * may be null.
 */
package cn.galravan.xinyu.model.entity.element;

public class MyClazzData {

  /**
   * 真实班级和年级
   */
  private String actualClazz;
  private String actualGrades;
  /**
   * 显示的班级和年级
   */
  private String showClazz;
  private String showGrades;
  /**
   * 省份证后6位
   */
  private String identifiedNum;

  /**
   * Starts at -1 rather than Java's default 0, so a record whose setter was never called reads
   * back -1 from getChecked.
   */
  private int checked = -1;

  /**
   * Kept apart from the actual and shown pairs above; no method here copies values between these
   * groups.
   */
  private String clazz;
  private String grade;
  private String name;

  public String getActualGrades() {
    return actualGrades;
  }

  public void setActualGrades(String actualGrades) {
    this.actualGrades = actualGrades;
  }

  public String getShowGrades() {
    return showGrades;
  }

  public void setShowGrades(String showGrades) {
    this.showGrades = showGrades;
  }

  public String getActualClazz() {
    return actualClazz;
  }

  public void setActualClazz(String actualClazz) {
    this.actualClazz = actualClazz;
  }

  public String getShowClazz() {
    return showClazz;
  }

  public void setShowClazz(String showClazz) {
    this.showClazz = showClazz;
  }

  public String getIdentifiedNum() {
    return identifiedNum;
  }

  public void setIdentifiedNum(String identifiedNum) {
    this.identifiedNum = identifiedNum;
  }

  public int getChecked() {
    return checked;
  }

  public void setChecked(int checked) {
    this.checked = checked;
  }

  public String getClazz() {
    return clazz;
  }

  public void setClazz(String clazz) {
    this.clazz = clazz;
  }

  public String getGrade() {
    return grade;
  }

  public void setGrade(String grade) {
    this.grade = grade;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
