/*
 * Callback that delivers either a T result or a Throwable, each with an int tag.
 */
package cn.galravan.xinyu.common.interfxxx;

public interface BaseCallBack<T> {

    void onInvalidateUI(T t, int extra);

    void onError(Throwable throwable, int extra);
}
