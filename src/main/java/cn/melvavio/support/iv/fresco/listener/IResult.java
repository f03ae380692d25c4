/*
 * Declares a generic one-method callback that receives a result of type T.
 */
package cn.melvavio.support.iv.fresco.listener;

/**
 * 通用回调
 */

public interface IResult<T> {

    void onResult(T result);
}
