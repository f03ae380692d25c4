/*
 * Holds one notice with its content, title, section, an attachment address, its school id, an int
 * id and three time strings. Values pass through plain getters and setters untouched.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class NoticeDetailBean {
    private String content;// 通知公告内容
    private String createTime; // 通知公告创建时间
    /**
     * This is a single String, so it holds at most one attachment address unless the caller packs
     * several into the text.
     */
    private String enclosure;// 通知公告附件地址
    /**
     * As an int, the id reads 0 until set.
     */
    private int id;// 通知公告ID
    private String section;//通知公告版块
    /**
     * This is kept separately from createTime, and setting one never updates the other, so the two
     * can disagree if only one is set.
     */
    private String strCreateTime;//通知公告创建时间
    private String title;// 通知公告标题
    private String univId;//通知公告所属学校
    private String updateTime;// 通知公告修改时间

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public int getId() {
        return id;
    }

    public String getSection() {
        return section;
    }

    public String getStrCreateTime() {
        return strCreateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUnivId() {
        return univId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setStrCreateTime(String strCreateTime) {
        this.strCreateTime = strCreateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnivId(String univId) {
        this.univId = univId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
