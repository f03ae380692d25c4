/*
 * Connects the name, value and arrow views of a QXJStu2IV to views under a source view with
 * Utils.findRequiredViewAsType, which fails with an error naming the field when an id is absent or
 * the view has the wrong type. unbind nulls all three fields and the stored target, and throws
 * IllegalStateException if it is called again.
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

public class QXJStu2IV_ViewBinding<T extends QXJStu2IV> implements Unbinder {
    /**
     * Null after unbind; that null is what the repeated-unbind check tests.
     */
    protected T target;

    @UiThread
    public QXJStu2IV_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvValue = null;
        target.ivArrow = null;

        this.target = null;
    }
}
