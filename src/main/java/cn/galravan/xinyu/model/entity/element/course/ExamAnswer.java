package cn.galravan.xinyu.model.entity.element.course;

/**
 * Exam answer of online courses, as the server sends it (Gson).
 */
public class ExamAnswer {
  /**
   * The setters let answers be built on the client and then collected in an UploadAnswer list.
   */
  private int position;
  private String id;
  private String answer;

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getAnswer() {
    return answer;
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }
}
