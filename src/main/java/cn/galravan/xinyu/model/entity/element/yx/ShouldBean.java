/*
 * Holds one notice-style entry: content, title, attachment address, school id, an int id and two
 * time strings, each with a plain getter and setter. It has the same fields as NoticeDetailBean
 * except section and strCreateTime, so the shared fields line up name for name.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class ShouldBean {
    private String content;// 须知附件内容
    /**
     * Both time values stay raw strings that nothing here parses, so comparing times means
     * comparing text unless the caller converts them.
     */
    private String createTime; // 须知附件创建时间
    private String enclosure;// 须知附件地址
    private int id;// 须知ID
    private String title;// 须知附件标题
    private String univId;//须知所属学校
    private String updateTime;// 须知修改时间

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
