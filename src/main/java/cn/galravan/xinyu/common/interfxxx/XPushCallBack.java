/*
 * Reports either an error or a publish result of type T.
 */
package cn.galravan.xinyu.common.interfxxx;

public interface XPushCallBack<T>
{
    void onErr(Throwable throwable);

    void onPublishResult(T t);
}
