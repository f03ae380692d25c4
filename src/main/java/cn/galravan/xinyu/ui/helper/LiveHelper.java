/*
 * Empty class whose only member is a public no-argument constructor.
 */
package cn.galravan.xinyu.ui.helper;

public class LiveHelper {
    public LiveHelper() {
    }
}
