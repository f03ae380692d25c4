package cn.galravan.xinyu.model.entity.base;

/**
 * Response format of the dormitory management service (宿管, 报修, 违纪): code (1 = success),
 * message and data.
 */
public class ShDataPattern<T> implements BaseDataPattern<T> {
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
