/*
 * Connects InputObjectPage's toolbar container, input layout and edit text to the inflated views
 * and releases them afterwards. Each lookup uses findRequiredViewAsType, which fails with the
 * quoted field name when the id is absent or the view has another type. A layout that lacks one of
 * these ids therefore fails at bind time rather than at first use. unbind runs the base cleanup
 * first and then nulls all three fields.
 */
package cn.galravan.xinyu.ui.view.topic.three21.common;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class InputObjectPage_ViewBinding<T extends InputObjectPage> extends BaseActivity_ViewBinding<T> {


    @UiThread
    public InputObjectPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mFakeToolbar = Utils.findRequiredViewAsType(
                source,
                R.id.toolbar_fake,
                "field 'mFakeToolbar'",
                ConstraintLayout.class
        );
        target.textInputContent = Utils.findRequiredViewAsType(
                source,
                R.id.text_input_content,
                "field 'textInputContent'",
                TextInputLayout.class
        );
        target.etInput = Utils.findRequiredViewAsType(
                source,
                R.id.et_input,
                "field 'etInput'",
                EditText.class
        );
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the fields are cleared through this reference whatever
        // the base cleanup does to this.target.
        T target = this.target;

        super.unbind();

        target.mFakeToolbar = null;
        target.textInputContent = null;
        target.etInput = null;
    }
}
