/*
 * Describes one icon with id, name, an int resId, url and externalLinks, as Gson fills them. id,
 * name and resId can be set after the object is built, while url and externalLinks have no setter.
 */
package cn.galravan.xinyu.model.entity.element;

/**
 * Icons of the campus app, as the server sends it (Gson).
 */
public class Icons {
  private String id;
  private String name;
  private int resId;
  private String url;
  private String externalLinks;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getResId() {
    return resId;
  }

  public void setResId(int resId) {
    this.resId = resId;
  }

  public String getUrl() {
    return url;
  }

  public String getExternalLinks() {
    return externalLinks;
  }
}
