/*
 * Plain holder for an entry's content, title, rank, type, status and audit fields, with no logic
 * beyond getters and setters. It has no Parcelable support, so unlike ViewBean it cannot be
 * written to a Parcel as is.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class ViewDetailBean {

    private String content;
    private int createOperator;
    /**
     * Here createTime is a String and createTimeShow an int, the reverse of ViewBean and
     * XuZhiBean, so values copied between these classes need conversion.
     */
    private String createTime;
    private int createTimeShow;
    private int id;
    private int rank;
    /**
     * status is held as a String, whereas XuZhiBean keeps it as an int.
     */
    private String status;
    private String title;
    private int type;
    /**
     * universityId stays a String, while updateOperator and updateTime are ints, which again
     * differs from ViewBean.
     */
    private String universityId;
    private int updateOperator;
    private int updateTime;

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

    public void setContent( String content ) {
        this.content = content;
    }

    public void setCreateOperator( int createOperator ) {
        this.createOperator = createOperator;
    }

    public void setCreateTime( String createTime ) {
        this.createTime = createTime;
    }

    public void setCreateTimeShow( int createTimeShow ) {
        this.createTimeShow = createTimeShow;
    }

    public void setId( int id ) {
        this.id = id;
    }

    public void setRank( int rank ) {
        this.rank = rank;
    }

    public void setStatus( String status ) {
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
