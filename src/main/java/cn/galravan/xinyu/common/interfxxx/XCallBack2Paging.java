/*
 * Extends XCallBack with a list update that carries a page count, and an untyped view update.
 */
package cn.galravan.xinyu.common.interfxxx;

public interface XCallBack2Paging<T> extends XCallBack<T>
{
    void onInvalidateListAndMore(T t, String info, int pageCount);

    void onInvalidateView(Object it, Object info);
}
