package cn.galravan.xinyu.model.entity.element.lx;

/**
 * A leaving-school notice in the notice list, as the server sends it (Gson).
 */
public class NoticeBean {
    /**
     * releaseTime is the server's text and is not parsed into a date here.
     */
    private String id;
    private String title;
    private String releaseTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getReleaseTime() {
        return releaseTime;
    }
}
