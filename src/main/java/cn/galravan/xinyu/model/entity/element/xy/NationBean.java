/*
 * Holds seven plain fields, two Strings and five ints, with a getter and setter each and no other
 * logic. Apart from its own id and name pair, its layout matches PoliticalBean field for field.
 */
package cn.galravan.xinyu.model.entity.element.xy;

public class NationBean {

    /**
     * createOperator, createTime, orderId, updateOperator and updateTime are ints. Each starts at
     * 0 when never set, and each can only hold values from -2147483648 to 2147483647.
     */
    private int createOperator;
    private int createTime;
    private String natId;
    private String natName;
    private int orderId;
    private int updateOperator;
    private int updateTime;

    public int getCreateOperator() {
        return createOperator;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getNatId() {
        return natId;
    }

    public String getNatName() {
        return natName;
    }

    public int getOrderId() {
        return orderId;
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

    public void setNatId(String natId) {
        this.natId = natId;
    }

    public void setNatName(String natName) {
        this.natName = natName;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setUpdateOperator(int updateOperator) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }
}
