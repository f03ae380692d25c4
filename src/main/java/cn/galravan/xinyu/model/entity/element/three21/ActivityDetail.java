/*
 * Holds the full record of one activity: its title, content, type, theme, target, times, image
 * addresses, the student and teacher names, the problem and solution texts, a news string and two
 * int fields. Everything is read-only except comment and isLike, whose setters let a holder change
 * them on the object it already has without reading it again.
 */
package cn.galravan.xinyu.model.entity.element.three21;

/**
 * Activity detail of 321 student records, as the server sends it (Gson).
 */
public class ActivityDetail {
  /**
   * comment is an int, not text, and stays 0 when the JSON omits it.
   */
  private int comment;
  private String studentName;
  private String activityTime;
  private String activityImgUrl;
  private String slotTime;
  private String solveSpeech;
  private String studentId;
  private String originalImgUrl;
  private String activityTitle;
  private String activityContent;
  private String activityType;
  private String activityTheme;
  private String activityTarget;
  private String exitProblem;
  private String processSolve;
  private String solveResult;
  private String id;
  private String teacherName;
  /**
   * isLike is an int rather than a boolean, so callers compare it with numbers; a missing key
   * leaves 0.
   */
  private int isLike;
  private String news;

  public int getComment() {
    return comment;
  }

  public void setComment(int comment) {
    this.comment = comment;
  }

  public String getStudentName() {
    return studentName;
  }

  public String getActivityTime() {
    return activityTime;
  }

  public String getActivityImgUrl() {
    return activityImgUrl;
  }

  public String getSlotTime() {
    return slotTime;
  }

  public String getSolveSpeech() {
    return solveSpeech;
  }

  public String getStudentId() {
    return studentId;
  }

  public String getOriginalImgUrl() {
    return originalImgUrl;
  }

  public String getActivityTitle() {
    return activityTitle;
  }

  public String getActivityContent() {
    return activityContent;
  }

  public String getActivityType() {
    return activityType;
  }

  public String getActivityTheme() {
    return activityTheme;
  }

  public String getActivityTarget() {
    return activityTarget;
  }

  public String getExitProblem() {
    return exitProblem;
  }

  public String getProcessSolve() {
    return processSolve;
  }

  public String getSolveResult() {
    return solveResult;
  }

  public String getId() {
    return id;
  }

  public String getTeacherName() {
    return teacherName;
  }

  public int getIsLike() {
    return isLike;
  }

  public void setIsLike(int isLike) {
    this.isLike = isLike;
  }

  public String getNews() {
    return news;
  }
}
