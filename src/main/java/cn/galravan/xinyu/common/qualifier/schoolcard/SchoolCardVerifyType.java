package cn.galravan.xinyu.common.qualifier.schoolcard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Codes are two-digit strings compared as text, so "1" does not match "01"; there is no "02" among
 * them.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SchoolCardVerifyType {
    /**
     * Only "00" means success; every other value here is a failure reason.
     */
    String SUCCEED = "00"; // 校验成功
    String CARD_LOSS = "01"; // 该卡已经遗失，不能使用
    String SYSTEM_ERROR = "03"; // 系统错误
    String CARD_ACCOUNT_NOT_EXIST = "04"; // 卡的账号信息在缓存中不存在，不能使用
    String OTHER_ERROR = "05"; // 其他原因
    String RECHARGE_FAILED = "06"; // 充值失败
}

/// 00 校验成功
/// 01 该卡已经遗失，不能使用
/// 03 系统错误
/// 04 卡的账号信息在缓存中不存在，不能使用
/// 05 其他原因
/// 06 充值失败
