/*
 * Declares an empty marker annotation with no members and the default CLASS retention.
 */
package cn.galravan.xinyu.common.qualifier;

public @interface BaseType {
}
