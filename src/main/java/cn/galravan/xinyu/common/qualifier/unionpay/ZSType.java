/*
 * Source-retained annotation that only holds the string naming the order-info query type.
 */
package cn.galravan.xinyu.common.qualifier.unionpay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ZSType {

    String QUERY_ORDER_INFO = "query_order_info";
}
