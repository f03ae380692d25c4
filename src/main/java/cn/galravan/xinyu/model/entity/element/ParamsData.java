/*
 * Holds a class, major and grade selection with an int checked marker. Every field can be read and
 * set, so the same object can be filled by Gson or in code.
 */
package cn.galravan.xinyu.model.entity.element;

/**
 * Params data of the campus app, as the server sends it (Gson).
 */
public class ParamsData {
  private String clazz;
  private String major;
  private String grade;
  /**
   * A primitive int, so it stays 0 when Gson finds no checked key.
   */
  private int checked;

  public String getClazz() {
    return clazz;
  }

  public void setClazz(String clazz) {
    this.clazz = clazz;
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

  public int getChecked() {
    return checked;
  }

  public void setChecked(int checked) {
    this.checked = checked;
  }
}
