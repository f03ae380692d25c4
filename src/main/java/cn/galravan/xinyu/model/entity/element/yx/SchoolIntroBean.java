/*
 * Holds one introduction entry: title, content, type, status, rank, a school id, creator and
 * updater ids and times, and a display time string. The twelve fields are plain values with
 * matching getters and setters, and the class itself computes nothing.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class SchoolIntroBean {
    private int id;// id
    private int createOperator;// 创建人id
    /**
     * This is stored as an int and never converted into the createTimeShow string, so the two
     * agree only if both are set from the same source.
     */
    private int createTime;// 创建时间
    private String universityId;// 学校id
    private int updateOperator;// 修改人id
    private int updateTime;// 修改时间
    private int rank;// 排序
    /**
     * Status is an int here, whereas DetailBean, which has a similar set of fields, keeps status
     * as a String.
     */
    private int status;// 状态
    private String content;// 内容
    private String title;// 标题
    /**
     * Like the other ints, this reads 0 until set, so type 0 and an unset type cannot be told
     * apart.
     */
    private int type;// 类型
    private String createTimeShow;// 显示时间

    public String getContent() {
        return content;
    }

    public int getCreateOperator() {
        return createOperator;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public int getStatus() {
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

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStatus(int status) {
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

    public String getCreateTimeShow() {
        return createTimeShow;
    }

    public void setCreateTimeShow(String createTimeShow) {
        this.createTimeShow = createTimeShow;
    }
}
