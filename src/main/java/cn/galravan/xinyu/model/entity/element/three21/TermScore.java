package cn.galravan.xinyu.model.entity.element.three21;

/**
 * Term score of 321 student records, as the server sends it (Gson).
 */
public class TermScore {
  /**
   * All three fields are Strings with setters, so a score can be filled on the client as well as
   * by Gson.
   */
  private String id;
  private String score;
  private String subjectId;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getScore() {
    return score;
  }

  public void setScore(String score) {
    this.score = score;
  }

  public String getSubjectId() {
    return subjectId;
  }

  public void setSubjectId(String subjectId) {
    this.subjectId = subjectId;
  }
}
