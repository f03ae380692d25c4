/*
 * Holds three public string constants named for int, string and object results, and nothing else.
 */
package cn.galravan.xinyu.ui.helper;

public class ActivityHelper {
    public static final String RESULT_INT = "result_int";
    public static final String RESULT_STRING = "result_string";
    public static final String RESULT_OBJECT = "result_object";
}
