/*
 * Declares an empty annotation with no members; lacking @Retention, it gets the default CLASS
 * retention.
 */
package cn.galravan.xinyu.common.qualifier.live;

public @interface LiveType {
}
