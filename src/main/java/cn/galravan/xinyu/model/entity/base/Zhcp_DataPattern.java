package cn.galravan.xinyu.model.entity.base;

/**
 * Response format of the comprehensive evaluation (zhcp) service: code (1 = success, 100 = no
 * records, 0 = a message to show), message and data.
 */
public class Zhcp_DataPattern<T> implements BaseDataPattern<T> {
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
}
