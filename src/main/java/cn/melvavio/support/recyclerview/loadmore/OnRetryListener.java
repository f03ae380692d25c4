/*
 * Callback with a single no-argument retry method, onRetry.
 */
package cn.melvavio.support.recyclerview.loadmore;

public interface OnRetryListener {
    public void onRetry();
}
