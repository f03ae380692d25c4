/*
 * Plain holder for a titled entry with audit fields and a delete flag, exposing only getters and
 * setters with no checks or Parcelable support.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class ZhuYiBean {

    /**
     * content is an int here, whereas ViewBean, ViewDetailBean and XuZhiBean hold content as a
     * String, so text cannot be stored in this field.
     */
    private int content;
    private int createOperator;
    private int createTime;
    /**
     * isDel is stored as an int with no check on its range. Among the other beans, only ViewBean
     * shares this field.
     */
    private int isDel;
    /**
     * universityId, updateOperator and updateTime are ints too, so any String value must be
     * converted before a setter call.
     */
    private int universityId;
    private int updateOperator;
    private int updateTime;
    private String createTimeShow;
    private int id;
    private String title;

    public int getContent() {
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

    public int getIsDel() {
        return isDel;
    }

    public String getTitle() {
        return title;
    }

    public int getUniversityId() {
        return universityId;
    }

    public int getUpdateOperator() {
        return updateOperator;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setContent( int content ) {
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

    public void setIsDel( int isDel ) {
        this.isDel = isDel;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    public void setUniversityId( int universityId ) {
        this.universityId = universityId;
    }

    public void setUpdateOperator( int updateOperator ) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime( int updateTime ) {
        this.updateTime = updateTime;
    }
}
