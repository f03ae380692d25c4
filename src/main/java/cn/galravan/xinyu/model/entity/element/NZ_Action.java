package cn.galravan.xinyu.model.entity.element;

/**
 * Nz action of the campus app, as the server sends it (Gson).
 */
public class NZ_Action {
  private int icon;
  private String name;

  public int getIcon() {
    return icon;
  }

  public String getName() {
    return name;
  }
}
