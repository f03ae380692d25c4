package cn.galravan.xinyu.model.entity.element;

/**
 * One entry of the campus card action grid: its name (a string resource) and icon (a drawable
 * resource).
 */
public class NZ_Action {
  private int icon;
  private int name;

  public int getIcon() {
    return icon;
  }

  public int getName() {
    return name;
  }

  /**
   * Takes name first, then icon; both are ints, so a swapped call still compiles.
   */
  public NZ_Action(int name, int icon) {
    this.name = name;
    this.icon = icon;
  }
}
