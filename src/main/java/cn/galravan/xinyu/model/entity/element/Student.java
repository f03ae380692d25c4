package cn.galravan.xinyu.model.entity.element;

/**
 * Student of the campus app, as the server sends it (Gson).
 */
public class Student {
  private String phone;
  private String name;
  /**
   * Gson fills this from the key bIcon by field name. The getter name getbIcon has no effect on
   * that mapping.
   */
  private String bIcon;
  private String icon;

  public String getPhone() {
    return phone;
  }

  public String getName() {
    return name;
  }

  public String getbIcon() {
    return bIcon;
  }

  public String getIcon() {
    return icon;
  }
}
