/*
 * Declares an empty class with no members.
 */
package cn.galravan.xinyu.common.util;

public class WebViewUtils {
}
