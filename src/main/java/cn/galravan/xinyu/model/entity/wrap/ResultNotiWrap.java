/*
 * A smaller payment result bean whose seven string fields match fields of PayResultWrap by name
 * and type; the accessors only copy values.
 */
package cn.galravan.xinyu.model.entity.wrap;

public class ResultNotiWrap {
    /**
     * tradeTime : 交易完成时间
     * txnNo : 银联交易流水号
     * txnAmt : 交易金额
     * merName : 商户名称
     * rspCode : 交易结果
     * merSubName : 子商户名
     */

    private String tradeTime;
    private String txnNo;
    /**
     * txnAmt is a string, so it must be parsed before arithmetic, and string comparison does not
     * order amounts numerically.
     */
    private String txnAmt;
    private String merName;
    /**
     * rspCode is a plain string; no code here maps it to success or failure.
     */
    private String rspCode;
    /**
     * type is the one field missing from the notes above; it is stored as given.
     */
    private String type;
    private String merSubName;

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(String txnNo) {
        this.txnNo = txnNo;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getRspCode() {
        return rspCode;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMerSubName() {
        return merSubName;
    }

    public void setMerSubName(String merSubName) {
        this.merSubName = merSubName;
    }
}
