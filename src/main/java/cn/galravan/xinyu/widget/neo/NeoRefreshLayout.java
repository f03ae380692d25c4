/*
 * Extends SwipeRefreshLayout with a lock flag: while locked it neither intercepts nor handles
 * touches, so the pull-to-refresh gesture is off. setLocked sets the flag and toggleLock flips it,
 * and the flag is read on every touch event.
 */
package cn.galravan.xinyu.widget.neo;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;


public class NeoRefreshLayout extends SwipeRefreshLayout {
    private boolean locked = false;

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public NeoRefreshLayout(Context context) {
        super(context);
    }

    public NeoRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!locked) {
            return super.onTouchEvent(ev);
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked) {
            // An IllegalArgumentException from the parent's intercept is printed and treated as
            // not intercepting.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
            }
        }

        return false;
    }

    public void toggleLock() {
        this.locked = !this.locked;
    }
}
