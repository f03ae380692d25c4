package cn.galravan.xinyu.model.entity.element.course;

/**
 * Judge question of online courses, as the server sends it (Gson).
 */
public class JudgeQuestion {
  private String question;
  /**
   * This type has only two choices, answerA and answerB. MultiQuestion and SingleQuestion carry
   * four.
   */
  private String answerA;
  private String answerB;
  private String id;

  public String getQuestion() {
    return question;
  }

  public String getAnswerA() {
    return answerA;
  }

  public String getAnswerB() {
    return answerB;
  }

  public String getId() {
    return id;
  }
}
