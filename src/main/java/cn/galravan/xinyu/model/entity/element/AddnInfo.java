/*
 * Holds the string fields of a QR payment response: acquirer and currency codes, merchant name, QR
 * number, request type, response code and message, amount, a reserved field and a voucher number.
 * Getters and setters only expose them.
 */
package cn.galravan.xinyu.model.entity.element;

public class AddnInfo {

	private String acqCode;
	private String currencyCode;
	private String merName;
	private String qrNo;
	private String reqType;
	private String respCode;
	private String respMsg;
	/**
	 * The amount is kept as text, so any arithmetic on it has to parse the string first.
	 */
	private String txnAmt;
	private String upReserved;
	private String voucherNum;

	public String getMerName() {
		return merName;
	}

	public void setMerName(String merName) {
		this.merName = merName;
	}

	public String getQrNo() {
		return qrNo;
	}

	public void setQrNo(String qrNo) {
		this.qrNo = qrNo;
	}

	public String getReqType() {
		return reqType;
	}

	public void setReqType(String reqType) {
		this.reqType = reqType;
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

	public String getVoucherNum() {
		return voucherNum;
	}

	public void setVoucherNum(String voucherNum) {
		this.voucherNum = voucherNum;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public String getTxnAmt() {
		return txnAmt;
	}

	public void setTxnAmt(String txnAmt) {
		this.txnAmt = txnAmt;
	}
}
