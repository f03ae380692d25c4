package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Thinking draft of party building (dj), as the server sends it (Gson).
 */
public class ThinkingDraft {
  /**
   * No setters, so both fields hold only what parsing put there, and null for absent keys.
   */
  private String title;
  private String content;

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }
}
