package cn.galravan.xinyu.model.entity.element.course;

/**
 * Question option of online courses, as the server sends it (Gson).
 */
public class QuestionOption {
  private String question;
  /**
   * check is false until it is set or present in the response.
   */
  private boolean check;

  public String getQuestion() {
    return question;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public boolean isCheck() {
    return check;
  }

  public void setCheck(boolean check) {
    this.check = check;
  }
}
