/*
 * One-method contract: implementations act on any target object passed to inject.
 */
package cn.galravan.xinyu.common.base.inject;

/**
 * Simple Injection
 */
public interface Injector {
	void inject(Object target);
}
