package cn.galravan.xinyu.model.entity.element;

import java.util.List;

/**
 * New live history of the campus app, as the server sends it (Gson).
 */
public class NewLiveHistory {
  /**
   * Either list is null, not empty, when its key is missing.
   */
  private List<Album> album;
  private List<Article> article;

  public List<Album> getAlbum() {
    return album;
  }

  public List<Article> getArticle() {
    return article;
  }
}
