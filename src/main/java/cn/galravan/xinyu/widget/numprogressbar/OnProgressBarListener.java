/*
 * Callback that reports a progress bar's current value together with its maximum.
 */
package cn.galravan.xinyu.widget.numprogressbar;

public interface OnProgressBarListener {
    public void onProgressChange(int current, int max);
}
