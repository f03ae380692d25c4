package cn.galravan.xinyu.model.entity.base;

/**
 * Result block ("rspInfo") of a slxy response: the server's error code and message.
 */
public class ResponseInfo {
	/**
	 * errCode is 0 when the key is missing. The server sets which codes mean success.
	 */
	private int errCode;
	private String errMsg;

	public int getErrCode() {
		return errCode;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
}
