package cn.galravan.xinyu.model.entity.element;

import java.util.List;

/**
 * Skill video detail of the campus app, as the server sends it (Gson).
 */
public class SkillVideoDetail {
  /**
   * relates is null when the response has no relates key; Gson does not put an empty list in its
   * place.
   */
  private String url;
  private List<SkillVideo> relates;

  public String getUrl() {
    return url;
  }

  public List<SkillVideo> getRelates() {
    return relates;
  }
}
