/*
 * Lets its children receive touches normally, but when select mode is on it claims every touch
 * event before the children see it, so taps act on the layout as a whole.
 */
package cn.melvavio.support.layer;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 处于选择状态时拦截子View的触摸事件
 */
public class IsSelectStateLayer extends ConstraintLayout {

    private boolean selectMode = false;

    public IsSelectStateLayer(Context ctx) {
        super(ctx);
    }

    public IsSelectStateLayer(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public IsSelectStateLayer(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
    }


    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return selectMode;
    }
}
