/*
 * Holds the string fields of a QR code response: certificate id, issuer code, QR number, validity
 * time, request type, response code and message, signature and version. Getters and setters are
 * the only logic.
 */
package cn.galravan.xinyu.model.entity.element;

public class C2B_QR {

	private String certId;
	private String issCode;
	private String qrNo;
	/**
	 * The validity time is kept as text exactly as received; nothing here parses or checks it.
	 */
	private String qrValidTime;
	private String reqType;
	private String respCode;
	private String respMsg;
	private String signature;
	private String version;

	public String getQrValidTime() {
		return qrValidTime;
	}

	public void setQrValidTime(String qrValidTime) {
		this.qrValidTime = qrValidTime;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getIssCode() {
		return issCode;
	}

	public void setIssCode(String issCode) {
		this.issCode = issCode;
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

	public String getCertId() {
		return certId;
	}

	public void setCertId(String certId) {
		this.certId = certId;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}
}
