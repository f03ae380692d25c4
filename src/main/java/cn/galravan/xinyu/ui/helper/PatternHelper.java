package cn.galravan.xinyu.ui.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Local checks of a drawn gesture (pay) password before it goes to the server: at least
 * {@link #MIN_SIZE} points, and a new pattern drawn twice the same. The server decides whether
 * a pattern is right; the listener gets the pattern to send. {@link #getMessage()} and
 * {@link #isSuccess()} tell the result of the last check.
 */
public class PatternHelper {

    public static final int MIN_SIZE = 4;

    public interface OnPatternListener {
        void onPattern(List<Integer> pattern);
    }

    public interface OnModifyListener {
        void onPattern(List<Integer> newPattern, List<Integer> oldPattern);
    }

    private String message;
    private boolean success;
    /** First drawing of a new pattern, waiting for the second. */
    private List<Integer> firstPattern;
    /** The current pattern, as last sent for verification. */
    private List<Integer> verifiedPattern;

    /**
     * A new pattern: the first drawing is kept, the second must be the same and is then given to
     * the listener.
     */
    public void checkSetPattern(List<Integer> hitList, OnPatternListener listener) {
        // The listener runs only on the second drawing, and only when it matches the first.
        if (checkNewPattern(hitList)) {
            listener.onPattern(hitList);
        }
    }

    /**
     * The current pattern, given to the listener to be verified by the server.
     */
    public void checkVerifyPattern(List<Integer> hitList, OnPatternListener listener) {
        // A short drawing leaves verifiedPattern unchanged and calls no listener.
        if (hitList == null || hitList.size() < MIN_SIZE) {
            success = false;
            message = sizeErrorMessage();
            return;
        }
        success = true;
        message = "正在验证手势密码";
        // Kept as a copy; checkModifyPattern sends it as the old pattern.
        verifiedPattern = new ArrayList<>(hitList);
        listener.onPattern(hitList);
    }

    /**
     * A new pattern after the current one was verified: drawn twice, then given to the listener
     * with the verified one.
     */
    public void checkModifyPattern(List<Integer> hitList, OnModifyListener listener) {
        // If no pattern was verified on this helper, the old pattern sent is null.
        if (checkNewPattern(hitList)) {
            listener.onPattern(hitList, verifiedPattern);
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    private boolean checkNewPattern(List<Integer> hitList) {
        if (hitList == null || hitList.size() < MIN_SIZE) {
            firstPattern = null;
            success = false;
            message = sizeErrorMessage();
            return false;
        }
        // Success but false: the first drawing is fine, and the listener waits for the second.
        if (firstPattern == null) {
            // a copy: the lock view reuses its list for the next drawing
            firstPattern = new ArrayList<>(hitList);
            success = true;
            message = "请再次绘制手势密码";
            return false;
        }
        // List.equals: the same points in the same order.
        if (firstPattern.equals(hitList)) {
            firstPattern = null;
            success = true;
            message = "手势密码绘制完成";
            return true;
        }
        // A mismatch drops the first drawing, so the next one starts over as a first.
        firstPattern = null;
        success = false;
        message = "与上次绘制不一致，请重新绘制";
        return false;
    }

    /**
     * With MIN_SIZE 4 this gives "至少连接4个点，请重新绘制".
     */
    private String sizeErrorMessage() {
        return "至少连接" + MIN_SIZE + "个点，请重新绘制";
    }
}
