/*
 * Binds CommonInputPage's etInput field to the input_layer_in view under a source view, and nulls
 * it on unbind.
 */
package cn.galravan.xinyu.ui.view.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CommonInputPage_ViewBinding extends BaseActivity_ViewBinding {
    private CommonInputPage target;

    @UiThread
    public CommonInputPage_ViewBinding(CommonInputPage target) {
        // With only the activity given, the decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        CommonInputPage target = this.target;
        // Clearing target before the field makes a second unbind throw; super.unbind runs
        // afterwards to release the base bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput = null;

        super.unbind();
    }

    @UiThread
    public CommonInputPage_ViewBinding(CommonInputPage target, View source) {
        super(target, source);

        this.target = target;

        // Fails if input_layer_in is missing or is not an AppCompatEditText.
        target.etInput =Utils.findRequiredViewAsType(source, R.id.input_layer_in, "field 'etInput'", AppCompatEditText.class);
    }
}
