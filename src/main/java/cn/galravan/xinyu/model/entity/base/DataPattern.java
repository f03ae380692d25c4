package cn.galravan.xinyu.model.entity.base;

/**
 * A slxy response with its payload in "data".
 */
public class DataPattern<T> extends BaseEntity {
	/**
	 * data stays null when the response has no "data" key.
	 */
	private T data;

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
