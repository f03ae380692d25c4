/*
 * Binds SingleIV's question text, four RadioButtons and their RadioGroup from a source view, and
 * releases them on unbind. unbind may run only once; a second call throws IllegalStateException.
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

public class SingleIV_ViewBinding<T extends SingleIV> implements Unbinder {
    protected T target;

    @UiThread
    public SingleIV_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is checked when binding happens. A missing id or a view that is not a
        // RadioButton raises an exception naming the field here, instead of failing later in
        // bindData.
        target.mRbA = Utils.findRequiredViewAsType(source, R.id.rb_a, "field 'mRbA'", RadioButton.class);
        target.mRbB = Utils.findRequiredViewAsType(source, R.id.rb_b, "field 'mRbB'", RadioButton.class);
        target.mRbC = Utils.findRequiredViewAsType(source, R.id.rb_c, "field 'mRbC'", RadioButton.class);
        target.mRbD = Utils.findRequiredViewAsType(source, R.id.rb_d, "field 'mRbD'", RadioButton.class);
        target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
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
        target.mRadioGroup = null;

        // Nulling target after the fields is what the null check in unbind tests on the next call.
        this.target = null;
    }
}
