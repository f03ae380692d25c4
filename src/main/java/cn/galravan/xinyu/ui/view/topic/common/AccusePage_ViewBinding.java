/*
 * Connects AccusePage's etAcc and btnAcc fields to the views with ids et_acc and bt_acc inside the
 * given root view, once the parent binding's constructor has run. It sets both fields back to null
 * on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class AccusePage_ViewBinding<T extends AccusePage> extends BaseActivity_ViewBinding<T> {


    @UiThread
    public AccusePage_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails with a message naming the field when the id is absent or
        // the view has another type, so the layout must contain both views.
        target.etAcc = Utils.findRequiredViewAsType(source, R.id.et_acc, "field \'etAcc\'", EditText.class);
        target.btnAcc = Utils.findRequiredViewAsType(source, R.id.bt_acc, "field \'btnAcc\'", Button.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so these fields can still be
        // cleared even if the parent unbind drops its own reference.
        T target = this.target;

        super.unbind();

        target.etAcc = null;
        target.btnAcc = null;

    }
}
