/*
 * Connects a QXJTeacherIV's name text and arrow image to views under a source view, failing with
 * an error naming the field when either id is absent or the view has the wrong type. unbind nulls
 * both fields and the target, and a repeated unbind throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.adapter.qxj.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class QXJTeacherIV_ViewBinding<T extends QXJTeacherIV> implements Unbinder {
    /**
     * Cleared to null by unbind; the repeated-unbind check tests for this null.
     */
    protected T target;

    @UiThread
    public QXJTeacherIV_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.ivArrow = null;

        this.target = null;
    }
}
