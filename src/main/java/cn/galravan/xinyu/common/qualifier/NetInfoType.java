/*
 * Holds three Chinese mobile-operator name strings as compile-time constants in a source-retained
 * annotation.
 */
package cn.galravan.xinyu.common.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NetInfoType {
	String CMCC = "移动"; // 中国移动
	String CUCC = "联通"; // 中国联通
	String CTCC = "电信"; // 中国电信
}
