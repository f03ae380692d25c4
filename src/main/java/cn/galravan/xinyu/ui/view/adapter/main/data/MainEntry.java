package cn.galravan.xinyu.ui.view.adapter.main.data;

/**
 * Plain holder for one entry with a time value, a title, a content string and a URL, each written
 * through its setter.
 */
public class MainEntry {
    /**
     * Stored as a long exactly as given; this class fixes no unit for it.
     */
    private long   time;
    private String title;
    private String content;
    private String url;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
