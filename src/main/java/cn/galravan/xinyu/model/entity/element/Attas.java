package cn.galravan.xinyu.model.entity.element;

/**
 * Attas of the campus app, as the server sends it (Gson).
 */
public class Attas {
  private String url;
  private String compressUrl;
  /**
   * imageHeight and imageWidth are 0 when missing. A ratio built from them then divides by zero:
   * an int division throws, and a float division gives Infinity or NaN.
   */
  private int imageHeight;
  private int imageWidth;

  public String getUrl() {
    return url;
  }

  public String getCompressUrl() {
    return compressUrl;
  }

  public int getImageHeight() {
    return imageHeight;
  }

  public int getImageWidth() {
    return imageWidth;
  }
}
