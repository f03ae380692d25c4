/*
 * Binds the application page's three row containers and its content EditText by id, searching
 * either the decor view or a given root. unbind nulls the four fields and throws
 * IllegalStateException if it is called a second time.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class ApplyFormalPage_ViewBinding extends BaseActivity_ViewBinding {
    private ApplyFormalPage target;

    @UiThread
    public ApplyFormalPage_ViewBinding(ApplyFormalPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyFormalPage_ViewBinding(ApplyFormalPage target, View source) {
        // The base binding runs first here, and its unbind runs last, after these four fields are
        // nulled.
        super(target, source);

        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if its id is missing
        // or the view has another class.
        target.clApplyName = Utils.findRequiredViewAsType(source, R.id.cl_apply_name, "field 'clApplyName'", ConstraintLayout.class);
        target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'", ConstraintLayout.class);
        target.clIntroduce = Utils.findRequiredViewAsType(source, R.id.cl_introduce, "field 'clIntroduce'", ConstraintLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    }

    @Override
    public void unbind() {
        ApplyFormalPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the null check above rejects any repeat call.
        this.target = null;

        target.clApplyName = null;
        target.clBelongOrgan = null;
        target.clIntroduce = null;
        target.etContent = null;

        super.unbind();
    }
}
