package cn.galravan.xinyu.model.entity.element;

/**
 * Rank4my of the campus app, as the server sends it (Gson).
 */
public class Rank4My {
  /**
   * Primitives: a missing rank or score reads as 0.
   */
  private int rank;
  private int score;

  public int getRank() {
    return rank;
  }

  public int getScore() {
    return score;
  }
}
