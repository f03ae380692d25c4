package cn.galravan.xinyu.model.entity.element;

import java.util.List;

/**
 * New live history detail of the campus app, as the server sends it (Gson).
 */
public class NewLiveHistoryDetail {
  private String summary;
  /**
   * video and article are null, not empty, when their keys are absent.
   */
  private List<LiveHistoryVideo> video;
  private List<Article> article;

  public String getSummary() {
    return summary;
  }

  public List<LiveHistoryVideo> getVideo() {
    return video;
  }

  public List<Article> getArticle() {
    return article;
  }
}
