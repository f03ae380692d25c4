/*
 * Immutable value object for a changed live item: a type string, a position and the looks and
 * comments counts. The constructor takes type, looksNumber, commentsNumber and then position,
 * which differs from the field order.
 */
package cn.galravan.xinyu.common.event;

public class LiveItemChangeEvent {
  private int looksNumber;
  private int commentsNumber;
  private int position;
  private String type;

  public LiveItemChangeEvent(String type, int looksNumber, int commentsNumber, int position) {
    this.type = type;
    this.position = position;
    this.looksNumber = looksNumber;
    this.commentsNumber = commentsNumber;
  }

  public String getType() {
    return type;
  }

  public int getPosition() {
    return position;
  }

  public int getLooksNumber() {
    return looksNumber;
  }

  public int getCommentsNumber() {
    return commentsNumber;
  }
}
