/*
 * Describes content to share: a target URL, text, title and image. The constructor is private, so
 * instances come only from Builder.build, and once built a Share exposes getters but no setters.
 */
package cn.galravan.xinyu.model.entity.element;

public class Share {

  private String targetUrl;
  private String shareContent;
  private String title;
  private String shareImage;

  /**
   * Copies the builder's four values at build time; later builder changes do not affect this
   * Share.
   */
  private Share(Builder builder) {
    targetUrl = builder.targetUrl;
    shareContent = builder.shareContent;
    title = builder.title;
    shareImage = builder.shareImage;
  }

  public String getTargetUrl() {
    return targetUrl;
  }

  public String getShareContent() {
    return shareContent;
  }

  public String getTitle() {
    return title;
  }

  public String getShareImage() {
    return shareImage;
  }

  /**
   * Each setter stores its value and returns the same builder so calls can be chained; fields
   * never set stay null.
   */
  public static class Builder {

    String targetUrl;
    String shareContent;
    String title;
    String shareImage;

    public Builder setTargetUrl(String targetUrl) {
      this.targetUrl = targetUrl;
      return this;
    }

    public Builder setShareContent(String shareContent) {
      this.shareContent = shareContent;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setShareImage(String shareImage) {
      this.shareImage = shareImage;
      return this;
    }

    /**
     * Each call makes a new Share from the builder's current values, so one builder can produce
     * several Shares.
     */
    public Share build() {
      return new Share(this);
    }
  }
}
