package cn.galravan.xinyu.model.entity.element.dj;

/**
 * The signed-in member's party information (MyInfoPage): name, standing in the party and the
 * organisation, as the server sends it (Gson).
 */
public class MyInfo {
  /**
   * Gson fills these fields; with no initialisers, a key the server omits leaves its field null.
   */
  private String name;
  private String attitudes;
  private String organ;

  public String getName() {
    return name;
  }

  public String getAttitudes() {
    return attitudes;
  }

  public String getOrgan() {
    return organ;
  }
}
