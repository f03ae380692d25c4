/*
 * Source-retained annotation that holds string constants naming wallet request kinds. They cover
 * card binding and lists, bills, payment codes, coupon and order queries, and setting, changing,
 * resetting and verifying the pay password. Each is a compile-time constant, so callers get the
 * value inlined, and the annotation itself is kept out of class files.
 */
package cn.galravan.xinyu.common.qualifier.wallet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WalletType {

    String MAIN = "wallet_main";
    String MAIN_BS = "wallet_bs";
    String DATA_4_BIND_CARD = "bind_card";

    String DATA_4_GET_KEY = "get_key";
    String FORGET_PAY_PWD = "forget_pay_pwd";
    String GET_APPLY_B2C_CODE = "apply_b2c_qr";

    String GET_CARD_LIST = "get_card_list";

    String GET_BILL_DETAIL = "get_bill_detail";

    String GET_BILL_LIST = "get_bill_list";

    String ADDN_RECEVIE = "c2b_addn_recevie";

    /**
     * Holds the same string as ZSType.QUERY_ORDER_INFO, so the two compare equal.
     */
    String QUERY_ORDER_INFO = "query_order_info";

    String QUERY_COUPON_INFO = "query_coupon_info";

    String QUERY_FUKUAN_INFO = "query_fukuan_info";

    String SETTING_PAY_PWD = "set_pay_pwd";

    String SETTING_NEW_PAY_PWD = "new_pay_pwd";

    String MODIFY_PAY_PWD = "modify_pay_pwd";

    String VERIFICATION_PAY_PWD = "verification_pay_pwd";

    String FUKUAN = "fukuan";

    String UP_DATA_PWD = "updata_pwd";

    String IDENTITY_VERIFICATION = "identify_verification";
}
