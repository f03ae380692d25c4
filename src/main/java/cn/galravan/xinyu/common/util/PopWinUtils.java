/*
 * Declares an empty class with no fields or methods.
 */
package cn.galravan.xinyu.common.util;

public class PopWinUtils {
}
