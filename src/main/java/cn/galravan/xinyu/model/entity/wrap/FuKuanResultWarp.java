package cn.galravan.xinyu.model.entity.wrap;

import java.io.Serializable;

/**
 * The outcome of a scanned-code payment (付款), handed to the result page in its Intent: the
 * merchant, the amount in cents, the order number and the payment's answer code and message.
 */
public class FuKuanResultWarp implements Serializable {
    /**
     * The class is Serializable so it can travel as an Intent extra. Every field must stay
     * Serializable; the Strings here are.
     */
    private String merName;
    /**
     * The amount is kept as the text received. No arithmetic or rounding happens in this class.
     */
    private String txnAmt;
    private String orderNo;
    /**
     * The code and message are passed through unchanged; deciding success from them is left to the
     * reader of this object.
     */
    private String respCode;
    private String respMsg;

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
