/*
 * Writes debug and verbose log lines tagged with the calling class and prefixed with the calling
 * method and line number. The static enabled flag turns all output off. Callers are found by
 * walking a fresh stack trace and skipping frames from LogUtils or frames whose method name
 * matches any LogUtils method.
 */
package cn.melvavio.support.util;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class LogUtils {
    public static boolean enabled = true;
    private static String className = LogUtils.class.getName();
    private static ArrayList<String> methodNames = new ArrayList<String>();

    static {
        // Collects every method name declared here. A method in another class that shares one of
        // these names, such as debug, is skipped as if it were LogUtils itself.
        Method[] methods = LogUtils.class.getDeclaredMethods();
        for (int i = 0, len = methods.length; i < len; i++) {
            methodNames.add(methods[i].getName());
        }
    }

    public static void debug(String mssage) {
        if (enabled) {
            String[] s = getCallerInfo(mssage);
            Log.d(s[0], s[1]);
        }
    }

    public static void verbose(String mssage) {
        if (enabled) {
            String[] s = getCallerInfo(mssage);
            Log.v(s[0], s[1]);
        }
    }

    public static String[] getCallerInfo(String msg) {
        try {
            Throwable t = new Throwable();
            StackTraceElement[] traceElements = t.getStackTrace();
            for (StackTraceElement traceElement : traceElements) {
                if (className.equals(traceElement.getClassName())) {
                    continue;
                }
                if (methodNames.contains(traceElement.getMethodName())) {
                    continue;
                }
                String[] str={
                        "LogUtils--"+traceElement.getClassName().substring(traceElement.getClassName().lastIndexOf(".")+1),
                        traceElement.getMethodName()+"()"+":"+traceElement.getLineNumber()+"->"+msg
                };
                return str;
            }
        } catch (Exception e) {

        }
        // Used when no frame qualifies or the walk fails; the message is then logged unprefixed.
        return new String[]{"universal tag", msg};
    }
}
