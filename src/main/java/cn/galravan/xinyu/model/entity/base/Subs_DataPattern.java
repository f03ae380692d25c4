package cn.galravan.xinyu.model.entity.base;

/**
 * Response format of the grants and scholarships (subs) service: code (1 = success), message and
 * data.
 */
public class Subs_DataPattern<T> implements BaseDataPattern<T> {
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
