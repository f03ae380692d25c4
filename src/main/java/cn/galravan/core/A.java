/*
 * Declares native methods backed by the goldfinger library. Each method returns a String and takes
 * either a Context or one String.
 */
package cn.galravan.core;

import android.content.Context;

/**
 * Bindings to the native "goldfinger" library.
 */

public class A {
    static {
        // Runs once, when the class is initialized, so the library is loaded before any native
        // method can be called.
        System.loadLibrary("goldfinger");
    }
    public native String nativeMethodA(Context context);
    public native String nativeMethodB(Context context);
    public native String nativeMethodC(Context context);
    public native String nativeMethodD(String input);
    public native String nativeMethodF(Context context);
    public native String nativeMethodG(Context context);
    public native String nativeMethodH(Context context);
    public native String nativeMethodK(Context context);
}
