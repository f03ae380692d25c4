package cn.galravan.xinyu.model.entity.base;

/**
 * Common part of every slxy response: the result block (rspInfo) and the server time. Calls that
 * answer no data are typed as this class alone.
 */
public class BaseEntity {
	/**
	 * rspInfo is null when a response has no "rspInfo" key, so check it before reading errCode.
	 */
	private ResponseInfo rspInfo;
	private String time;

	public ResponseInfo getRspInfo() {
		return rspInfo;
	}

	public void setRspInfo(ResponseInfo rspInfo) {
		this.rspInfo = rspInfo;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
