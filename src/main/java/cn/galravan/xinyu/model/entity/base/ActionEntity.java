package cn.galravan.xinyu.model.entity.base;

/**
 * One entry of the home action grid: name and description string resources, icon resource, action
 * type and position.
 */
public class ActionEntity {
  /**
   * actionName, describe and icon hold resource ids, not text or images, so they must be resolved
   * through a Context before display.
   */
  private int actionName;
  private int describe;
  private int icon;
  private String type;
  private int position;

  public int getActionName() {
    return actionName;
  }

  public int getDescribe() {
    return describe;
  }

  public int getIcon() {
    return icon;
  }

  public String getType() {
    return type;
  }

  public int getPosition() {
    return position;
  }

  /**
   * The three int resource ids come first, in the order name, describe, icon, and swapping them
   * still compiles.
   */
  public ActionEntity(int actionName, int describe, int icon, String type, int position) {
    this.actionName = actionName;
    this.describe = describe;
    this.icon = icon;
    this.type = type;
    this.position = position;
  }
}
