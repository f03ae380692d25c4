/*
 * Response wrapper whose code and message are read from its ResponseInfo field, next to a time
 * string, a status int and a typed payload. The static of method builds one from a DataPattern,
 * and the setters let callers fill or change each field afterwards.
 */
package cn.galravan.xinyu.model.entity.base;

public class SlxyDataPattern<T> implements BaseDataPattern<T> {

	/**
	 * The same answer in this form (the other version's pages read the app server's answers so).
	 */
	public static <T> SlxyDataPattern<T> of(DataPattern<T> answer) {
		// Copies only rspInfo, time and data; status is not copied, so it stays 0 unless setStatus
		// is called.
		SlxyDataPattern<T> pattern = new SlxyDataPattern<>();
		pattern.rspInfo = answer.getRspInfo();
		pattern.time = answer.getTime();
		pattern.data = answer.getData();
		return pattern;
	}
	private ResponseInfo rspInfo;
	private String time;
	private int status;
	private T data;

	@Override
	public int getCode() {
		// Needs rspInfo to be set first: while it is null, both getCode and getMessage throw
		// NullPointerException.
		return rspInfo.getErrCode();
	}

	@Override
	public T getData() {
		return data;
	}

	@Override
	public String getMessage() {
		return rspInfo.getErrMsg();
	}


	public ResponseInfo getRspInfo() {
		return rspInfo;
	}

	public int getStatus() {
		return status;
	}

	public String getTime() {
		return time;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setRspInfo(ResponseInfo rspInfo) {
		this.rspInfo = rspInfo;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
