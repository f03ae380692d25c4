package cn.galravan.xinyu.model.entity.element.three21;

/**
 * Act theme of 321 student records, as the server sends it (Gson).
 */
public class ActTheme {
  /**
   * Both stay null if the reply omits them.
   */
  private String themeName;
  private String themeId;

  public String getThemeName() {
    return themeName;
  }

  public String getThemeId() {
    return themeId;
  }
}
