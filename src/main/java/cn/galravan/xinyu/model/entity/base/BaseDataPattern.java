/*
 * Common reader for response wrappers: status code, payload and message.
 */
package cn.galravan.xinyu.model.entity.base;

/**
 * 用于数据解析统一格式
 *
 */
public interface BaseDataPattern<T> {
	int getCode();

	T getData();

	String getMessage();
}
