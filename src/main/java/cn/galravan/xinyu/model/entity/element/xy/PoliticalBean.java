/*
 * Holds seven plain fields, politId and politName as Strings and five ints, each with a getter and
 * setter and no other logic. Apart from its own id and name pair, it has the same layout as
 * NationBean.
 */
package cn.galravan.xinyu.model.entity.element.xy;

public class PoliticalBean {

    private int createOperator;
    private int createTime;
    /**
     * orderId and the other int fields read 0 until set. A sort on orderId therefore groups unset
     * records at 0 together with any record deliberately given 0.
     */
    private int orderId;
    private String politId;
    private String politName;
    private int updateOperator;
    private int updateTime;

    public int getCreateOperator() {
        return createOperator;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getPolitId() {
        return politId;
    }

    public String getPolitName() {
        return politName;
    }

    public int getUpdateOperator() {
        return updateOperator;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setCreateOperator(int createOperator) {
        this.createOperator = createOperator;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPolitId(String politId) {
        this.politId = politId;
    }

    public void setPolitName(String politName) {
        this.politName = politName;
    }

    public void setUpdateOperator(int updateOperator) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }
}
