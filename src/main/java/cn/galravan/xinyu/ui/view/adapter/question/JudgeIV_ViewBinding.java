/*
 * Binds JudgeIV's question text, its two radio buttons and their group from a source view, and
 * nulls them on unbind. Unbinding twice throws IllegalStateException.
 */
package cn.galravan.xinyu.ui.view.adapter.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class JudgeIV_ViewBinding<T extends JudgeIV> implements Unbinder {
    protected T target;

    @UiThread
    public JudgeIV_ViewBinding(T target, View source) {
        this.target = target;

        target.mRbA = Utils.findRequiredViewAsType(source, R.id.rb_a, "field 'mRbA'", RadioButton.class);
        target.mRbB = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'mRbB'", RadioButton.class);
        target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
        // JudgeIV calls clearCheck on this group in bindData, so it must be found here or binding
        // fails at once.
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the item view holds no child references, and bindData would fail with a
        // NullPointerException if it were called.
        target.mRbA = null;
        target.mRbB = null;
        target.mTvQuestion = null;
        target.mRadioGroup = null;

        this.target = null;
    }
}
