/*
 * putHotNewsRecord has an empty body, so calling it has no effect.
 */
package cn.galravan.xinyu.ui.helper;

public class NewsHelper {
    public static void putHotNewsRecord(String id) {
    }
}
