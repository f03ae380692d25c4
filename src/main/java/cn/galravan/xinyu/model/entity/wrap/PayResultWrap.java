/*
 * A flat bean holding the fields of a payment result, all as strings, so amounts, times, dates and
 * codes arrive as text and nothing here converts or checks them. All seven fields of
 * ResultNotiWrap also appear here under the same names and types. Each getter returns its own
 * field, and each setter only overwrites it.
 */
package cn.galravan.xinyu.model.entity.wrap;

public class PayResultWrap {

    /**
     * settleKey is stored like any other string field; this class neither builds nor checks it.
     */
    private String settleKey;
    private String type;
    private String reqReserved;
    private String respMsg;
    /**
     * rspCode and respCode are separate fields with separate accessors, so setting one leaves the
     * other unchanged. Code reading a result code must pick the field the source actually fills.
     */
    private String rspCode;
    private String merId;
    private String merName;
    private String merSubName;
    private String tradeTime;
    private String acqCode;
    private String version;
    private String respCode;
    private String voucherNum;
    private String upReserved;
    private String currencyCode;
    /**
     * orderNo, txnNo, voucherNum and qrNo are separate identifiers held as strings, so leading
     * zeros in any of them survive.
     */
    private String orderNo;
    /**
     * origTxnAmt and txnAmt are both strings with no unit or decimal format fixed here. Parse them
     * before any comparison or arithmetic, since string order is not numeric order; for example,
     * "9" sorts after "10".
     */
    private String origTxnAmt;
    private String merCatCode;
    private String comInfo;
    private String txnAmt;
    private String termId;
    /**
     * origRespCode and origRespMsg are kept apart from respCode and respMsg, so a result can carry
     * two code-and-message pairs at once.
     */
    private String origRespCode;
    private String txnNo;
    private String origRespMsg;
    private String qrNo;
    private String couponInfo;
    /**
     * origReqType and reqType are independent strings; nothing here ties one to the other.
     */
    private String origReqType;
    private String certId;
    /**
     * settleDate and tradeTime are free text; no date parsing happens in this class.
     */
    private String settleDate;
    private String reqType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns rspCode, not respCode; getRespCode near the end returns the other one.
     */
    public String getRspCode() {
        return rspCode;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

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

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getComInfo() {
        return comInfo;
    }

    public void setComInfo(String comInfo) {
        this.comInfo = comInfo;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getMerCatCode() {
        return merCatCode;
    }

    public void setMerCatCode(String merCatCode) {
        this.merCatCode = merCatCode;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getMerSubName() {
        return merSubName;
    }

    public void setMerSubName(String merSubName) {
        this.merSubName = merSubName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrigTxnAmt() {
        return origTxnAmt;
    }

    public void setOrigTxnAmt(String origTxnAmt) {
        this.origTxnAmt = origTxnAmt;
    }

    public String getOrigReqType() {
        return origReqType;
    }

    public void setOrigReqType(String origReqType) {
        this.origReqType = origReqType;
    }

    public String getOrigRespCode() {
        return origRespCode;
    }

    public void setOrigRespCode(String origRespCode) {
        this.origRespCode = origRespCode;
    }

    public String getOrigRespMsg() {
        return origRespMsg;
    }

    public void setOrigRespMsg(String origRespMsg) {
        this.origRespMsg = origRespMsg;
    }

    public String getQrNo() {
        return qrNo;
    }

    public void setQrNo(String qrNo) {
        this.qrNo = qrNo;
    }

    public String getReqReserved() {
        return reqReserved;
    }

    public void setReqReserved(String reqReserved) {
        this.reqReserved = reqReserved;
    }

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public String getSettleKey() {
        return settleKey;
    }

    public void setSettleKey(String settleKey) {
        this.settleKey = settleKey;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public String getAcqCode() {
        return acqCode;
    }

    public void setAcqCode(String acqCode) {
        this.acqCode = acqCode;
    }

    public String getUpReserved() {
        return upReserved;
    }

    public void setUpReserved(String upReserved) {
        this.upReserved = upReserved;
    }

    /**
     * Returns respCode, which is independent of the rspCode returned by getRspCode.
     */
    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }
}
