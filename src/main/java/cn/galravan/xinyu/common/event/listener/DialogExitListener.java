/*
 * An empty interface. It declares no methods, so implementing it only adds the type.
 */
package cn.galravan.xinyu.common.event.listener;

public interface DialogExitListener
{
}
