package cn.galravan.xinyu.model.entity.element;

/**
 * Live play info of the campus app, as the server sends it (Gson).
 */
public class LivePlayInfo {
  private String data;

  public String getData() {
    return data;
  }
}
