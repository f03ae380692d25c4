package cn.galravan.xinyu.model.entity.element.course;

/**
 * Right answer of online courses, as the server sends it (Gson).
 */
public class RightAnswer {
  /**
   * Gson uses the JSON key isRight, taken from the field name, not from the getter isIsRight.
   */
  private boolean isRight;
  private String rightAnswer;

  public boolean isIsRight() {
    return isRight;
  }

  public String getRightAnswer() {
    return rightAnswer;
  }
}
