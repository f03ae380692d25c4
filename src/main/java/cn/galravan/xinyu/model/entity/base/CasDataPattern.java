/*
 * Response wrapper whose code comes from a boolean success flag: getCode returns 1 when success is
 * true and 0 otherwise, while status is a separate int with its own getter.
 */
package cn.galravan.xinyu.model.entity.base;

public class CasDataPattern<T> implements BaseDataPattern<T> {
	private boolean success;
	private int status;
	private String message;
	private T data;

	@Override
	public int getCode() {
		return success ? 1 : 0;
	}

	@Override
	public T getData() {
		return data;
	}


	@Override
	public String getMessage() {
		return message;
	}

	public int getStatus() {
		return status;
	}
}
