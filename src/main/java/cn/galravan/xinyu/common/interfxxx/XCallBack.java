/*
 * A callback with one error path, taking a throwable and an int flag, and one result path, taking
 * a T and a text note. It also fixes the shared constants -1 and null for implementers.
 */
package cn.galravan.xinyu.common.interfxxx;

public interface XCallBack<T>
{
    int IGNORE_ = -1;
    Object IGNORE = null;
    String _IGNORE = null;

    void onError(Throwable throwable, int i_call_back_flag);

    void onInvalidateUI(T t, String info);
}
