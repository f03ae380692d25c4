package cn.galravan.xinyu.model.entity.element.course;

import java.util.List;

/**
 * Upload answer of online courses, as the server sends it (Gson).
 */
public class UploadAnswer {
  private String paperId;
  /**
   * The setter stores the given list without copying it. Later changes the caller makes to that
   * list show up here.
   */
  private List<ExamAnswer> listAnswer;

  public String getPaperId() {
    return paperId;
  }

  public void setPaperId(String paperId) {
    this.paperId = paperId;
  }

  public List<ExamAnswer> getListAnswer() {
    return listAnswer;
  }

  public void setListAnswer(List<ExamAnswer> listAnswer) {
    this.listAnswer = listAnswer;
  }
}
