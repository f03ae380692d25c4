/*
 * Carries one multiple-choice question: its text, four option texts A to D and an id. The values
 * can only be read through getters, because nothing here sets the fields.
 */
package cn.galravan.xinyu.model.entity.element.course;

/**
 * Multi question of online courses, as the server sends it (Gson).
 */
public class MultiQuestion {
  private String question;
  private String answerA;
  private String answerB;
  private String answerC;
  private String answerD;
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

  public String getAnswerC() {
    return answerC;
  }

  public String getAnswerD() {
    return answerD;
  }

  public String getId() {
    return id;
  }
}
