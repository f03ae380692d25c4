/*
 * Returns the RxBus library's default bus from RxBus.get() for posting and subscribing to events.
 */
package cn.galravan.xinyu.common.provider;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.RxBus;

/**
 * Description: 提供带有订阅功能的事件总线（参考@Subscribe）
 */

public class BusProvider {

    public static Bus getInstance() {
        return RxBus.get();
    }

}
