/*
 * Plain holder for one titled entry with rank, type, status and audit fields. It only stores
 * values through getters and setters, with no checks, defaults or Parcelable support.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class XuZhiBean {

    private String content;
    private int createOperator;
    /**
     * createTime is an int and createTimeShow a String, matching ViewBean. ViewDetailBean has the
     * same twelve field names but swaps these two types.
     */
    private int createTime;
    private String createTimeShow;
    private int id;
    /**
     * rank, type and status start at 0 until set, and nothing here orders or validates them.
     */
    private int rank;
    /**
     * status is an int here but a String in ViewDetailBean, so the two classes are not
     * interchangeable when copying fields.
     */
    private int status;
    private String title;
    private int type;
    private String universityId;
    /**
     * updateOperator and updateTime are ints, unlike ViewBean, where both are Strings.
     */
    private int updateOperator;
    private int updateTime;

    public String getContent() {
        return content;
    }

    public int getCreateOperator() {
        return createOperator;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getCreateTimeShow() {
        return createTimeShow;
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

    public void setContent( String content ) {
        this.content = content;
    }

    public void setCreateOperator( int createOperator ) {
        this.createOperator = createOperator;
    }

    public void setCreateTime( int createTime ) {
        this.createTime = createTime;
    }

    public void setCreateTimeShow( String createTimeShow ) {
        this.createTimeShow = createTimeShow;
    }

    public void setId( int id ) {
        this.id = id;
    }

    public void setRank( int rank ) {
        this.rank = rank;
    }

    public void setStatus( int status ) {
        this.status = status;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    public void setType( int type ) {
        this.type = type;
    }

    public void setUniversityId( String universityId ) {
        this.universityId = universityId;
    }

    public void setUpdateOperator( int updateOperator ) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime( int updateTime ) {
        this.updateTime = updateTime;
    }
}
