package cn.galravan.xinyu.model.entity.element;

/**
 * Clazz settings of the campus app, as the server sends it (Gson).
 */
public class CLazzSettings {
  private String clazz;
  private String grade;
  private String name;
  /**
   * A primitive int: when the key is missing Gson leaves 0, so 0 cannot be told from absent.
   */
  private int checked;

  public String getClazz() {
    return clazz;
  }

  public String getGrade() {
    return grade;
  }

  public String getName() {
    return name;
  }

  public int getChecked() {
    return checked;
  }
}
