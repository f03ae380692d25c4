package cn.galravan.xinyu.model.entity.element.lx;

/**
 * One leaving-school notice with its HTML content, as the server sends it (Gson).
 */
public class NoticeDetailBean {
    private String title;
    private String releaseTime;
    /**
     * content is kept exactly as parsed; any HTML in it is neither checked nor stripped here.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getContent() {
        return content;
    }
}
