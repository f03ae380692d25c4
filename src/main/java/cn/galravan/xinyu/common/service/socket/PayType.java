/*
 * Source-only annotation holding two string constants, "CALLBACK" and "NOTIFY", for payment
 * message kinds.
 */
package cn.galravan.xinyu.common.service.socket;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PayType {
    String ADDN_CALLBACK = "CALLBACK";
    String BUSINESS_NOTIFY = "NOTIFY";
}
