package cn.galravan.xinyu.model.entity.element.subs;

/**
 * The action cards' header row of subs and schoolhouse (ActionIV): it holds the number (1 to 9) of
 * the card last tapped, which the list's listener reads.
 */
public class Action {
  /**
   * Stays 0 until a card is tapped, which is outside the 1 to 9 range.
   */
  private int position;

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
