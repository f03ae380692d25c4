/*
 * Holds one result's details (summary, author, time, title and url), plus the list of related
 * SkillVideo entries.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.SkillVideo;

import java.util.List;

/**
 * Skill data4search of list screens, as the server sends it (Gson).
 */
public class SkillData4Search {
  private String summary;
  private String author;
  private String inTime;
  private String title;
  private String url;
  /**
   * Null when the server sends no related entries, so check it before use.
   */
  private List<SkillVideo> relates;

  public String getSummary() {
    return summary;
  }

  public String getAuthor() {
    return author;
  }

  public String getInTime() {
    return inTime;
  }

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  public List<SkillVideo> getRelates() {
    return relates;
  }
}
