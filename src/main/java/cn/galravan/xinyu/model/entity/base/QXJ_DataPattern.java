package cn.galravan.xinyu.model.entity.base;

/**
 * Response format of the leave (qxj) service: code (1 = success), message and data.
 */
public class QXJ_DataPattern<T> implements BaseDataPattern<T> {
	/**
	 * code is 0 when the key is missing, which does not read as success.
	 */
	private int code;
	private String message;
	private T data;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public T getData() {
		return data;
	}

	/**
	 * Unlike Mztj_DataPattern, this class lets data be replaced after parsing.
	 */
	public void setData(T data) {
		this.data = data;
	}
}
