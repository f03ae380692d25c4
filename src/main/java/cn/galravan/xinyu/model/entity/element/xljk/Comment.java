/*
 * A plain holder for one comment: who wrote it, when and what, each kept as a string. Unlike most
 * models here, every field also has a setter, so app code can build or edit a Comment as well as
 * read one.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

/**
 * Comment of mental health (xljk), as the server sends it (Gson).
 */
public class Comment {
  private String studCompress;
  private String studentName;
  private String studentUnique;
  /**
   * Kept exactly as the server sends it; nothing here parses or checks the time format.
   */
  private String time;
  private String comment;

  public String getStudCompress() {
    return studCompress;
  }

  public void setStudCompress(String studCompress) {
    this.studCompress = studCompress;
  }

  public String getStudentName() {
    return studentName;
  }

  public void setStudentName(String studentName) {
    this.studentName = studentName;
  }

  public String getStudentUnique() {
    return studentUnique;
  }

  public void setStudentUnique(String studentUnique) {
    this.studentUnique = studentUnique;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }
}
