/*
 * Binds MultiIV's question TextView and four CheckBoxes to views in a source view, and clears them
 * on unbind. A second unbind throws because target has been nulled.
 */
package cn.galravan.xinyu.ui.view.adapter.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class MultiIV_ViewBinding<T extends MultiIV> implements Unbinder {
    protected T target;

    @UiThread
    public MultiIV_ViewBinding(T target, View source) {
        this.target = target;

        // SingleIV_ViewBinding reads the same ids rb_a to rb_d as RadioButtons. Here they must
        // resolve to CheckBox, so a layout built with radio buttons would fail this type check.
        target.mRbA = Utils.findRequiredViewAsType(source, R.id.rb_a, "field 'mRbA'", CheckBox.class);
        target.mRbB = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'mRbB'", CheckBox.class);
        target.mRbC = Utils.findRequiredViewAsType(source, R.id.rb_c, "field 'mRbC'", CheckBox.class);
        target.mRbD = Utils.findRequiredViewAsType(source, R.id.rb_d, "field 'mRbD'", CheckBox.class);
        target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRbA = null;
        target.mRbB = null;
        target.mRbC = null;
        target.mRbD = null;
        target.mTvQuestion = null;

        this.target = null;
    }
}
