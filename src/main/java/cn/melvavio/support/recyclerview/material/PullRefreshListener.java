/*
 * Declares no methods, so any implementing class qualifies as a listener.
 */
package cn.melvavio.support.recyclerview.material;

public interface PullRefreshListener {
}
