/*
 * Gathers the school card service keys, from login and user info through consumption records to
 * pay code creation, verification and the scan-pay callback, as compile-time String constants.
 */
package cn.galravan.xinyu.common.qualifier.schoolcard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SchoolCardPayType {

    /**
     * Every value here carries the school_card_ prefix, so none equals a SchoolCardOP value.
     */
    String SCHOOL_CARD_INFO = "school_card_user_info";
    String SCHOOL_CARD_LOGIN = "school_card_login";
    String SCHOOL_CARD_RECORD = "school_card_record";
    String SCHOOL_CARD_PAY = "school_card_pay";
    String SCHOOL_CARD_PAY_VERIFY = "school_card_pay_verify";
    String SCHOOL_CARD_PAY_CALLBACK = "school_card_pay_callback";

}

/// school_card_user_info 获取用户信息
/// school_card_login 校园卡登录
/// school_card_record 消费记录查询
/// school_card_pay 支付码
/// school_card_pay_verify 校验支付码
/// school_card_pay_callback 扫码支付回调
