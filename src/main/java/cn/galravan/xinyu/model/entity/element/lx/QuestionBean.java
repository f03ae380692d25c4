/*
 * Holds one question record, with its text, title, counts and an extra _isExpand flag, as settable
 * fields with no logic. pageView and releaseTime are Strings, so they are neither counted nor
 * parsed here.
 */
package cn.galravan.xinyu.model.entity.element.lx;

public class QuestionBean {

    private String content;
    /**
     * Primitive int that reads 0 until set, like source.
     */
    private int cover;
    private String id;
    private String pageView;
    private String releaseTime;
    private int source;
    private String title;
    /**
     * Not tied to any other field. Its accessors are named is_isExpand and set_isExpand, so
     * name-based JavaBean lookup sees the property as _isExpand.
     */
    private boolean _isExpand;

    public String getContent() {
        return content;
    }

    public int getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getPageView() {
        return pageView;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public boolean is_isExpand() {
        return _isExpand;
    }

    public void setContent( String content ) {
        this.content = content;
    }

    public void setCover( int cover ) {
        this.cover = cover;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setPageView( String pageView ) {
        this.pageView = pageView;
    }

    public void setReleaseTime( String releaseTime ) {
        this.releaseTime = releaseTime;
    }

    public void setSource( int source ) {
        this.source = source;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    public void set_isExpand( boolean _isExpand ) {
        this._isExpand = _isExpand;
    }
}
