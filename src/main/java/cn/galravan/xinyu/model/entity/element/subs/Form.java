/*
 * Holds one record whose fields describe an enclosure: its name, URL, owning university text, type
 * code, state, deletion flag, remark, and who created or updated it and when. All values pass
 * through plain accessors without checks.
 */
package cn.galravan.xinyu.model.entity.element.subs;

public class Form {
    private String createOperator;
    /**
     * createTime and updateTime are longs and read 0 when absent.
     */
    private long createTime;
    /**
     * enDelete, enclosureType and state are int codes. Absent keys give 0, and the class defines
     * no constants for their values.
     */
    private int enDelete;
    private String enclosureId;
    private String enclosureName;
    private int enclosureType;
    private String enclosureUniversity;
    /**
     * enclosureUrl is kept as a plain String and is not parsed or validated here.
     */
    private String enclosureUrl;
    private String remark;
    private int state;
    private String type;
    /**
     * createOperator and updateOperator are separate Strings, so either can be set without the
     * other.
     */
    private String updateOperator;
    private long updateTime;

    public String getCreateOperator() {
        return createOperator;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEnDelete() {
        return enDelete;
    }

    public String getEnclosureId() {
        return enclosureId;
    }

    public String getEnclosureName() {
        return enclosureName;
    }

    public int getEnclosureType() {
        return enclosureType;
    }

    public String getEnclosureUniversity() {
        return enclosureUniversity;
    }

    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUpdateOperator() {
        return updateOperator;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCreateOperator(String createOperator) {
        this.createOperator = createOperator;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEnDelete(int enDelete) {
        this.enDelete = enDelete;
    }

    public void setEnclosureId(String enclosureId) {
        this.enclosureId = enclosureId;
    }

    public void setEnclosureName(String enclosureName) {
        this.enclosureName = enclosureName;
    }

    public void setEnclosureType(int enclosureType) {
        this.enclosureType = enclosureType;
    }

    public void setEnclosureUniversity(String enclosureUniversity) {
        this.enclosureUniversity = enclosureUniversity;
    }

    public void setEnclosureUrl(String enclosureUrl) {
        this.enclosureUrl = enclosureUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateOperator(String updateOperator) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
