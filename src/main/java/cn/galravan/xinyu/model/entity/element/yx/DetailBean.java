/*
 * Mirrors one content record with an id, title, content, type, rank, status, a university id, and
 * creator and updater fields. All twelve fields are plain values with a getter and setter each.
 * Nothing here formats, converts or validates them.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class DetailBean {
    private int id;
    private int createOperator;
    /**
     * This is a String, while updateTime and createTimeShow are ints, so comparing the create and
     * update times needs a conversion by the caller.
     */
    private String createTime;
    private String universityId;
    /**
     * Status is held as a String here, whereas SchoolIntroBean keeps its status as an int, so
     * values cannot move between the two without converting.
     */
    private String status;
    private int updateOperator;
    private int updateTime;
    /**
     * Int fields such as this read 0 until set, so a rank of 0 and an unset rank look the same.
     */
    private int rank;
    private int createTimeShow;
    private String content;
    private String title;
    private int type;

    public String getContent() {
        return content;
    }

    public int getCreateOperator() {
        return createOperator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateTimeShow() {
        return createTimeShow;
    }

    public int getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUniversityId() {
        return universityId;
    }

    public int getUpdateOperator() {
        return updateOperator;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateOperator(int createOperator) {
        this.createOperator = createOperator;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeShow(int createTimeShow) {
        this.createTimeShow = createTimeShow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniversityId(String universityId) {
        this.universityId = universityId;
    }

    public void setUpdateOperator(int updateOperator) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }
}
