/*
 * Stands apart from XCallBack. Here onInvalidateUI takes an int flag instead of a string, and the
 * list update carries both a page count and a page number.
 */
package cn.galravan.xinyu.common.interfxxx;

public interface XCallBackPlus<T>
{
	void onError(Throwable e, int i_call_back_flag);

	void onInvalidateUI(T t, int flag);

	void onInvalidateListAndMore(T t, int pageCount, int page);

	void onInvalidateView(Object it, Object info);
}
