/*
 * Holds one comment as five strings: its author's name and id, its time, its text and its own id.
 * commentsTime stays the string received and is never parsed here.
 */
package cn.galravan.xinyu.model.entity.element.three21;

/**
 * Activity comment of 321 student records, as the server sends it (Gson).
 */
public class ActivityComment {
  private String commentsUser;
  private String commentsTime;
  private String commentsContent;
  private String commentsUserId;
  private String commentsId;

  public String getCommentsUser() {
    return commentsUser;
  }

  public String getCommentsTime() {
    return commentsTime;
  }

  public String getCommentsContent() {
    return commentsContent;
  }

  public String getCommentsUserId() {
    return commentsUserId;
  }

  public String getCommentsId() {
    return commentsId;
  }
}
