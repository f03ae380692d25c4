/*
 * Connects AccusePage's etAcc and btnAcc fields to the et_acc and bt_acc views found under a
 * source view, and clears them again on unbind.
 */
package cn.galravan.xinyu.ui.view.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class AccusePage_ViewBinding extends BaseActivity_ViewBinding {
    private AccusePage target;

    @UiThread
    public AccusePage_ViewBinding(AccusePage target) {
        // Without an explicit source, the activity's decor view is searched, and it contains the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        AccusePage target = this.target;
        // The target is cleared first, so a second unbind call fails with IllegalStateException
        // instead of running twice; the base bindings are released last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAcc = null;
        target.btnAcc = null;

        super.unbind();
    }

    @UiThread
    public AccusePage_ViewBinding(AccusePage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails if the id is absent from the layout or the view has another
        // type, naming the field in its message.
        target.etAcc =Utils.findRequiredViewAsType(source, R.id.et_acc, "field 'etAcc'", EditText.class);
        target.btnAcc =Utils.findRequiredViewAsType(source, R.id.bt_acc, "field 'btnAcc'", Button.class);
    }
}
