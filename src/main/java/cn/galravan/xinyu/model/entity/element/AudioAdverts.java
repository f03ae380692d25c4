package cn.galravan.xinyu.model.entity.element;

/**
 * Audio adverts of the campus app, as the server sends it (Gson).
 */
public class AudioAdverts {
  private String image;
  private String url;
  private String comp;
  /**
   * needUser is a primitive, so a reply without that key reads as false rather than null.
   */
  private boolean needUser;
  private String param;
  private String skip;

  public String getImage() {
    return image;
  }

  public String getUrl() {
    return url;
  }

  public String getComp() {
    return comp;
  }

  public boolean isNeedUser() {
    return needUser;
  }

  public String getParam() {
    return param;
  }

  public String getSkip() {
    return skip;
  }
}
