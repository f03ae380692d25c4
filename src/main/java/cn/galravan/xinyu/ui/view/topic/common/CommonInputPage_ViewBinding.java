/*
 * Connects CommonInputPage's etInput field to the AppCompatEditText with id input_layer_in in the
 * given root, after the parent binding's constructor, and clears it again on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CommonInputPage_ViewBinding<T extends CommonInputPage> extends BaseActivity_ViewBinding<T> {


    @UiThread
    public CommonInputPage_ViewBinding(T target, View source) {
        super(target, source);

        // The lookup fails with a message naming etInput if the id is missing or the view is not
        // an AppCompatEditText.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.input_layer_in, "field \'etInput\'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the field can still be nulled
        // even if the parent unbind drops its own reference.
        T target = this.target;

        super.unbind();

        target.etInput = null;

    }
}
