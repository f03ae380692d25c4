/*
 * Wraps the list of article entries a server response carries; Gson fills the private field.
 */
package cn.galravan.xinyu.model.entity.element;

import java.util.List;

/**
 * Article list of the campus app, as the server sends it (Gson).
 */
public class ArticleList {
  private List<Article> list;

  public List<Article> getList() {
    return list;
  }


  /**
   * This nested entry is a plain data holder, separate from the Parcelable Article class of this
   * package, and has no Parcel form.
   */
  public static class Article {
    private String id;
    private String summary;
    private String name;
    private String inTime;
    private String title;

    public String getId() {
      return id;
    }

    public String getSummary() {
      return summary;
    }

    public String getName() {
      return name;
    }

    public String getInTime() {
      return inTime;
    }

    public String getTitle() {
      return title;
    }
  }
}
