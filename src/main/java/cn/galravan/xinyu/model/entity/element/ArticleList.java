package cn.galravan.xinyu.model.entity.element;

/**
 * Article list of the campus app, as the server sends it (Gson).
 */
public class ArticleList {

  public static class Article {
    private String summary;
    private String name;
    private String inTime;
    private String title;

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
