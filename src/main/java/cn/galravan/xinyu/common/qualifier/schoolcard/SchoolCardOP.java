/*
 * Names the school card operations as compile-time String constants, which are copied into each
 * caller, so changing a value needs its users rebuilt.
 */
package cn.galravan.xinyu.common.qualifier.schoolcard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SchoolCardOP {
    String MY_INFO = "info";
    String CARD_RECORD = "record";
    String CARD_RECHARGE = "recharge";
    String CARD_RECORD_HISTORY = "record_history";
    String CARD_RECORD_TODAY = "record_today";
}
